package net.quasafen.graphics.ObjectBrowser.Browser;

/**
 * The value of a property.
 */
public interface PropertyValue
{
    /** Writes the value to standard output. */
    void print();
}
