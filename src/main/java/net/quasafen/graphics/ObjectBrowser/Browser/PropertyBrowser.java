/*
 * Shows the properties of the first PropertyModelNode found in a selection context as a two-column
 * name and value tree table inside a tabbed pane. The constructor registers with the broker and
 * wraps the model in a PropertyTableModel with a category sorter. When a selection event brings a
 * different context, selectionChanged scans the context chain, swaps the model and calls
 * regenerate. regenerate re-sorts and fires a structure change so the table reloads.
 */
package net.quasafen.graphics.ObjectBrowser.Browser;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.tree.DefaultTreeCellRenderer;

public class PropertyBrowser implements Browser
{
    /**
     * Adapts a sorted PropertyModelNode to the tree table: the node is the root, its property
     * groups are its children and each group's properties are leaves.
     */
    private class PropertyTableModel extends AbstractTreeTableModel implements TreeTableModel
    {
        public PropertyTableModel (PropertyModelNode model, PropertySorter sorter)
        {
            super(model);
            m_sorter = sorter;
            // Sorting here gives getRoot a node before the tree table first asks for one.
            regenerate();
        }
	    /**
	     * Sort the current model again and notify the tree structure change
	     */
        public void regenerate()
        {
            m_sorted	= null;
            if (m_model!=null)
            {
                m_sorted	= m_sorter.sort(m_model);
                // A path holding only the new root tells listeners the whole tree was replaced.
                Object[] path = new Object[1];
                path[0] = m_sorted;
                fireTreeStructureChanged(this, path, null, null);
            }
        }
        
		/**
		 Return number of columns
		*/
        public int getColumnCount()
        {
            return 2;
        }
		/**
		Return number of rows
		*/
        public int getRowCount()
        {
            return m_model!=null ? m_sorted.getNbProperties() : 0;
        }
		/**
		Return value of the given node at column Index
		*/
        public Object getValueAt (Object node, int Index)
        {
            // Column 0 gives the name of a group or property; column 1 gives a property's value,
            // or an empty string for a group.
            switch ( Index )
            {
            case 0:
                {
                    if ( node instanceof PropertyGroup )
                        return ((PropertyGroup)node).getName();
                    else if ( node instanceof Property )
                        return ((Property)node).getName();
                    break;
                }
                
            case 1:
                {
                    if ( node instanceof PropertyGroup )
                        return new String();
                    else if ( node instanceof Property )
                        return ((Property)node).getValue();
                    break;
                }
            }
            // Reached for any other column, or for a node that is neither a group nor a property.
            return new String("!ERRROR!");
        }
		/**
		Return class of the column
		*/
        public Class getColumnClass(int c)
        {
            // Column 0 is the tree column; column 1 holds PropertyValue objects.
            return (c==0) ? TreeTableModel.class : PropertyValue.class;
        }
		/**
		Return name of the cell at columnIndex
		*/
        public String getColumnName(int Index)
        {
            return (Index==0) ? "Name" : "Value";
        }
		/**
		Return true if the cell at row and column are editable
		*/
        public boolean isCellEditable (int RowIndex, int ColIndex)
        {
            // Only values are editable; names in column 0 are not.
            return ColIndex==1;
        }
        /**
         * Maps a flat row to a group and an index inside it by subtracting group sizes, then
         * stores Value, which must be a PropertyValue. Example: with groups of sizes 3 and 2, row
         * 4 becomes 4-3=1 in group 1, its second property.
         */
        public void setValueAt (Object Value, int RowIndex, int ColIndex)
        {
            int grpindex	= RowIndex;
            int k			= 0;
            
            // A row equal to a group's size is the first property of the next group.
            while ( grpindex >= m_sorted.propertyGroup(k).getSize() )
            {
                grpindex	-= m_sorted.propertyGroup(k)
                    .getSize();
                k++;
            }
            Property property	= m_sorted.propertyGroup(k)
                .getProperty(grpindex);

            property.setValue((PropertyValue)Value);
        }

        public Object getRoot()
        {
            return m_sorted;
        }

