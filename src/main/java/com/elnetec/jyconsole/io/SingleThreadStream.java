package com.elnetec.jyconsole.io;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Passes on to its target only what is written on the thread of the given name, and drops what
 * other threads write.
 */
public class SingleThreadStream extends OutputStream {

    public SingleThreadStream(OutputStream target, String threadName) {
        m_target = target;
        m_threadName = threadName;
    }

    public void write(int b) throws IOException {
        if (onThread()) {
            m_target.write(b);
        }
    }

    public void write(byte[] b, int off, int len) throws IOException {
        if (onThread()) {
            m_target.write(b, off, len);
        }
    }

    public void flush() throws IOException {
        if (onThread()) {
            m_target.flush();
        }
    }

    private boolean onThread() {
        // Threads are matched by name, not identity. Any thread with this name passes, and
        // renaming a thread changes what passes. Writes and flushes from other threads are dropped
        // without error.
        return m_threadName.equals(Thread.currentThread().getName());
    }

    private final OutputStream m_target;
    private final String m_threadName;
}
