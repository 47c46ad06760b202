/*
 * Pairs a fixed name with a value that setValue can replace; the name has no setter.
 */
package net.quasafen.graphics.ObjectBrowser.Browser;

/**
 * A named property value.
 */
public class Property
{
    public Property(String name, PropertyValue value)
    {
        m_name	= name;
        m_value	= value;
    }

    public String getName()
    {
        return m_name;
    }

    public PropertyValue getValue()
    {
        return m_value;
    }

    public void setValue(PropertyValue value)
    {
        m_value = value;
    }

    private String m_name;
    private PropertyValue m_value;
}
