package net.quasafen.graphics.ObjectBrowser.Browser;

import javax.swing.JComponent;

/**
 * A view that follows the selection events sent through a BrowserBroker.
 */
public interface Browser
{
    /**
     * Called when the selection changed.
     *
     * @param event selection event holding the new context
     */
    void selectionChanged(SelectionEvent event);

    /**
     * @return the component that shows the browser
     */
    JComponent component();
}
