/*
 * Drives the sprite editor on the Swing event thread as a user would and checks the windows it
 * opens. onEdt runs each Swing job with invokeAndWait and returns its result or failure. shown
 * polls the open windows from the test thread until one of the wanted type is showing. find walks
 * component trees, menu items included, to reach buttons by their text. Modal dialogs are opened
 * with invokeLater so the test thread is not blocked.
 */
package com.ellabex.pluginimpl.sprite;

import static org.junit.Assert.*;

import com.ellabex.plugin.IPlugin;
import com.ellabex.pluginimpl.sprite.dialog.AboutDialog;
import com.ellabex.pluginimpl.sprite.dialog.HelpDialog;
import com.ellabex.pluginimpl.sprite.dialog.NewAnimationDialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.After;
import org.junit.Test;

/** Runs the editor's jobs the way a user starts them; needs a display (xvfb-run). */
public class SpriteManagerDialogTest {

    /**
     * Leftover windows would be found by shown in the next test, so all of them are disposed on
     * the event thread.
     */
    @After
    public void disposeAll() throws Exception {
        onEdt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
            return null;
        });
    }

    @Test
    public void mainShowsTheEditorInTheMarinerLookWithTheGlobalFont() throws Exception {
        SpriteManagerDialog.main(new String[0]);
        SpriteManagerDialog editor = shown(SpriteManagerDialog.class);
        assertTrue(editor.getTitle().endsWith("动画编辑器 1.20110329"));
        Point centre = GraphicsEnvironment.getLocalGraphicsEnvironment().getCenterPoint();
        assertEquals(centre.getX(), editor.getBounds().getCenterX(), 1);
        assertEquals(centre.getY(), editor.getBounds().getCenterY(), 1);
        assertEquals(3, ((Container) editor.getContentPane().getComponent(0)).getComponentCount());
        assertEquals("org.pushingpixels.substance.api.skin.SubstanceMarinerLookAndFeel",
                UIManager.getLookAndFeel().getClass().getName());
        JMenu fileMenu = editor.getJMenuBar().getMenu(0);
        assertEquals("文件", fileMenu.getText());
        assertEquals("微软雅黑", fileMenu.getFont().getName());
        assertEquals(13, fileMenu.getFont().getSize());
    }

    @Test
    public void mainStillShowsTheEditorWhenTheLookAndFeelCannotBeSet() throws Exception {
        UIManager.setLookAndFeel(new MetalLookAndFeel());
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream err = System.err;
        // Auto-flush pushes each write into the buffer at once, so the check below sees everything
        // that was printed.
        System.setErr(new PrintStream(log, true, "UTF-8"));
        // Substance is then out of the event thread's reach.
        onEdt(() -> { Thread.currentThread().setContextClassLoader(ClassLoader.getPlatformClassLoader()); return null; });
        // The finally block restores the event thread's loader and the real error stream even if
        // the editor never shows, so later tests run normally.
        try {
            SpriteManagerDialog.main(new String[0]);
            shown(SpriteManagerDialog.class);
        } finally {
            onEdt(() -> { Thread.currentThread().setContextClassLoader(getClass().getClassLoader()); return null; });
            System.setErr(err);
        }
        // Passing here means main printed an error containing error-LAF and went on with Metal
        // still in place.
        assertTrue(log.toString("UTF-8").contains("error-LAF"));
        assertTrue(UIManager.getLookAndFeel() instanceof MetalLookAndFeel);
    }

    @Test
    public void startShowsTheSameSeparateWindowAgainAfterItWasClosed() throws Exception {
        IPlugin plugin = onEdt(() -> new SpriteManagerDialog());
        onEdt(() -> { plugin.start(); return null; });
        SpriteManagerDialog editor = shown(SpriteManagerDialog.class);
        // start shows a different window from the plug-in object it was called on.
        assertNotSame(plugin, editor);
        // Disposing and restarting in one job leaves no event between them, and the same instance
        // must come back on screen.
        onEdt(() -> { editor.dispose(); plugin.start(); return null; });
        assertSame(editor, shown(SpriteManagerDialog.class));
    }

    @Test
    public void exitAndTheCloseBoxDisposeTheWindowOnly() throws Exception {
        SpriteManagerDialog editor = editor();
        onEdt(() -> { button(editor.getJMenuBar(), "退出").doClick(); return null; });
        assertFalse(editor.isDisplayable());
        SpriteManagerDialog other = editor();
        onEdt(() -> {
            other.dispatchEvent(new WindowEvent(other, WindowEvent.WINDOW_CLOSING));
            return null;
        });
        assertFalse(other.isDisplayable());
    }

    @Test
    public void newAnimationFromToolbarAndFileMenuOpensItsModalDialog() throws Exception {
        SpriteManagerDialog editor = editor();
        AbstractButton toolbarButton = button(editor.getContentPane(), "新建动画");
        closeWith(open(editor, toolbarButton, NewAnimationDialog.class), "确定");
        AbstractButton menuItem = button(editor.getJMenuBar(), "新建动画");
        closeWith(open(editor, menuItem, NewAnimationDialog.class), "取消");
    }

    @Test
    public void helpMenuItemOpensTheHelpDialog() throws Exception {
        SpriteManagerDialog editor = editor();
        // Starting at the fourth menu limits the search to its items, so a menu titled the same as
        // the item cannot match first.
        AbstractButton item = button(editor.getJMenuBar().getMenu(3), "帮助");
        closeWith(open(editor, item, HelpDialog.class), "关闭");
    }

    @Test
    public void aboutMenuItemOpensTheAboutDialogWithTheOwnersTitle() throws Exception {
        SpriteManagerDialog editor = editor();
        AboutDialog about = open(editor, button(editor.getJMenuBar(), "关于"), AboutDialog.class);
        // A null text lets find match a non-button type; the first label in the dialog must hold
        // the owner's title.
        assertEquals(editor.getTitle(), ((JLabel) find(about, JLabel.class, null)).getText());
        closeWith(about, "关闭");
    }

    private static SpriteManagerDialog editor() throws Exception {
        return onEdt(() -> {
            SpriteManagerDialog editor = new SpriteManagerDialog();
            editor.setVisible(true);
            return editor;
        });
    }

    private static <T extends JDialog> T open(SpriteManagerDialog editor, AbstractButton b,
            Class<T> type) throws Exception {
        // A modal dialog blocks the thread that opens it.
        EventQueue.invokeLater(b::doClick);
        // Polling from the test thread works while the modal loop runs on the event thread; the
        // dialog must be modal and owned by the editor.
        T dialog = shown(type);
        assertTrue(dialog.isModal());
        assertSame(editor, dialog.getOwner());
        return dialog;
    }

    private static void closeWith(JDialog dialog, String text) throws Exception {
        onEdt(() -> { button(dialog, text).doClick(); return null; });
        assertFalse(dialog.isDisplayable());
    }

    private static <T extends Window> T shown(Class<T> type) throws Exception {
        // Up to 100 rounds with a 100 ms pause give a window about ten seconds to appear before
        // the test fails.
        for (int i = 0; i < 100; i++) {
            for (Window w : onEdt(Window::getWindows)) {
                if (type.isInstance(w) && w.isShowing()) {
                    return type.cast(w);
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static AbstractButton button(Container c, String text) {
        return (AbstractButton) find(c, AbstractButton.class, text);
    }

    /** Walks the component tree, menus' items included. */
    private static Component find(Container c, Class<?> type, String text) {
        // A JMenu keeps its items in a popup rather than among its children, so getMenuComponents
        // is used to reach them.
        Component[] children = c instanceof JMenu ? ((JMenu) c).getMenuComponents() : c.getComponents();
        for (Component child : children) {
            // The cast to AbstractButton is reached only when text is given, so other types, such
            // as labels, must be searched with a null text.
            if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText()))) {
                return child;
            }
            // The search is depth-first: a matching child wins over its own descendants and over
            // later siblings.
            Component found = child instanceof Container ? find((Container) child, type, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T> T onEdt(Callable<T> job) throws Exception {
        FutureTask<T> task = new FutureTask<>(job);
        // invokeAndWait cannot report the job's exception because FutureTask catches it; get
        // rethrows it wrapped in an ExecutionException.
        EventQueue.invokeAndWait(task);
        return task.get();
    }
}
