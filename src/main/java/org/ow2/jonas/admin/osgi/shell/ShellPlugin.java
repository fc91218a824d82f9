/*
 * Looks up the shell service through the given context and runs one command line with both output
 * and error streams writing to an in-memory buffer. It returns the buffer's text, so a failure
 * also comes back as printed text.
 */
package org.ow2.jonas.admin.osgi.shell;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.apache.felix.shell.ShellService;
import org.osgi.framework.BundleContext;

/** Runs a shell command line and returns what it printed. */
public class ShellPlugin {

    public ShellPlugin(BundleContext bc) {
    }

    public String command(String data, BundleContext bc) {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(buf);
        try {
            bc.getService(bc.getServiceReference(ShellService.class)).executeCommand(data, out, out);
        } catch (Exception e) {
            out.println("Error: " + e);
        }
        return buf.toString();
    }
}
