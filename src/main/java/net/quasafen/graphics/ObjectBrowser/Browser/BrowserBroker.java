/*
 * Keeps the browsers in the order added and calls selectionChanged on each of them, in that order
 * and on the caller's thread; a browser added twice is called twice.
 */
package net.quasafen.graphics.ObjectBrowser.Browser;

import java.util.ArrayList;
import java.util.List;

/**
 * Routes selection events to every browser added.
 */
public class BrowserBroker
{
    public void addSelectionListener(Browser browser)
    {
        m_browsers.add(browser);
    }

    public void sendSelectionEvent(SelectionEvent event)
    {
        for (Browser browser : m_browsers)
            browser.selectionChanged(event);
    }

    private List<Browser> m_browsers = new ArrayList<Browser>();
}
