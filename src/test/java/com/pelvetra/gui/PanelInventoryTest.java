/*
 * Drives the inventory panel through its buttons and private text fields, then rebuilds it with
 * open to check that saved items survive a fresh load from the database. open creates a
 * TabInventory on the event thread and takes its InventoryPanel and jTable1 fields. The helpers
 * fill fields by name and find rows by the item in column 1. Gui.run collects any message boxes
 * and answers the file chooser with a generated PNG.
 */
package com.pelvetra.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.pelvetra.TestDatabase;

import java.awt.Color;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class PanelInventoryTest {

    /**
     * Each call to open replaces these, so after open() in the middle of a test they refer to the
     * new panel.
     */
    private PanelInventory panel;
    private JTable table;

    @BeforeClass
    public static void database() throws Exception {
        TestDatabase.use();
    }

    /** Builds the panel as the Inventory tab does, or again as after a restart. */
    @Before
    public void open() throws Exception {
        // invokeAndWait creates the components on the event thread and sets both fields before the
        // test goes on.
        SwingUtilities.invokeAndWait(() -> panel = Gui.field(new TabInventory(), "InventoryPanel"));
        table = Gui.field(panel, "jTable1");
    }

    private void click(String button) {
        Gui.button(panel, button).doClick();
    }

    private JTextField field(String name) {
        return Gui.field(panel, name);
    }

    private void type(String item, String model, String serial, String balance, String manufacturer) {
        field("txtItem").setText(item);
        field("txtModel").setText(model);
        field("txtSerial").setText(serial);
        field("txtBalance").setText(balance);
        field("txtManufacturer").setText(manufacturer);
    }

    /**
     * Returns -1 when the item is absent; select needs the item to be present.
     */
    private int row(String item) {
        for (int row = 0; row < table.getRowCount(); row++) {
            if (item.equals(table.getValueAt(row, 1))) {
                return row;
            }
        }
        return -1;
    }

    private void select(String item) {
        table.setRowSelectionInterval(row(item), row(item));
    }

    @Test
    public void savedAndEditedItemsComeBackWithTheirScanImage() throws Exception {
        // This blue image answers the chooser that Change Image opens.
        File scan = Gui.png(Color.BLUE);
        assertEquals(Collections.emptyList(), Gui.run(() -> {
            click("New");
            type("Drill", "D-1", "S-100", "5", "Acme");
            click("Change Image");
            click("Save");
            click("New");
            type("Saw", "S-2", "S-200", "3", "Bosch");
            click("Save");
            // Drill is selected before Edit so that the new balance updates its row instead of
            // adding one.
            select("Drill");
            click("Edit");
            field("txtBalance").setText("7");
            click("Save");
        }, dialog -> Gui.choose(dialog, scan)));

        // Reopening shows that the values came back from the database, not from the old table.
        open();
        // Columns 1 to 5 hold the item, model, serial, manufacturer and balance, in that order.
        assertEquals(Arrays.asList("Drill", "D-1", "S-100", "Acme", "7"),
                Arrays.asList(table.getValueAt(row("Drill"), 1), table.getValueAt(row("Drill"), 2),
                        table.getValueAt(row("Drill"), 3), table.getValueAt(row("Drill"), 4), table.getValueAt(row("Drill"), 5)));
        // Selecting a row fills the text fields, so it runs on the event thread.
        SwingUtilities.invokeAndWait(() -> select("Drill"));
        assertEquals("Acme", field("txtManufacturer").getText());
        assertEquals("7", field("txtBalance").getText());
        // A selected row is shown read-only.
        assertFalse(field("txtItem").isEditable());
        assertNotNull(panel.imageLabel.getIcon());
        SwingUtilities.invokeAndWait(() -> select("Saw"));
        // Drill was saved with an image and Saw without one, so selecting Saw must clear the icon
        // that Drill showed.
        assertEquals(null, panel.imageLabel.getIcon());
    }

    @Test
    public void deleteRemovesTheSelectedItemFromTableAndDatabase() throws Exception {
        assertEquals(Collections.emptyList(), Gui.run(() -> {
            click("New");
            // Only the item and balance are filled; an empty model, serial and manufacturer must
            // still save without a message.
            type("Hammer", "", "", "1", "");
            click("Save");
            select("Hammer");
            click("Delete");
        }, null));

        // The item must be gone from the current table at once, and again after a reload from the
        // database.
        assertEquals(-1, row("Hammer"));
        open();
        assertEquals(-1, row("Hammer"));
    }

    @Test
    public void saveRefusesAnEmptyItem() throws Exception {
        int rows = table.getRowCount();
        assertEquals(Arrays.asList("Enter Item"), Gui.run(() -> {
            click("New");
            // The item is empty while the model is filled, so the refusal rests on the item alone.
            type("", "M", "", "2", "");
            click("Save");
        }, null));
        // The fields stay editable after the refusal, so the entry can still be corrected.
        assertTrue(field("txtModel").isEditable());
        open();
        assertEquals(rows, table.getRowCount());
    }
}
