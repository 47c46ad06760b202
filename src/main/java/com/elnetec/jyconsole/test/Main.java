/*
 * Opens a Swing window with two GUILogger panels around a Write button, sending each interpreter's
 * output and error streams to its own panel. Each press of the button starts two threads, one per
 * interpreter, that each run a single print statement at the same time.
 */
package com.elnetec.jyconsole.test;

import com.elnetec.gui.tk.GUILogger;
import com.elnetec.jyconsole.io.SingleThreadStream;
import com.elnetec.jyconsole.python.JInteractiveInterpreter;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;

public class Main {
    
    public static void main(String[] args) {
        final JInteractiveInterpreter interpreter1 = new JInteractiveInterpreter(false);
        final JInteractiveInterpreter interpreter2 = new JInteractiveInterpreter(false);
        GUILogger logger = new GUILogger();
        // The name "Writer1" passed with the stream matches the name of the thread that runs
        // interpreter1's source below.
        interpreter1.addOut(new SingleThreadStream(logger.getStreamedLogged("regular"), "Writer1"));
        interpreter1.addErr(new SingleThreadStream(logger.getStreamedLogged("regular"), "Writer1"));
        GUILogger logger2 = new GUILogger();
        interpreter2.addOut(new SingleThreadStream(logger2.getStreamedLogged("regular"), "Writer2"));
        interpreter2.addErr(new SingleThreadStream(logger2.getStreamedLogged("regular"), "Writer2"));
        JButton write = new JButton("Write");
        write.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Source runs on a new thread rather than the Swing event thread, under the name
                // given to interpreter1's streams.
                new Thread(new Runnable() {public void run() {interpreter1.runsource("print \"hello1\"");}}, "Writer1").start();
                new Thread(new Runnable() {public void run() {interpreter2.runsource("print \"hello2\"");}}, "Writer2").start();
            }
        });
        
        JFrame frame = new JFrame("Test logger");
        frame.getContentPane().setLayout(new BorderLayout());
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // Both loggers are added as components, one on each side of the button.
        frame.getContentPane().add(logger, BorderLayout.WEST);
        frame.getContentPane().add(write, BorderLayout.CENTER);
        frame.getContentPane().add(logger2, BorderLayout.EAST);
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }

}
