/*
 * Builds a small dialog that shows its owner frame's title in a padded label above a right-aligned
 * close button. The constructor lays the parts out first, then fills the label from the owner, so
 * the dialog is sized to fit that title.
 */
package com.ellabex.pluginimpl.sprite.dialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows the editor's name and version, read from the owner window's title.
 */
public class AboutDialog extends javax.swing.JDialog {

    /** Creates new form AboutDialog */
    public AboutDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
        // The owner must not be null, since its title is read here. This text arrives after
        // initComponents has already packed, so the second pack resizes the dialog to fit it
        // before it is centred on the owner.
        nameLabel.setText(parent.getTitle());
        pack();
        setLocationRelativeTo(parent);
    }

    @SuppressWarnings("serial")
    private void initComponents() {

        nameLabel = new JLabel();
        buttonPanel = new JPanel();
        closeButton = new JButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("关于");

        nameLabel.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
        getContentPane().add(nameLabel, BorderLayout.CENTER);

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
    private JLabel nameLabel;
}