        /**
         * Children of the sorted node are its property groups and children of a group are its
         * properties; getChildCount follows the same split, so other nodes have none.
         */
        public Object getChild(Object parent, int index)
        {
            if ( parent instanceof PropertyModelNode )
                return ((PropertyModelNode)parent).propertyGroup(index);
            else if ( parent instanceof PropertyGroup )
                return ((PropertyGroup)parent).getProperty(index);
            return null;
        }

        public int getChildCount(Object parent)
        {
            if ( parent instanceof PropertyModelNode )
                return ((PropertyModelNode)parent).sizeGroup();
            else if (parent instanceof PropertyGroup )
                return ((PropertyGroup)parent).getSize();
            return 0;
        }

        
        private PropertySorter		m_sorter;
        private PropertyModelNode m_sorted;	    
    }
    
    /**
     * A null model is replaced by an empty PropertyModelNode, so the table always has a node to
     * sort.
     */
    public PropertyBrowser (BrowserBroker broker, PropertyModelNode model)
    {
        m_broker = broker;
        broker.addSelectionListener(this);
        m_model = model!=null
            ? model : new PropertyModelNode();
        m_tab_pane	= new JTabbedPane(JTabbedPane.TOP);
  	    // Sort by Category
        m_cat_model	= new PropertyTableModel(   m_model,
											    new PropertyCatSort()
												);
        m_cat_table	= new JTreeTable(m_cat_model); 

        // Tree appearance
        m_cat_table.getTree().setRootVisible (false);
        // The hidden root lets groups appear at the top level; leaves get no icon and groups show
        // closed or open images from the class path.
        m_cat_table.getTree().setCellRenderer (
											   new DefaultTreeCellRenderer()
											   {
												   public Icon getLeafIcon ()
												   {
													   return null;
												   }

												   public Icon getClosedIcon ()
												   {
													   return new ImageIcon (
																						 ClassLoader.getSystemResource("net/quasafen/graphics/ObjectBrowser/Browser/images/closed.gif")
																						 );
												   }

												   public Icon getOpenIcon()
												   {
													   return new ImageIcon(
																			ClassLoader.getSystemResource("net/quasafen/graphics/ObjectBrowser/Browser/images/open.gif")
																			);
												   }
											   }
											   );
        // Attach to the tabbed panel
        m_tab_pane.addTab(	"Properties", 			// Name
                            null, 				// Icon
                            new JScrollPane(m_cat_table),
                            "Prop"			// ToolTip
							);
  	    // Build and set the renderer
        m_renderer	= new PropertyRenderer();
        m_renderer.setToolTipText("Event properties.");
        // Column 1 uses the property renderer instead of the default cell renderer.
        m_cat_table.getColumnModel()
            .getColumn(1)
            .setCellRenderer(m_renderer);
    }
    
    public void selectionChanged (SelectionEvent event)
    {
        ModelContext newContext = event.context();
        ModelContext oldContext = m_model!=null
	  		? m_model.context() : null;
        // Contexts are compared by reference, so an equal but distinct context still triggers a
        // rebuild.
        if (newContext!=oldContext)
        {
			// Context have changed.
			// Must rebuild the tree.

			// Get the first element of the context
            ModelContext c = event.context();
            PropertyModelNode node = null;
            // Rewinds to the head of the context chain, then walks forward to the first model that
            // casts to PropertyModelNode; a failed cast is swallowed, and a null model passes the
            // cast but leaves node null, so the walk continues.
            while ( c.previous()!=null )
                c = c.previous();

			// Find if objet
            while ( c!=null && node==null )
            {
                try
                {// Test if it is a model.
                    node = (PropertyModelNode)( c.model() );
                }
				//if not next object
                catch (Exception e)
                {
                }
                c	= c.next();
            }
			// Use an empty model if none was found
            m_model	= node!=null
                ? node : new PropertyModelNode();
            // Re-sorts with the category sorter and fires the structure change that reloads the
            // table.
            m_cat_model.regenerate();
        }
    }
    public JComponent component ()
    {
        return m_tab_pane;
    }
    
    private BrowserBroker m_broker;
    private JTabbedPane	m_tab_pane;
    private JTreeTable m_cat_table;
    private PropertyTableModel m_cat_model;
    private PropertyModelNode m_model;
    private PropertyRenderer m_renderer;
}
