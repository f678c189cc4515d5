package com.pelvetra.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelvetra.TestDatabase;
import com.pelvetra.common.HtmlViewWorker;

import javax.swing.JEditorPane;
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

    @Test
    public void treeNodesSelectTheTabTheyName() throws Exception {
        JTree tree = Gui.find(frame.mainSelTree, JTree.class);
        for (int row = 1; row < tree.getRowCount(); row++) {
            int node = row;
            SwingUtilities.invokeAndWait(() -> tree.setSelectionRow(node));
            assertEquals(tree.getPathForRow(row).getLastPathComponent().toString(), selectedTab());
        }
    }

    @Test
    public void htmlWorkerFillsThePaneWithTheShippedPage() throws Exception {
        JEditorPane pane = new JEditorPane();
        new HtmlViewWorker(pane).start();
        for (int i = 0; i < 100 && !pane.getText().contains("PelveTra Accounting System"); i++) {
            Thread.sleep(50);
        }
        assertTrue(pane.getText(), pane.getText().contains("PelveTra Accounting System"));
    }
}
