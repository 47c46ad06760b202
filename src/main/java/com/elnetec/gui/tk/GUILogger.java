package com.elnetec.gui.tk;

import java.awt.Dimension;
import java.io.OutputStream;

import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.text.BadLocationException;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

/**
 * Scrolling text view that logs what is written to its streams, each stream in a named style.
 */
public class GUILogger extends JScrollPane {

    public GUILogger() {
        m_text = new JTextPane();
        m_text.setEditable(false);
        // Registered under the name that callers pass to getStreamedLogged; doc.getStyle looks
        // styles up by that name.
        m_text.getStyledDocument().addStyle("regular",
                StyleContext.getDefaultStyleContext().getStyle(StyleContext.DEFAULT_STYLE));
        setViewportView(m_text);
        setPreferredSize(new Dimension(250, 300));
    }

    /**
     * @param style name of the document style the text is shown in
     * @return a stream whose text is appended to this logger; it may be written from any thread
     */
    public OutputStream getStreamedLogged(final String style) {
        return new OutputStream() {
            public void write(int b) {
                // A single byte is decoded on its own, with the platform default charset.
                write(new byte[] {(byte) b}, 0, 1);
            }

            public void write(byte[] b, int off, int len) {
                // The String is built here, on the writing thread, so the caller may reuse the
                // array as soon as write returns.
                append(new String(b, off, len), style);
            }
        };
    }

    private void append(final String text, final String style) {
        // The document is changed only on the event dispatch thread, and appends keep the order of
        // the calls.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                StyledDocument doc = m_text.getStyledDocument();
                try {
                    doc.insertString(doc.getLength(), text, doc.getStyle(style));
                } catch (BadLocationException e) {
                    throw new IllegalStateException(e);
                }
                // Moving the caret to the end keeps the newest text in view.
                m_text.setCaretPosition(doc.getLength());
            }
        });
    }

    private final JTextPane m_text;
}
