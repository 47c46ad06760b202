/*
 * Holds a documentation string and the ModelContext link that contains it; ModelContext's
 * constructor sets that link through associate, so context() is null until then.
 */
package net.quasafen.graphics.ObjectBrowser.Browser;

/**
 * The documentation string of an object, shown by DocBrowser.
 */
public class DocModelNode implements ModelNode
{
    public DocModelNode(String string)
    {
        m_string = string;
    }

    public String getString()
    {
        return m_string;
    }

    public void associate(ModelContext cont)
    {
        m_context = cont;
    }

    public ModelContext context()
    {
        return m_context;
    }

    private String m_string;
    private ModelContext m_context;
}
