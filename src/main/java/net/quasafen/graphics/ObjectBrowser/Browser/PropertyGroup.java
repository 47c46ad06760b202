/*
 * A named, ordered list of properties: addProperty appends, getProperty reads by position from 0
 * to getSize()-1 and throws outside that range, and duplicates are kept.
 */
package net.quasafen.graphics.ObjectBrowser.Browser;

import java.util.ArrayList;
import java.util.List;

/**
 * A named category of properties.
 */
public class PropertyGroup
{
    public PropertyGroup(String name)
    {
        m_name = name;
    }

    public String getName()
    {
        return m_name;
    }

    public int getSize()
    {
        return m_properties.size();
    }

    public Property getProperty(int index)
    {
        return m_properties.get(index);
    }

    public void addProperty(Property property)
    {
        m_properties.add(property);
    }

    private String m_name;
    private List<Property> m_properties = new ArrayList<Property>();
}
