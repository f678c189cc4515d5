/*
 * Builds the main frame on the event thread before each test. The tests check that the menu items
 * and the navigation tree both switch the tabbed pane to the tab they name, and that
 * HtmlViewWorker loads its page into an editor pane. menuItem searches the items of every menu by
 * text, and selectedTab reads the title of the current tab for comparison.
 */
package com.pelvetra.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelvetra.TestDatabase;
import com.pelvetra.common.HtmlViewWorker;

import javax.swing.JEditorPane;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class SimpleaccountsFrameTest {

    private SimpleaccountsFrame frame;

    @BeforeClass
    public static void database() throws Exception {
        TestDatabase.use();
    }

    @Before
    public void build() throws Exception {
        SwingUtilities.invokeAndWait(() -> frame = new SimpleaccountsFrame());
    }

    private String selectedTab() {
        return frame.tabbedPane.getTitleAt(frame.tabbedPane.getSelectedIndex());
    }

    private JMenuItem menuItem(String text) {
        JMenuBar bar = frame.getJMenuBar();
        for (int i = 0; i < bar.getMenuCount(); i++) {
            JMenu menu = bar.getMenu(i);
            // Only the direct items of each top-level menu are searched.
            for (int j = 0; j < menu.getItemCount(); j++) {
                if (menu.getItem(j).getText().equals(text)) {
                    return menu.getItem(j);
                }
            }
        }
        // Failing here, instead of returning null, makes a renamed item show its text in the
        // failure.
        throw new AssertionError("no menu item " + text);
    }

    @Test
    public void menuItemsOpenTheTabOfTheirName() throws Exception {
        String[][] itemAndTab = {
            {"Add Items", "Inventory"}, {"Purchase Order", "Purchase"}, {"Sales Invoice", "Sales"},
            {"Delivery Receipt", "Documents"}, {"Journal", "Journal"}, {"New Account", "Accounts"}
        };
        for (String[] pair : itemAndTab) {
            // pair[0] is also the assertion message, so a failure names the menu item.
            SwingUtilities.invokeAndWait(() -> menuItem(pair[0]).doClick());
            assertEquals(pair[0], pair[1], selectedTab());
        }
    }

    @Test
    public void treeNodesSelectTheTabTheyName() throws Exception {
        JTree tree = Gui.find(frame.mainSelTree, JTree.class);
        // Starts at row 1 to skip the root, row 0, which names no tab.
        for (int row = 1; row < tree.getRowCount(); row++) {
            // The row is copied to an effectively final local so the lambda can use it.
            int node = row;
            SwingUtilities.invokeAndWait(() -> tree.setSelectionRow(node));
            assertEquals(tree.getPathForRow(row).getLastPathComponent().toString(), selectedTab());
        }
        // With one row per tab plus the root, this shows that every tab has a tree node.
        assertEquals(frame.tabbedPane.getTabCount(), tree.getRowCount() - 1);
    }

    @Test
    public void htmlWorkerFillsThePaneWithTheShippedPage() throws Exception {
        JEditorPane pane = new JEditorPane();
        // The worker fills the pane in the background, so the test polls below.
        new HtmlViewWorker(pane).start();
        // Up to 100 polls of 50 ms each, about five seconds, stopping as soon as the title text
        // appears.
        for (int i = 0; i < 100 && !pane.getText().contains("PelveTra Accounting System"); i++) {
            Thread.sleep(50);
        }
        // The pane text is the message, so a failure shows what was loaded.
        assertTrue(pane.getText(), pane.getText().contains("PelveTra Accounting System"));
    }
}
