package net.quasafen.graphics.ObjectBrowser.Browser;

/**
 * Orders the groups of a property model.
 */
public interface PropertySorter
{
    /**
     * @return a sorted model; the given one is left as it was
     */
    PropertyModelNode sort(PropertyModelNode model);
}
