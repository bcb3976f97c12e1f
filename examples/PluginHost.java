// Stands in for the game maker program that loads plug-ins, which is not part of this project:
// it does the host's part and no more, creating the plug-in and calling start() on it.

import com.ellabex.plugin.IPlugin;
import com.ellabex.pluginimpl.sprite.SpriteManagerDialog;

public class PluginHost {

    public static void main(String args[]) {
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                IPlugin plugin = new SpriteManagerDialog();
                plugin.start();
            }
        });
    }
}
