/*
 * Shows a TreeTableModel as a table whose rows are the tree's visible rows. One JTree subclass is
 * the renderer of the tree column and, for each cell, paints only its own row's slice of the whole
 * tree. An adapter table model maps each table row to the tree path at that row. Tree model events
 * and tree expansions or collapses both make the adapter fire a full data change, so the table's
 * row count always follows what the tree shows.
 */
package net.quasafen.graphics.ObjectBrowser.Browser;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

/**
 * A table whose rows are the visible rows of a tree: the column of class
 * TreeTableModel draws the tree, the others show the model's values of the
 * node of their row. A click in the tree column expands or collapses the node.
 */
public class JTreeTable extends JTable
{
    public JTreeTable(final TreeTableModel model)
    {
        m_tree = new TreeRenderer(model);
        final AbstractTableModel rows = new AbstractTableModel()
        {
            public int getRowCount()
            {
                return m_tree.getRowCount();
            }

            public int getColumnCount()
            {
                return model.getColumnCount();
            }

            public String getColumnName(int column)
            {
                return model.getColumnName(column);
            }

            public Class getColumnClass(int column)
            {
                return model.getColumnClass(column);
            }

            public Object getValueAt(int row, int column)
            {
                // Row numbers count only visible rows, so the same row can hold another node after
                // an expand or collapse; the node is therefore looked up through the tree on every
                // call.
                return model.getValueAt(m_tree.getPathForRow(row).getLastPathComponent(), column);
            }

            public boolean isCellEditable(int row, int column)
            {
                // Editing passes the table row on unchanged, not the node; the model receives a
                // visible-row index and has to interpret it itself.
                return model.isCellEditable(row, column);
            }

            public void setValueAt(Object value, int row, int column)
            {
                model.setValueAt(value, row, column);
            }
        };
        // Added after the tree's own listeners, so the tree has followed the change when the rows do.
        model.addTreeModelListener(new TreeModelListener()
        {
            public void treeNodesChanged(TreeModelEvent e)
            {
                rows.fireTableDataChanged();
            }

            public void treeNodesInserted(TreeModelEvent e)
            {
                rows.fireTableDataChanged();
            }

            public void treeNodesRemoved(TreeModelEvent e)
            {
                rows.fireTableDataChanged();
            }

            public void treeStructureChanged(TreeModelEvent e)
            {
                rows.fireTableDataChanged();
            }
        });
        // Expanding or collapsing changes which rows are visible without any model event, so only
        // this listener refreshes the row count then.
        m_tree.addTreeExpansionListener(new TreeExpansionListener()
        {
            public void treeExpanded(TreeExpansionEvent e)
            {
                rows.fireTableDataChanged();
            }

            public void treeCollapsed(TreeExpansionEvent e)
            {
                rows.fireTableDataChanged();
            }
        });
        setModel(rows);
        // The tree renders every column whose class is TreeTableModel, so the model's tree column
        // must report that class for the tree to show.
        setDefaultRenderer(TreeTableModel.class, m_tree);
        // Tree rows must be as tall as table rows, or the offset in TreeRenderer.paint would put
        // another row's slice into a cell.
        m_tree.setRowHeight(getRowHeight());
        addMouseListener(new MouseAdapter()
        {
            public void mouseClicked(MouseEvent e)
            {
                int row = rowAtPoint(e.getPoint());
                int column = columnAtPoint(e.getPoint());
                // Clicks outside any cell or in a non-tree column do nothing; in the tree column a
                // click anywhere on a row toggles that row's node, and the expansion listener then
                // refreshes the rows.
                if (row < 0 || column < 0 || getColumnClass(column) != TreeTableModel.class)
                    return;
                if (m_tree.isExpanded(row))
                    m_tree.collapseRow(row);
                else
                    m_tree.expandRow(row);
            }
        });
    }

    /**
     * @return the tree drawn in the tree column
     */
    public JTree getTree()
    {
        return m_tree;
    }

    /**
     * The tree, drawn one row at a time as the renderer of the tree column.
     */
    private class TreeRenderer extends JTree implements TableCellRenderer
    {
        TreeRenderer(TreeTableModel model)
        {
            super(model);
        }

        public String convertValueToText(Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
        {
            // Labels each node with the model's column 0 value instead of the node's toString.
            return String.valueOf(((TreeTableModel)getModel()).getValueAt(value, 0));
        }

        public void setBounds(int x, int y, int w, int h)
        {
            // The renderer is laid out with its top at zero and as tall as the whole table, so the
            // full tree is painted and paint can shift the wanted row into the cell.
            super.setBounds(x, 0, w, JTreeTable.this.getHeight());
        }

        public void paint(Graphics g)
        {
            // Shifts the drawing up past the rows above this one: for row 3 with 16-pixel rows, y
            // moves by -48, so the tree's row 3 lands at the top of the cell.
            g.translate(0, -m_row * getRowHeight());
            super.paint(g);
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
        {
            setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
            // paint reads this row; the table paints the returned component right after this call
            // for the same cell.
            m_row = row;
            return this;
        }

        private int m_row;
    }

    private TreeRenderer m_tree;
}
