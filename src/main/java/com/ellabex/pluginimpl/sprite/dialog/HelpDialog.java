/*
 * Builds a dialog that shows fixed usage notes in a read-only, wrapping text area inside a scroll
 * pane, with a right-aligned close button underneath. The layout and size come entirely from
 * initComponents, after which the constructor centres the dialog on its owner.
 */
package com.ellabex.pluginimpl.sprite.dialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Tells how to use the editor.
 */
public class HelpDialog extends javax.swing.JDialog {

    /** Creates new form HelpDialog */
    public HelpDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // Centring comes after the pack in initComponents, so the position is worked out from the
        // final size.
        setLocationRelativeTo(parent);
    }

    @SuppressWarnings("serial")
    private void initComponents() {

        helpScrollPane = new JScrollPane();
        helpTextArea = new JTextArea();
        buttonPanel = new JPanel();
        closeButton = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("帮助");

        helpTextArea.setEditable(false);
        // Thirty columns and six rows set the preferred size that pack works from. With line wrap
        // on, long lines break instead of widening the dialog, and the scroll pane takes any
        // overflow.
        helpTextArea.setColumns(30);
        helpTextArea.setRows(6);
        helpTextArea.setText("工具栏的“新建动画”按钮或“文件”菜单的“新建动画”：输入名称，新建一个动画。\n"
                + "“文件”菜单的“退出”或窗口的关闭按钮：关闭编辑器。\n"
                + "“帮助”菜单的“关于”：查看编辑器的名称和版本。");
        helpTextArea.setLineWrap(true);
        helpScrollPane.setViewportView(helpTextArea);
        getContentPane().add(helpScrollPane, BorderLayout.CENTER);

        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        closeButton.setText("关闭");
        closeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        buttonPanel.add(closeButton);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        pack();
    }
    private JPanel buttonPanel;
    private JButton closeButton;
    private JScrollPane helpScrollPane;
    private JTextArea helpTextArea;
}
