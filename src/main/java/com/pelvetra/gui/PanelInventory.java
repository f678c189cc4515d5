/*
 * Lists the stored inventory items in a table and lets the user add, edit, delete and print them,
 * each with an optional scan image. The constructor fills the table from InventoryDao. Selecting a
 * row copies its cells into the five text fields, loads the image stored under "item-" plus the
 * id, and leaves the fields read-only. New clears the form and sets itemId to -1. Edit unlocks the
 * fields of a selected row, and Save inserts or updates depending on itemId. The fields' editable
 * state is the editing flag that Save checks, and itemId and targetfName are shared by the
 * listener, the buttons and the image chooser.
 */
package com.pelvetra.gui;

import com.pelvetra.common.ListEntryRenderer;
import com.pelvetra.db.BaseDao;
import com.pelvetra.db.InventoryDao;

import java.awt.Component;
import java.awt.Font;
import java.awt.MediaTracker;
import java.awt.image.BufferedImage;
import java.awt.print.PrinterException;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class PanelInventory extends javax.swing.JPanel {

    private ListEntryRenderer renderer = new ListEntryRenderer();
    private DefaultListModel model = new DefaultListModel();
    private InventoryDao inventoryDao = new InventoryDao();
    /**
     * One chooser is reused by every Change Image click. The constructor gives it an ImagePreview
     * accessory, so the chooser keeps its folder between picks.
     */
    private JFileChooser dialog = new JFileChooser();
    /** Id of the shown item, -1 for one not stored yet. */
    private int itemId = -1;
    /** Path of the scan image picked with Change Image, stored with the next save; empty for none. */
    private String targetfName = "";

    /** Creates new form PanelInventory */
    public PanelInventory() {
        // Must come first: the table and text fields used below are only created in
        // initComponents.
        initComponents();
        System.out.println("Connecting Database in PanelInventory");
        // The connection has to exist before getItemListEntries. Each returned array is added as a
        // row unchanged, so its cells must follow the column order ItemID, Item, Model, Serial,
        // Manufacturer, Balance.
        inventoryDao.connect();
        for (Object[] row : inventoryDao.getItemListEntries()) {
            ((DefaultTableModel) jTable1.getModel()).addRow(row);
        }
        // With single selection, getSelectedRow names exactly one item for showItem, Delete and
        // Save.
        jTable1.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        jTable1.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent evt) {
                int row = jTable1.getSelectedRow();
                // Adjusting events from a mouse drag are skipped so showItem runs once per final
                // choice. Row is -1 after clearSelection in New, Delete's row removal or Save, and
                // that case leaves the form untouched.
                if (!evt.getValueIsAdjusting() && row >= 0) {
                    DefaultTableModel table = (DefaultTableModel) jTable1.getModel();
                    // The id goes through toString and Integer.valueOf, so it works whether the
                    // cell holds an Integer, such as the one Save adds, or numeric text. A
                    // non-numeric id throws NumberFormatException. Cells 1 to 5 map in order onto
                    // fields().
                    showItem(Integer.valueOf(table.getValueAt(row, 0).toString()), table.getValueAt(row, 1),
                            table.getValueAt(row, 2), table.getValueAt(row, 3), table.getValueAt(row, 4),
                            table.getValueAt(row, 5));
                    // Every selection, including the reselect at the end of Save, ends editing.
                    setEditable(false);
                }
            }
        });
        ImagePreview preview = new ImagePreview(dialog);
        // The preview must receive the chooser's property changes to follow the file the user
        // highlights.
        dialog.addPropertyChangeListener(preview);
        dialog.setAccessory(preview);
        // The form opens read-only; only New or Edit makes the fields editable.
        setEditable(false);
    }

    /**
     * Creates the widgets, binds each button to its handler and arranges everything with two
     * GroupLayouts: jPanel1 holds the form, and this panel holds jPanel1.
     */
    private void initComponents() {

        jPanel1 = new javax.swing.JPanel();
        lblItem = new javax.swing.JLabel();
        txtItem = new javax.swing.JTextField();
        lblModel = new javax.swing.JLabel();
        txtModel = new javax.swing.JTextField();
        lblSerial = new javax.swing.JLabel();
        txtSerial = new javax.swing.JTextField();
        txtManufacturer = new javax.swing.JTextField();
        lblBalance = new javax.swing.JLabel();
        lblManufacturer = new javax.swing.JLabel();
        txtBalance = new javax.swing.JTextField();
        btnNew = new javax.swing.JButton();
        btnDelete = new javax.swing.JButton();
        btnEdit = new javax.swing.JButton();
        btnSave = new javax.swing.JButton();
        ScanImagePane = new javax.swing.JScrollPane();
        imageLabel = new javax.swing.JLabel();
        Change_ImageBtn = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();
        btnPrint = new javax.swing.JButton();

        jPanel1.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));

        lblItem.setFont(new java.awt.Font("Tahoma",Font.BOLD,11));
        lblItem.setText("Item");

        txtItem.setMinimumSize(new java.awt.Dimension(80, 21));
        txtItem.setPreferredSize(new java.awt.Dimension(80, 21));

        lblModel.setFont(new java.awt.Font("Tahoma",Font.BOLD,11));
        lblModel.setText("Model");

        txtModel.setMinimumSize(new java.awt.Dimension(80, 21));
        txtModel.setPreferredSize(new java.awt.Dimension(80, 21));

        lblSerial.setFont(new java.awt.Font("Tahoma",Font.BOLD,11));
        lblSerial.setText("Serial");

        txtSerial.setMinimumSize(new java.awt.Dimension(100, 21));
        txtSerial.setPreferredSize(new java.awt.Dimension(100, 21));

        lblBalance.setFont(new java.awt.Font("Tahoma",Font.BOLD,11));
        lblBalance.setText("Balance");

        lblManufacturer.setFont(new java.awt.Font("Tahoma",Font.BOLD,11));
        lblManufacturer.setText("Manufacturer");

        btnNew.setText("New");
        // The handlers are bound by the listeners below, not by this command string.
        btnNew.setActionCommand("NEW_ITEM");
        btnNew.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnNewActionPerformed(evt);
            }
        });

        btnDelete.setText("Delete");
        btnDelete.setActionCommand("DELETE_ITEM");
        btnDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        btnEdit.setText("Edit");
        btnEdit.setActionCommand("EDIT_ITEM");
        btnEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnSave.setText("Save");
        btnSave.setActionCommand("SAVE_ITEM");
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        ScanImagePane.setBorder(javax.swing.BorderFactory.createTitledBorder("Scan Image"));
        ScanImagePane.setViewportView(imageLabel);

        Change_ImageBtn.setText("Change Image");
        Change_ImageBtn.setActionCommand("Change_Image");
        Change_ImageBtn.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                Change_ImageBtnActionPerformed(evt);
            }
        });

        // Six columns, filled with the stored items by the constructor. "ItemID" has no matching
        // text field. DefaultTableModel leaves every cell editable.
        jTable1.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {
            },
            new String [] {
                "ItemID", "Item", "Model", "Serial", "Manufacturer", "Balance"
            }
        ));
        jScrollPane1.setViewportView(jTable1);

        btnPrint.setText("Print Inventory");
        btnPrint.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                try {
                    // With no arguments, print shows the print dialog and fits the table to the
                    // page width. A cancelled dialog just returns false, so only printing failures
                    // reach the catch.
                    jTable1.print();
                } catch (PrinterException ex) {
                    JOptionPane.showMessageDialog(null, ex.getMessage(), "Print Inventory", JOptionPane.ERROR_MESSAGE);
                }
            }
        });

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        // The horizontal and vertical groups below must each place every component once, or
        // GroupLayout throws when the panel is laid out.
        jPanel1.setLayout(jPanel1Layout);
        // Horizontal plan: the table spans the top, prefers 666 px and can grow. Below it sit a
        // label column, a field column and the image column, with a fixed 70 px right margin. The
        // item and serial fields prefer 397 px and grow. txtBalance and txtManufacturer share a
        // non-resizable group, so both take one width, 201 px preferred. The button row is a
        // separate sequence that starts 103 px from the left.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE, 666, Short.MAX_VALUE)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(lblBalance)
                            .addComponent(lblManufacturer)
                            .addComponent(lblSerial)
                            .addComponent(lblModel)
                            .addComponent(lblItem))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(txtSerial, GroupLayout.DEFAULT_SIZE, 397, Short.MAX_VALUE)
                            .addComponent(txtModel, GroupLayout.PREFERRED_SIZE, 196, GroupLayout.PREFERRED_SIZE)
                            .addComponent(txtItem, GroupLayout.DEFAULT_SIZE, 397, Short.MAX_VALUE)
                            .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                .addComponent(txtBalance, GroupLayout.Alignment.LEADING)
                                .addComponent(txtManufacturer, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 201, Short.MAX_VALUE)))
                        .addGap(42, 42, 42)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                            .addComponent(ScanImagePane, GroupLayout.PREFERRED_SIZE, 146, GroupLayout.PREFERRED_SIZE)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addComponent(Change_ImageBtn)
                                .addGap(17, 17, 17)))))
                .addGap(70, 70, 70))
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(103, 103, 103)
                .addComponent(btnNew, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                .addGap(14, 14, 14)
                .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 100, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addComponent(btnPrint)
                .addContainerGap(74, Short.MAX_VALUE))
        );

        // Linked horizontally, all five buttons take the widest preferred width. btnPrint, which
        // has no fixed size, is therefore at least 100 px, and the others widen if its text needs
        // more.
        jPanel1Layout.linkSize(javax.swing.SwingConstants.HORIZONTAL, new Component[] {btnDelete, btnEdit, btnNew, btnSave, btnPrint});

        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGap(6, 6, 6)
                .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 206, GroupLayout.PREFERRED_SIZE)
                .addGap(23, 23, 23)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(txtItem, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(lblItem))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(txtModel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(lblModel))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(txtSerial, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(lblSerial))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(txtBalance, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(lblBalance))
                        .addGap(18, 18, 18)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                            .addComponent(txtManufacturer, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                            .addComponent(lblManufacturer)))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(ScanImagePane, GroupLayout.PREFERRED_SIZE, 161, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(Change_ImageBtn)))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 27, Short.MAX_VALUE)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                    .addGroup(GroupLayout.Alignment.LEADING, jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(btnEdit, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(btnPrint)
                        .addComponent(btnSave, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addGroup(GroupLayout.Alignment.LEADING, jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 29, GroupLayout.PREFERRED_SIZE)
                        .addComponent(btnNew)))
                .addGap(28, 28, 28))
        );

        // Linked vertically, all five buttons take the tallest preferred height. btnDelete
        // prefers 29 px, so none of them is shorter than that.
        jPanel1Layout.linkSize(javax.swing.SwingConstants.VERTICAL, new Component[] {btnDelete, btnEdit, btnNew, btnSave, btnPrint});

        // jPanel1 is held at its preferred size at the top left. Extra window space goes to the
        // trailing container gaps, so the form itself never stretches.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(28, Short.MAX_VALUE))
        );
    }

    /**
     * The fields in the order of the table's columns after ItemID: Item, Model, Serial,
     * Manufacturer, Balance.
     */
    private JTextField[] fields() {
        // A new array is built on each call. showItem and Save pair it by position with the table
        // columns 1 to 5, so its order must match theirs even though the screen shows Balance
        // above Manufacturer.
        return new JTextField[] {txtItem, txtModel, txtSerial, txtManufacturer, txtBalance};
    }

    /**
     * Toggles all five fields together. Save reads txtItem's state as a flag for the whole form.
     */
    private void setEditable(boolean editable) {
        for (JTextField field : fields()) {
            field.setEditable(editable);
        }
    }

    /**
     * Shows the item id, its values in column order and its stored scan image; an id of -1 and
     * no values clear the form.
     */
    private void showItem(int id, Object... values) {
        // Clearing the picked path here stops an image chosen for one item from being stored with
        // the next one shown.
        itemId = id;
        targetfName = "";
        JTextField[] fields = fields();
        for (int i = 0; i < fields.length; i++) {
            // Missing or null values become empty text, so showItem(-1) with no values blanks all
            // five fields.
            fields[i].setText(i < values.length && values[i] != null ? values[i].toString() : "");
        }
        // The image key is built from the id, so -1 gives "item--1". A null result removes the
        // icon rather than keeping the last item's picture.
        BufferedImage image = BaseDao.loadImage("item-" + id);
        imageLabel.setIcon(image == null ? null : new ImageIcon(image));
    }

    private void btnNewActionPerformed(java.awt.event.ActionEvent evt) {
        // Clearing first fires the listener with row -1, which it ignores. showItem(-1) then marks
        // the form as a new item, so Save will insert.
        jTable1.clearSelection();
        showItem(-1);
        setEditable(true);
    }

    private void btnDeleteActionPerformed(java.awt.event.ActionEvent evt) {
        // The record is deleted by itemId, not by the row's id cell. The two agree because
        // selecting a row sets itemId through the listener.
        int row = jTable1.getSelectedRow();
        if (row >= 0) {
            inventoryDao.connect();
            inventoryDao.deleteItemRecord(itemId);
            ((DefaultTableModel) jTable1.getModel()).removeRow(row);
            showItem(-1);
            setEditable(false);
        }
    }

    private void btnEditActionPerformed(java.awt.event.ActionEvent evt) {
        // Without a selected row, itemId may be -1 or stale, so editing is only allowed for a
        // selected row. Save then updates that row.
        if (jTable1.getSelectedRow() >= 0) {
            setEditable(true);
        }
    }

    private void btnSaveActionPerformed(java.awt.event.ActionEvent evt) {
        // Save does nothing unless New or Edit has unlocked the fields.
        if (!txtItem.isEditable()) {
            return;
        }
        // Only Item is required. The other fields may be empty, and Balance is passed on as text
        // without a numeric check.
        if (txtItem.getText().length() == 0) {
            JOptionPane.showMessageDialog(null, "Enter Item", "Empty", JOptionPane.WARNING_MESSAGE);
            return;
        }
        JTextField[] fields = fields();
        String[] values = new String[fields.length];
        for (int i = 0; i < values.length; i++) {
            values[i] = fields[i].getText();
        }
        // Reconnects before writing, as Delete does, then picks insert or update from itemId.
        inventoryDao.connect();
        DefaultTableModel table = (DefaultTableModel) jTable1.getModel();
        int row = jTable1.getSelectedRow();
        // A new item gets its id from insertItemRecord. That id fills column 0 and becomes the
        // image key, and the new row is the last one: with 4 rows already shown, row becomes 4.
        if (itemId == -1) {
            itemId = inventoryDao.insertItemRecord(values);
            table.addRow(new Object[] {itemId, values[0], values[1], values[2], values[3], values[4]});
            row = table.getRowCount() - 1;
        } else {
            inventoryDao.updateItemRecord(itemId, values);
            // Field i goes to column i + 1 because column 0 holds the id. For example, values[4],
            // the Balance text, lands in column 5.
            for (int i = 0; i < values.length; i++) {
                table.setValueAt(values[i], row, i + 1);
            }
        }
        // The image is stored only if one was picked since the item was shown. It is keyed by the
        // final itemId, so a new item's image uses the id returned just above.
        if (targetfName.length() > 0) {
            BaseDao.storeImage("item-" + itemId, targetfName);
        }
        // Selecting the saved row shows it read-only, with its stored image.
        jTable1.clearSelection();
        // The new selection fires the listener, which calls showItem. That reloads the fields from
        // the row, resets targetfName and makes the form read-only again.
        jTable1.setRowSelectionInterval(row, row);
    }

    private void Change_ImageBtnActionPerformed(java.awt.event.ActionEvent evt) {
        // Cancelling the chooser leaves the current image and path unchanged.
        if (dialog.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            String picked = dialog.getSelectedFile().getAbsolutePath();
            ImageIcon icon = new ImageIcon(picked);
            // ImageIcon loads the file before returning, so any status other than COMPLETE means
            // it could not be decoded. In that case the earlier pick, if any, stays in effect.
            if (icon.getImageLoadStatus() != MediaTracker.COMPLETE) {
                JOptionPane.showMessageDialog(null, picked + " is not an image", "Change Image", JOptionPane.ERROR_MESSAGE);
                return;
            }
            // Only the path is kept here, and the preview shows the picked file. The image is
            // stored under the item's key on the next successful Save, and showing another item
            // drops the pick.
            targetfName = picked;
            imageLabel.setIcon(icon);
        }
    }

    private javax.swing.JButton Change_ImageBtn;
    private javax.swing.JScrollPane ScanImagePane;
    private javax.swing.JButton btnDelete;
    private javax.swing.JButton btnEdit;
    private javax.swing.JButton btnNew;
    private javax.swing.JButton btnSave;
    public javax.swing.JLabel imageLabel;
    private javax.swing.JButton btnPrint;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    private javax.swing.JLabel lblManufacturer;
    private javax.swing.JLabel lblItem;
    private javax.swing.JLabel lblSerial;
    private javax.swing.JLabel lblModel;
    private javax.swing.JLabel lblBalance;
    private javax.swing.JTextField txtBalance;
    private javax.swing.JTextField txtItem;
    private javax.swing.JTextField txtSerial;
    private javax.swing.JTextField txtModel;
    private javax.swing.JTextField txtManufacturer;
}
