/*
 * Checks that two interpreters sharing Jython's default system state still send each print and
 * each error only to their own GUILogger. Because they share sys.stdout and sys.stderr, both add
 * their streams to the same tee. Each logger is therefore wrapped in a SingleThreadStream that
 * keeps only writes from one named thread, and each interpreter runs its code on a thread of that
 * name.
 */
package com.elnetec.jyconsole;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.Test;

import com.elnetec.gui.tk.GUILogger;
import com.elnetec.jyconsole.io.SingleThreadStream;
import com.elnetec.jyconsole.python.JInteractiveInterpreter;

public class JythonConsoleTest {

    /**
     * false makes both interpreters use the default system state, so they share one output tee and
     * one error tee.
     */
    private final JInteractiveInterpreter interpreter1 = new JInteractiveInterpreter(false);
    private final JInteractiveInterpreter interpreter2 = new JInteractiveInterpreter(false);
    private final GUILogger logger1 = logger(interpreter1, "Writer1");
    private final GUILogger logger2 = logger(interpreter2, "Writer2");

    @Test
    public void eachInterpreterPrintsIntoItsOwnLogger() throws Exception {
        // Running twice means each logger must hold its line twice; a second run must neither lose
        // output nor send it to the other logger.
        for (int click = 0; click < 2; click++) {
            Thread writer1 = run(interpreter1, "print \"hello1\"", "Writer1");
            Thread writer2 = run(interpreter2, "print \"hello2\"", "Writer2");
            writer1.join();
            writer2.join();
        }
        assertEquals("hello1\nhello1\n", text(logger1));
        assertEquals("hello2\nhello2\n", text(logger2));
    }

    @Test
    public void anErrorShowsInTheLoggerOfItsThreadOnly() throws Exception {
        run(interpreter1, "1/0", "Writer1").join();
        assertTrue(text(logger1), text(logger1).contains("ZeroDivisionError"));
        assertEquals("", text(logger2));
    }

    /** Wires a logger to an interpreter as Main does. */
    private static GUILogger logger(JInteractiveInterpreter interpreter, String threadName) {
        GUILogger logger = new GUILogger();
        interpreter.addOut(new SingleThreadStream(logger.getStreamedLogged("regular"), threadName));
        interpreter.addErr(new SingleThreadStream(logger.getStreamedLogged("regular"), threadName));
        return logger;
    }

    private static Thread run(final JInteractiveInterpreter interpreter, final String source, String threadName) {
        Thread thread = new Thread(new Runnable() {public void run() {interpreter.runsource(source);}}, threadName);
        thread.start();
        return thread;
    }

    private static String text(GUILogger logger) throws Exception {
        // Appends are queued on the event thread; an empty invokeAndWait returns only after
        // everything queued before it has run, so the text is complete when read.
        SwingUtilities.invokeAndWait(new Runnable() {public void run() {}});
        return ((JTextComponent) logger.getViewport().getView()).getText();
    }
}
