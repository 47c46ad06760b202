package net.quasafen.graphics.ObjectBrowser.Browser;

import javax.swing.JLabel;

/**
 * Object exchange browser window.
 * It listens to selection events and, when the event
 * implies a context change, displays the string of the first
 * DocModelNode found in the new context, or clears the display
 * if there is none.
 */

public class DocBrowser implements Browser
{
    /**
     * Build the browser and add it as a message
     * event listener.
     *
     * @param broker message routing broker
     */
    public DocBrowser(BrowserBroker broker,DocModelNode model)
    {
        m_broker		= broker;
        broker.addSelectionListener(this);
        // A null model leaves the last context null, so the first event with a non-null context
        // always refreshes the label.
        m_last_context	= model != null ? model.context() : null;
        m_label			= new JLabel();
    }
    /**
     * Called if the selected (rooted tree) changed.
     *
     * @param event selection event holding the new context
     *
     */
    public void selectionChanged(SelectionEvent event)
    {
        // Contexts are compared by identity, so an event carrying the context already shown leaves
        // the label untouched.
        if (event.context()!=m_last_context)
        {
            // Context have changed.
            // Look for a doc model in the new context.
            m_last_context	= event.context();
            ModelContext c = event.context();
            DocModelNode node = null;
            // Rewind to the head of the context chain so the search covers every entry, not just
            // those after the event's context.
            while ( c.previous()!=null )
                c = c.previous();
            while (c!=null && node==null )
            {
                try
                {
                    // A model of another type fails the cast, and the exception is swallowed so
                    // the search moves on to the next context.
                    node	= (DocModelNode)( c.model() );
                }
                catch (Exception e)
                {
                }
                c	= c.next();
            }
            // An empty string clears the label when no context in the chain holds a DocModelNode.
            if (node!=null)
                m_label.setText(node.getString());
            else
                m_label.setText("");
        }
    }
    /**
     * Get the browser associated component.
     *
     * @return a base component
     *
     */
    public JLabel component()
    {
        return m_label;
    }
    
    private ModelContext m_last_context;
    private BrowserBroker m_broker;
    private JLabel m_label;
}
