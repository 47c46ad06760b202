package net.quasafen.graphics.ObjectBrowser.Browser;

import javax.swing.tree.DefaultMutableTreeNode;

/*  HierarchyModelNode extends DefaultMutableTreeNode class and keeps the model context associated with the node
*/
public class HierarchyModelNode extends DefaultMutableTreeNode implements ModelNode
{
    /** Constructs a tree node.  User object is set to name
     */
    public HierarchyModelNode (String Name)
    {
	// The name becomes the user object, so the tree displays it as the node label.
	super(Name);
	m_name = Name;
    }
    /**
     Method select
     Prints that this node has been selected
    */
    public void select ()
    {System.out.println(m_name + " selected");
    }
    ////////////////////////////////////////
    /**
     Method associate implements an interface method
     It associates viewing information with a model
    */
    public void associate(ModelContext cont)
    {
	// Replaces any earlier context; the node holds one context at a time.
	m_context = cont;
    }
    /**
     Method context implements an interface method
     It returns the viewing information associated with the model
    */
    public ModelContext context()
    {
	// Null until associate has been called.
	return m_context;
    }
    ////////////////////////////////////////
    private ModelContext m_context;
    private String m_name;
};
