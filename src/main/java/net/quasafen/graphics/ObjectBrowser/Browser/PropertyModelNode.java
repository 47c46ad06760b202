/*
 * Holds one object's property groups in the order added, plus the ModelContext link that holds it,
 * which ModelContext's constructor sets through associate.
 */
package net.quasafen.graphics.ObjectBrowser.Browser;

import java.util.ArrayList;
import java.util.List;

/**
 * The properties of an object, in groups, shown by PropertyBrowser.
 */
public class PropertyModelNode implements ModelNode
{
    public PropertyGroup propertyGroup(int index)
    {
        return m_groups.get(index);
    }

    public int sizeGroup()
    {
        return m_groups.size();
    }

    /**
     * @return the number of properties of all groups
     */
    public int getNbProperties()
    {
        // Sums the group sizes: groups of 2 and 2 give 4, and no groups give 0.
        int nb = 0;
        for (PropertyGroup group : m_groups)
            nb += group.getSize();
        return nb;
    }

    public void addPropertyGroup(PropertyGroup group)
    {
        m_groups.add(group);
    }

    public void associate(ModelContext cont)
    {
        m_context = cont;
    }

    public ModelContext context()
    {
        return m_context;
    }

    private List<PropertyGroup> m_groups = new ArrayList<PropertyGroup>();
    private ModelContext m_context;
}
