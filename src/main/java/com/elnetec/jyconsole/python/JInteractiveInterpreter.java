package com.elnetec.jyconsole.python;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.python.core.Py;
import org.python.core.PyFile;
import org.python.core.PySystemState;
import org.python.util.InteractiveInterpreter;

/**
 * Interactive interpreter whose sys.stdout and sys.stderr are copied to every stream added.
 * Jython keeps one sys.stdout and sys.stderr per system state, so interpreters that share a
 * system state share these streams too: a stream added to one gets what any of them writes.
 */
public class JInteractiveInterpreter extends InteractiveInterpreter {

    /**
     * @param ownSystemState true gives this interpreter a system state of its own, false shares
     *                       Jython's default one
     */
    public JInteractiveInterpreter(boolean ownSystemState) {
        // The system state comes from a static helper because nothing of this object may be used
        // before super returns.
        super(null, systemState(ownSystemState));
    }

    private static PySystemState systemState(boolean own) {
        // Jython is initialized before a system state is built or the default one is read.
        PySystemState.initialize();
        return own ? new PySystemState() : Py.defaultSystemState;
    }

    public void addOut(OutputStream out) {
        tee(OUTS, true).add(out);
    }

    public void addErr(OutputStream err) {
        tee(ERRS, false).add(err);
    }

    private Tee tee(Map<PySystemState, Tee> tees, boolean out) {
        // Locks the map because WeakHashMap is not thread-safe. The lookup and the put must also
        // act as one step, so a system state never gets two tees.
        synchronized (tees) {
            Tee tee = tees.get(getSystemState());
            // Only the first interpreter of a system state installs the tee; later calls on any
            // interpreter sharing that state just add to it.
            if (tee == null) {
                tee = new Tee();
                tees.put(getSystemState(), tee);
                // Unbuffered, so that each write reaches the streams on the thread that made it.
                if (out) {
                    setOut(new PyFile(tee, 0));
                } else {
                    setErr(new PyFile(tee, 0));
                }
            }
            return tee;
        }
    }

    private static final Map<PySystemState, Tee> OUTS = new WeakHashMap<PySystemState, Tee>();
    private static final Map<PySystemState, Tee> ERRS = new WeakHashMap<PySystemState, Tee>();

    /** Passes everything written on to each of its streams. */
    private static class Tee extends OutputStream {
        /**
         * Copy-on-write, so streams may be added while another thread is writing. Each write goes
         * to a snapshot of the list.
         */
        private final List<OutputStream> streams = new CopyOnWriteArrayList<OutputStream>();

        void add(OutputStream stream) {
            streams.add(stream);
        }

        public void write(int b) throws IOException {
            // An exception from one stream stops the write from reaching the streams after it.
            for (OutputStream stream : streams) {
                stream.write(b);
            }
        }

        public void write(byte[] b, int off, int len) throws IOException {
            for (OutputStream stream : streams) {
                stream.write(b, off, len);
            }
        }

        public void flush() throws IOException {
            for (OutputStream stream : streams) {
                stream.flush();
            }
        }
    }
}
