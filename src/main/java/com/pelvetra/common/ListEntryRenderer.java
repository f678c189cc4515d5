/*
 * Turns each AccountList value into one text line and hands that to the default renderer, which
 * draws it and any other value as usual.
 */
package com.pelvetra.common;

import com.pelvetra.models.AccountList;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/**
 * Draws an <code>AccountList</code> entry of a list as its name, balance and type name.
 */
public class ListEntryRenderer extends DefaultListCellRenderer {

    @Override
    public Component getListCellRendererComponent(JList<?> list, Object value, int index,
            boolean isSelected, boolean cellHasFocus) {
        if (value instanceof AccountList) {
            AccountList entry = (AccountList) value;
            // For the name "Rent", balance "300" and type "Expense" this gives "Rent  |  300  |
            // Expense".
            value = entry.getAccountName() + "  |  " + entry.getBalance() + "  |  " + entry.getAccType();
        }
        return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
    }
}
