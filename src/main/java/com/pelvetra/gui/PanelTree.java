package com.pelvetra.gui;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The navigation tree on the left of the main frame. Its nodes name the tabs; selecting a node
 * selects that tab. The frame's tabbedPane is read only then, as this panel is built before it.
 */
public class PanelTree extends JPanel implements TreeSelectionListener {

    private static final String[] TABS = {
        "Accounts", "Journal", "Inventory", "Stock IN/OUT", "Purchase", "Sales", "Documents", "Reports"
    };

    private final SimpleaccountsFrame frame;
    private final JTree tree;

    public PanelTree(SimpleaccountsFrame frame) {
        this.frame = frame;
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("PelveTra");
        for (String tab : TABS) {
            root.add(new DefaultMutableTreeNode(tab));
        }
        tree = new JTree(root);
        tree.addTreeSelectionListener(this);
        setLayout(new BorderLayout());
        add(new JScrollPane(tree), BorderLayout.CENTER);
    }

    /**
     * Selects the tab whose title is the selected node's name.
     */
    public void valueChanged(TreeSelectionEvent e) {
        Object node = tree.getLastSelectedPathComponent();
        int index = node == null ? -1 : frame.tabbedPane.indexOfTab(node.toString());
        if (index >= 0) {
            frame.tabbedPane.setSelectedIndex(index);
        }
    }
}
