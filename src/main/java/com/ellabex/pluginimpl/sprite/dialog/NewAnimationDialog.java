/*
 * Builds a dialog with a labelled 20-column name field above right-aligned OK and Cancel buttons.
 * initComponents creates every part, lays it out and packs the dialog, and the constructor then
 * centres it on its owner. Each button closes the dialog by disposing it.
 */
package com.ellabex.pluginimpl.sprite.dialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Asks for the name of a new animation.
 */
public class NewAnimationDialog extends javax.swing.JDialog {

    /** Creates new form NewAnimationDialog */
    public NewAnimationDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        setLocationRelativeTo(parent);
    }

    @SuppressWarnings("serial")
    private void initComponents() {

        namePanel = new JPanel();
        nameLabel = new JLabel();
        nameTextField = new JTextField();
        buttonPanel = new JPanel();
        okButton = new JButton();
        cancelButton = new JButton();

        // Dispose on close makes the window's close box end the dialog the same way both buttons
        // do, after which it is no longer displayable.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("新建动画");

        namePanel.setLayout(new FlowLayout());
        nameLabel.setText("动画名称");
        namePanel.add(nameLabel);
        // Twenty columns fix the field's preferred width, which the flow layout and pack use to
        // size the dialog.
        nameTextField.setColumns(20);
        namePanel.add(nameTextField);
        getContentPane().add(namePanel, BorderLayout.CENTER);

        // The right-aligned flow layout keeps the buttons at the right edge in the order they are
        // added, OK before Cancel.
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        okButton.setText("确定");
        okButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        buttonPanel.add(okButton);
        cancelButton.setText("取消");
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                dispose();
            }
        });
        buttonPanel.add(cancelButton);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);

        pack();
    }
    private JPanel buttonPanel;
    private JButton cancelButton;
    private JLabel nameLabel;
    private JPanel namePanel;
    private JTextField nameTextField;
    private JButton okButton;
}
