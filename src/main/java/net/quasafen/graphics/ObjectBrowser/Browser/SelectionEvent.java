package net.quasafen.graphics.ObjectBrowser.Browser;

/**
 * Tells the browsers which context is selected.
 */
public class SelectionEvent
{
    /**
     * TreeBrowser compares contexts by identity, so pass the same object to mean the same
     * selection.
     */
    public SelectionEvent(ModelContext context)
    {
        m_context = context;
    }

    public ModelContext context()
    {
        return m_context;
    }

    private ModelContext m_context;
}
