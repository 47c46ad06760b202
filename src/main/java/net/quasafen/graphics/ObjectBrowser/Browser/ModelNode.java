package net.quasafen.graphics.ObjectBrowser.Browser;

/**
 * A model that knows the context link that holds it.
 */
public interface ModelNode
{
    void associate(ModelContext cont);

    /**
     * Returns the link set by the last associate call.
     */
    ModelContext context();
}
