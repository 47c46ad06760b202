package net.quasafen.graphics.ObjectBrowser.Browser;

/**
 * One link of the chain that ties together the models of one object
 * (its tree node, its doc, its properties).
 */
public class ModelContext
{
    /**
     * Links a model after the previous link of its chain and associates it with this link.
     *
     * @param model the model of this link
     * @param previous the link before this one, or null for the head of a chain
     */
    public ModelContext(ModelNode model, ModelContext previous)
    {
        m_model		= model;
        m_previous	= previous;
        // The back link makes the chain walkable both ways. Building a second link on the same
        // previous replaces its next. The model is associated only after both links are set.
        if (previous!=null)
            previous.m_next = this;
        model.associate(this);
    }

    public ModelContext previous()
    {
        return m_previous;
    }

    public ModelContext next()
    {
        return m_next;
    }

    public ModelNode model()
    {
        return m_model;
    }

    private ModelNode m_model;
    private ModelContext m_previous;
    private ModelContext m_next;
}
