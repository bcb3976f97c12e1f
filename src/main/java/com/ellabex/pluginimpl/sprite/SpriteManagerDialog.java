/*
 * Builds the main window of a Swing animation editor. The window has a toolbar and a menu bar
 * whose clicks are forwarded to private handlers, and those handlers open modal help, about and
 * new-animation dialogs. The constructor runs initComponents before initialize, so the centering
 * and fixed title are applied after pack has sized the frame and the resource-map title has been
 * set. The window starts either through main, which sets decorations, font and look and feel
 * around creating the frame on the event thread, or through start, which shows a separate frame
 * created on first call and reused afterwards.
 */
package com.ellabex.pluginimpl.sprite;

import com.ellabex.plugin.IPlugin;
import com.ellabex.pluginimpl.sprite.dialog.AboutDialog;
import com.ellabex.pluginimpl.sprite.dialog.HelpDialog;
import com.ellabex.pluginimpl.sprite.dialog.NewAnimationDialog;
import com.ellabex.util.Log;
import com.ellabex.util.UIUtil;

import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.jdesktop.application.Application;
import org.jdesktop.application.ResourceMap;

public class SpriteManagerDialog extends JFrame implements IPlugin {

    /** Creates new form SpriteManagerDialog */
    public SpriteManagerDialog() {
        // Order matters: initialize replaces the title set here and centers using the size that
        // pack computes at the end of initComponents.
        initComponents();
        initialize();
    }

    private void initialize() {
        // A null argument centers the frame on the screen, which gives the right position only
        // because pack has already given the frame its size.
        this.setLocationRelativeTo(null);
        // 配置窗口
        this.setTitle("SoyoMaker动画编辑器 1.20110329");
    }

