package net.quasafen.graphics.ObjectBrowser.Browser;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreePath;

public class TreeBrowser implements Browser
{
    
    /**
     * Build the browser and add it as a message
     * event listener.
     *
     * @param broker message routing broker
     */
    public TreeBrowser (BrowserBroker broker, HierarchyModelNode model)
    {
        m_broker		= broker;
        broker.addSelectionListener(this);
        // The model must not be null here, because context() is called on it.
        m_last_context	= model.context();
        m_tree			= new JTree(model);

  	//// For display only ////
        DefaultTreeCellRenderer tcr
            = new DefaultTreeCellRenderer();
        tcr.setLeafIcon(
                    new ImageIcon(
                        ClassLoader.getSystemResource("net/quasafen/graphics/ObjectBrowser/Browser/images/object.gif")
                    	)
					   );
  	    tcr.setClosedIcon (
                    new ImageIcon(
                        ClassLoader.getSystemResource("net/quasafen/graphics/ObjectBrowser/Browser/images/foldcollapsed.gif")
					   )
		                   );
  	    tcr.setOpenIcon(
                    new ImageIcon(
                        ClassLoader.getSystemResource("net/quasafen/graphics/ObjectBrowser/Browser/images/foldexpanded.gif")
                                  )
	                    );
          
        m_tree.setCellRenderer(tcr);
        // The "Angled" client property asks the look and feel to draw connecting lines between
        // nodes.
        m_tree.putClientProperty("JTree.lineStyle", "Angled");

        m_tree.addTreeSelectionListener(
				 new TreeSelectionListener()
				     {
					 public void valueChanged(TreeSelectionEvent e)
					 {
					     // Every node in this tree is expected to be a HierarchyModelNode; any
					     // other type fails the cast.
					     HierarchyModelNode node =
						 (HierarchyModelNode)e.getPath().getLastPathComponent();
                                             
					     // Recording the context before sending the event makes this browser's own
					     // selectionChanged skip the echo it receives back.
					     m_last_context	= node.context();
                                             
					     m_broker.sendSelectionEvent(
							new SelectionEvent(m_last_context)
							);
					 }
				     }
					    
				 );
        m_treeView	= new JScrollPane(m_tree);
    }
    
    /**
     * Called if the selected (rooted tree) changed.
     *
     * @param event selection event holding the new context
     *
     */
    public void selectionChanged(SelectionEvent event)
    {
        // Identity check stops the browser from reacting to events it sent itself.
        if (event.context()!=m_last_context)
        {
            // Context have changed.
            // Look for a hierarchy node in the new context.
            ModelContext c = event.context();
            HierarchyModelNode node = null;

            // Rewind to the head of the chain before searching.
            while ( c.previous()!=null )
            {
                c = c.previous();
            }
            // Finds the first HierarchyModelNode and selects it; the tree's listener then records
            // its context.
            while (c!=null && node==null )
            {
                try
                {
                    node = (HierarchyModelNode)( c.model() );
                }
                catch (Exception e)
                {
                }
                c	= c.next();
            }
            if (node!=null)
                m_tree.setSelectionPath(new TreePath(node.getPath()));
        }
    }
    
    /**
     * Get the browser associated component.
     *
     * @return a base component
     *
     */
    public JScrollPane component()
    {
        return m_treeView;
    }

    
      
    private ModelContext m_last_context;
    private BrowserBroker m_broker;
    private JScrollPane		m_treeView;
    private JTree m_tree;
}
