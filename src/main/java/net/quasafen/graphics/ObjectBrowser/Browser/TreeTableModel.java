package net.quasafen.graphics.ObjectBrowser.Browser;

import javax.swing.tree.TreeModel;

/**
 * A tree model whose nodes also have table columns, shown by JTreeTable.
 * The column of class TreeTableModel shows the tree itself.
 */
public interface TreeTableModel extends TreeModel
{
    int getColumnCount();

    String getColumnName(int column);

    Class getColumnClass(int column);

    /**
     * @return the value of the node in the column
     */
    Object getValueAt(Object node, int column);

    /**
     * Editing goes by row index, whereas getValueAt takes the node itself.
     */
    boolean isCellEditable(int row, int column);

    void setValueAt(Object value, int row, int column);
}