    /**
     * Creates every component and reads menu texts from the application framework's resource map
     * for this class. It attaches anonymous listeners that just forward to the private handlers
     * below, then installs the menu bar and the layout and packs the frame.
     */
    @SuppressWarnings("serial")
	private void initComponents() {

        jToolBar1 = new JToolBar();
        newAniButton = new JButton();
        openAniButton = new JButton();
        saveAniButton = new JButton();
        jMenuBar1 = new JMenuBar();
        fileMenu = new JMenu();
        newAniMenuItem = new JMenuItem();
        openAniMenuItem = new JMenuItem();
        saveMenuItem = new JMenuItem();
        exitMenuItem = new JMenuItem();
        editMenu = new JMenu();
        setMenu = new JMenu();
        helpMenu = new JMenu();
        helpMenuItem = new JMenuItem();
        aboutMenuItem = new JMenuItem();

        // Closing disposes only this window instead of exiting the process, so a host program that
        // started the editor keeps running.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        // Keys such as "title" and "fileMenu.text" are looked up in this map, which is bound to
        // this class.
        org.jdesktop.application.ResourceMap resourceMap = org.jdesktop.application.Application.getInstance().getContext().getResourceMap(SpriteManagerDialog.class);
        setTitle(resourceMap.getString("title")); // NOI18N

        jToolBar1.setRollover(true);
        jToolBar1.setName("jToolBar1"); // NOI18N

        // Toolbar texts are set directly here, while the menu item texts come from the resource
        // map.
        newAniButton.setText("新建动画");
        newAniButton.setFocusable(false);
        newAniButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        newAniButton.setName("newAniButton"); // NOI18N
        newAniButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        // This button and the new-animation menu item both end in newAni, so they open the same
        // dialog.
        newAniButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                newAniButtonActionPerformed(evt);
            }
        });
        jToolBar1.add(newAniButton);

        openAniButton.setText("打开动画");
        openAniButton.setFocusable(false);
        openAniButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        openAniButton.setName("openAniButton"); // NOI18N
        openAniButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jToolBar1.add(openAniButton);

        saveAniButton.setText("保存动画");
        saveAniButton.setFocusable(false);
        saveAniButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        saveAniButton.setName("saveAniButton"); // NOI18N
        saveAniButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        jToolBar1.add(saveAniButton);

        jMenuBar1.setName("jMenuBar1"); // NOI18N

        fileMenu.setText(resourceMap.getString("fileMenu.text")); // NOI18N
        fileMenu.setName("fileMenu"); // NOI18N

        newAniMenuItem.setText(resourceMap.getString("newAniMenuItem.text")); // NOI18N
        newAniMenuItem.setName("newAniMenuItem"); // NOI18N
        newAniMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                newAniMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(newAniMenuItem);

        openAniMenuItem.setText(resourceMap.getString("openAniMenuItem.text")); // NOI18N
        openAniMenuItem.setName("openAniMenuItem"); // NOI18N
        openAniMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                openAniMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(openAniMenuItem);

        saveMenuItem.setText(resourceMap.getString("saveMenuItem.text")); // NOI18N
        saveMenuItem.setName("saveMenuItem"); // NOI18N
        saveMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                saveMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(saveMenuItem);

        exitMenuItem.setText(resourceMap.getString("exitMenuItem.text")); // NOI18N
        exitMenuItem.setName("exitMenuItem"); // NOI18N
        exitMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                exitMenuItemActionPerformed(evt);
            }
        });
        fileMenu.add(exitMenuItem);

        jMenuBar1.add(fileMenu);

        editMenu.setText(resourceMap.getString("editMenu.text")); // NOI18N
        editMenu.setName("editMenu"); // NOI18N
        jMenuBar1.add(editMenu);

        setMenu.setText(resourceMap.getString("setMenu.text")); // NOI18N
        jMenuBar1.add(setMenu);

        helpMenu.setText(resourceMap.getString("helpMenu.text")); // NOI18N
        helpMenu.setName("helpMenu"); // NOI18N

        helpMenuItem.setText(resourceMap.getString("helpMenuItem.text")); // NOI18N
        helpMenuItem.setName("helpMenuItem"); // NOI18N
        helpMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                helpMenuItemActionPerformed(evt);
            }
        });
        helpMenu.add(helpMenuItem);

        aboutMenuItem.setText(resourceMap.getString("aboutMenuItem.text")); // NOI18N
        aboutMenuItem.setName("aboutMenuItem"); // NOI18N
        aboutMenuItem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                aboutMenuItemActionPerformed(evt);
            }
        });
        helpMenu.add(aboutMenuItem);

        jMenuBar1.add(helpMenu);

        setJMenuBar(jMenuBar1);

        // The toolbar spans the full width, preferring 974 pixels and able to stretch. Vertically
        // it is fixed at 25 pixels, followed by a gap that prefers 573 and absorbs any extra
        // height, so the packed content pane is about 974 by 598 (25 + 573).
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jToolBar1, javax.swing.GroupLayout.DEFAULT_SIZE, 974, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(jToolBar1, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(573, Short.MAX_VALUE))
        );

        // Sizes the frame to the layout's preferred sizes plus the menu bar and window
        // decorations.
        pack();
    }

    private void helpMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        // Passing true makes the dialog modal with this frame as owner, so setVisible blocks until
        // the dialog closes.
        HelpDialog hd = new HelpDialog(this, true);
        hd.setVisible(true);
    }

    private void aboutMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        AboutDialog ad = new AboutDialog(this, true);
        ad.setVisible(true);
    }

    private void exitMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        // Disposes just this frame, the same effect as the window's close button under
        // DISPOSE_ON_CLOSE.
        this.dispose();
    }

    private void newAniMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        newAni();
    }

    private void openAniMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        // TODO add your handling code here:
    }

    private void saveMenuItemActionPerformed(java.awt.event.ActionEvent evt) {
        // TODO add your handling code here:
    }

    private void newAni() {
        // Here SpriteManagerDialog.this is the same object as this. The dialog is modal, so the
        // caller waits until it closes.
        NewAnimationDialog nad = new NewAnimationDialog(SpriteManagerDialog.this, true);
        nad.setVisible(true);
    }

    /**
     * The toolbar entry point for creating an animation, sharing newAni with the menu item.
     */
    private void newAniButtonActionPerformed(java.awt.event.ActionEvent evt) {
        this.newAni();
    }
    private JMenuItem aboutMenuItem;
    private JMenu editMenu;
    private JMenuItem exitMenuItem;
    private JMenu fileMenu;
    private JMenu helpMenu;
    private JMenuItem helpMenuItem;
    private JMenuBar jMenuBar1;
    private JToolBar jToolBar1;
    private JButton newAniButton;
    private JMenuItem newAniMenuItem;
    private JButton openAniButton;
    private JMenuItem openAniMenuItem;
    private JButton saveAniButton;
    private JMenuItem saveMenuItem;
    private JMenu setMenu;

    /**
     * Standalone entry point that configures global UI settings before any component exists, then
     * builds and shows the frame on the event dispatch thread.
     */
    public static void main(String args[]) {
        // These flags only affect windows and dialogs created afterwards, so they must be set
        // before the frame is constructed.
        javax.swing.JDialog.setDefaultLookAndFeelDecorated(true);
        javax.swing.JFrame.setDefaultLookAndFeelDecorated(true);
        // The global font is set before the first component is created, so the frame's components
        // pick it up.
        UIUtil.InitGlobalFont(new Font("微软雅黑", Font.PLAIN, 13));
        java.awt.EventQueue.invokeLater(new Runnable() {

            public void run() {
                // The frame is built before the look and feel is switched, which is why
                // updateComponentTreeUI is needed to restyle its existing components.
                SpriteManagerDialog smd = new SpriteManagerDialog();
                try {
                    // 配置LAF
                    UIManager.setLookAndFeel("org.pushingpixels.substance.api.skin.SubstanceMarinerLookAndFeel");
                    SwingUtilities.updateComponentTreeUI(smd);
                } catch (Exception e) {
                    // If the look and feel cannot be loaded, the error is logged and the frame is
                    // still shown with whatever look and feel is current.
                    Log.getLogger(getClass()).error("error-LAF", e);
                }
                // 显示
                smd.setVisible(true);
            }
        });
    }
    /**
     * Used only by start; it holds a second frame, distinct from the instance start is called on,
     * so repeated calls reuse it.
     */
    private SpriteManagerDialog smd;

    /**
     * Plugin entry point. The first call constructs the frame and every call makes it visible
     * again, even after the user has disposed it.
     */
    public void start() {
        if (smd == null) {
            smd = new SpriteManagerDialog();
        }
        smd.setVisible(true);
    }
}
