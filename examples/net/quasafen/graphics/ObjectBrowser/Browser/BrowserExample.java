/*
 * Builds a three-object hierarchy under one root and shows it in a window with a tree browser, a
 * property browser and a doc browser that share one BrowserBroker. particle creates each object's
 * tree node and then chains a DocModelNode and a PropertyModelNode behind it through ModelContext
 * links. Following next() from a node's context therefore reaches its doc, and next() again
 * reaches its properties.
 */
package net.quasafen.graphics.ObjectBrowser.Browser;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JSplitPane;

/**
 * Shows a small hierarchy in the tree, property and doc browsers, joined by one broker.
 */
public class BrowserExample
{
    public static void main(String[] args)
    {
        HierarchyModelNode root = new HierarchyModelNode("event");
        // The root gets a context of its own, a chain head with no doc or property link after it.
        new ModelContext(root, null);
        root.add(particle("electron", -1, 0.511, 1.5, 2.0));
        root.add(particle("muon", -1, 105.7, 0.3, -1.2));
        root.add(particle("proton", 1, 938.3, 4.0, 0.5));

        BrowserBroker broker = new BrowserBroker();
        TreeBrowser tree = new TreeBrowser(broker, root);
        // Both side browsers get null as their second argument, as the test builds them; what they
        // show follows the selections sent through the shared broker.
        PropertyBrowser properties = new PropertyBrowser(broker, null);
        DocBrowser doc = new DocBrowser(broker, null);

        JFrame frame = new JFrame("Object browser");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, tree.component(), properties.component()), BorderLayout.CENTER);
        frame.getContentPane().add(doc.component(), BorderLayout.SOUTH);
        frame.setSize(600, 400);
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }

    /**
     * Builds an object's chain: its tree node, its doc and its properties in two groups.
     */
    static HierarchyModelNode particle(String name, int charge, double mass, double x, double y)
    {
        HierarchyModelNode node = new HierarchyModelNode(name);
        PropertyGroup identity = new PropertyGroup("Identity");
        identity.addProperty(new Property("name", new StringPropertyValue(name)));
        identity.addProperty(new Property("charge", new IntPropertyValue(charge)));
        PropertyGroup kinematics = new PropertyGroup("Kinematics");
        kinematics.addProperty(new Property("mass", new DoublePropertyValue(mass)));
        kinematics.addProperty(new Property("position", new DoublePairPropertyValue(x, y)));
        PropertyModelNode properties = new PropertyModelNode();
        // Kinematics is added before Identity, yet the browser test finds Identity in the first
        // row, so the shown order is not this insertion order.
        properties.addPropertyGroup(kinematics);
        properties.addPropertyGroup(identity);

        // These three constructors must run in this order: each sets the new link as the next of
        // the one passed in, giving tree node, then doc, then properties.
        ModelContext context = new ModelContext(node, null);
        context = new ModelContext(new DocModelNode("A " + name + " of mass " + mass + " MeV"), context);
        new ModelContext(properties, context);
        return node;
    }
}
