package net.quasafen.graphics.ObjectBrowser.Browser;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

/**
 * Keeps the tree model listeners of a TreeTableModel and supplies the parts
 * of TreeModel that follow from getChild and getChildCount.
 */
public abstract class AbstractTreeTableModel implements TreeTableModel
{
    public AbstractTreeTableModel(Object root)
    {
        // Subclasses may override getRoot, and then this field is not what the tree shows.
        this.root = root;
    }

    public Object getRoot()
    {
        return root;
    }

    public boolean isLeaf(Object node)
    {
        // A node is a leaf exactly when it has no children, so an empty group also shows as a
        // leaf.
        return getChildCount(node) == 0;
    }

    public int getIndexOfChild(Object parent, Object child)
    {
        // Children are matched by identity, not equals. The result -1 means the child is not under
        // this parent.
        for (int i = 0; i < getChildCount(parent); i++)
            if (getChild(parent, i) == child)
                return i;
        return -1;
    }

    /**
     * Edits made in the tree are not stored.
     */
    public void valueForPathChanged(TreePath path, Object newValue)
    {
    }

    public void addTreeModelListener(TreeModelListener l)
    {
        m_listeners.add(l);
    }

    public void removeTreeModelListener(TreeModelListener l)
    {
        m_listeners.remove(l);
    }

    /**
     * Tells the listeners, in the order they were added, that the structure below the path changed.
     */
    protected void fireTreeStructureChanged(Object source, Object[] path, int[] childIndices, Object[] children)
    {
        TreeModelEvent e = new TreeModelEvent(source, path, childIndices, children);
        for (TreeModelListener l : m_listeners)
            l.treeStructureChanged(e);
    }

    protected Object root;
    /**
     * Copy-on-write, so a listener may add or remove listeners while an event is being fired.
     */
    private List<TreeModelListener> m_listeners = new CopyOnWriteArrayList<TreeModelListener>();
}
