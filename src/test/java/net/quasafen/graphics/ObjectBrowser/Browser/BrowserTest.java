/*
 * Builds the same kind of hierarchy as BrowserExample, with two particles, and checks the browsers
 * through their Swing components. A tree selection must update the doc text and the property
 * table, and a click in the tree column must expand a group. A selection sent through the broker
 * must move the tree's selection. The test reaches the JTree, JTreeTable and doc component by
 * casting component() and the scroll panes down to their views.
 */
package net.quasafen.graphics.ObjectBrowser.Browser;

import static org.junit.Assert.assertEquals;

import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

import org.junit.Test;

public class BrowserTest
{
    private final HierarchyModelNode root = new HierarchyModelNode("event");
    private final HierarchyModelNode electron = BrowserExample.particle("electron", -1, 0.511, 1.5, 2.0);
    private final HierarchyModelNode muon = BrowserExample.particle("muon", -1, 105.7, 0.3, -1.2);
    private final BrowserBroker broker = new BrowserBroker();
    private final JTree tree;
    private final JTreeTable table;
    private final DocBrowser doc;

    public BrowserTest()
    {
        new ModelContext(root, null);
        root.add(electron);
        root.add(muon);
        // The casts follow the component layout: the tree sits in a scroll pane, and the property
        // table sits in a scroll pane on the first tab.
        tree = (JTree)new TreeBrowser(broker, root).component().getViewport().getView();
        JTabbedPane tabs = (JTabbedPane)new PropertyBrowser(broker, null).component();
        table = (JTreeTable)((JScrollPane)tabs.getComponentAt(0)).getViewport().getView();
        doc = new DocBrowser(broker, null);
    }

    @Test
    public void selectingAnObjectShowsItsDocAndProperties()
    {
        select(electron);
        assertEquals("A electron of mass 0.511 MeV", doc.component().getText());
        assertEquals(2, table.getRowCount());
        assertEquals("Identity", cell(0, 0));
        // Clicks at x 5 and half a row down, in row 0 of the tree column, which expands Identity
        // and adds its two properties: 2 group rows + 2 = 4 rows.
        table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, 0, 0, 5, table.getRowHeight() / 2, 1, false));
        assertEquals(4, table.getRowCount());
        assertEquals("name", cell(1, 0));
        assertEquals("electron", cell(1, 1));
        assertEquals("-1", cell(2, 1));
        assertEquals("Kinematics", cell(3, 0));
    }

    @Test
    public void aPropertyIndexEqualToTheFirstGroupSizeSetsTheNextGroupsFirstProperty()
    {
        select(electron);
        TreeTableModel model = (TreeTableModel)table.getTree().getModel();
        PropertyValue mass = new DoublePropertyValue(0.6);
        // Row 2 is passed to the model unchanged while only the two group rows are visible; the
        // model treats it as a flat index over all properties, and Identity holds 2, so index 2 is
        // Kinematics' first property, mass.
        model.setValueAt(mass, 2, 1);
        Object kinematics = model.getChild(model.getRoot(), 1);
        assertEquals(mass, ((Property)model.getChild(kinematics, 0)).getValue());
    }

    @Test
    public void selectingANodeWithoutDocOrPropertiesClearsThem()
    {
        select(electron);
        // The root's chain has no doc or property link, and both views are expected to be emptied.
        select(root);
        assertEquals("", doc.component().getText());
        assertEquals(0, table.getRowCount());
    }

    @Test
    public void aSelectionSentThroughTheBrokerSelectsItsTreeNode()
    {
        select(electron);
        // muon.context().next() is the muon's doc link, not its tree-node link; the tree is still
        // expected to select the muon node from it.
        broker.sendSelectionEvent(new SelectionEvent(muon.context().next()));
        assertEquals(muon, tree.getSelectionPath().getLastPathComponent());
        assertEquals("A muon of mass 105.7 MeV", doc.component().getText());
    }

    @Test
    public void aDocBrowserShowsItsFirstContextAgainAfterAnother()
    {
        BrowserBroker own = new BrowserBroker();
        ModelContext electronDoc = electron.context().next();
        // A doc browser on its own broker, started with the electron doc; the muon selection in
        // between must not stop it showing that doc again.
        DocBrowser browser = new DocBrowser(own, (DocModelNode)electronDoc.model());
        own.sendSelectionEvent(new SelectionEvent(muon.context()));
        own.sendSelectionEvent(new SelectionEvent(electronDoc));
        assertEquals("A electron of mass 0.511 MeV", browser.component().getText());
    }

    @Test
    public void propertyRendererShowsEachValueAsPlainText()
    {
        assertEquals("3", rendered(new IntPropertyValue(3)));
        assertEquals("0.511", rendered(new DoublePropertyValue(0.511)));
        assertEquals("electron", rendered(new StringPropertyValue("electron")));
        assertEquals("(1.5, 2.0)", rendered(new DoublePairPropertyValue(1.5, 2.0)));
        // A plain string goes straight to the default renderer, and an empty one shows as empty
        // text.
        assertEquals("", rendered(""));
    }

    private void select(HierarchyModelNode node)
    {
        tree.setSelectionPath(new TreePath(node.getPath()));
    }

    private String cell(int row, int column)
    {
        if (column == 0)
            return String.valueOf(table.getValueAt(row, column));
        // Value cells are read through their prepared renderer, so the text is what is shown, not
        // the raw PropertyValue.
        return ((JLabel)table.prepareRenderer(table.getCellRenderer(row, column), row, column)).getText();
    }

    private static String rendered(Object value)
    {
        // The renderer is used alone on a fresh table, in column 1, outside any browser.
        return ((JLabel)new PropertyRenderer().getTableCellRendererComponent(new JTable(), value, false, false, 0, 1)).getText();
    }
}
