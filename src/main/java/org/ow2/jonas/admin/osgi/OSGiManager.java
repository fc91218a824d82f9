/*
 * Lazily creates one Felix framework, held in a static field shared by all callers, and returns
 * its bundle context. The system bundle activators list runs the bundle repository and shell
 * activators, and the storage setting clears the bundle cache on first initialisation.
 */
package org.ow2.jonas.admin.osgi;

import java.util.Arrays;
import java.util.Properties;

import org.apache.felix.framework.Felix;
import org.osgi.framework.BundleContext;

/** Starts the embedded OSGi framework once and hands out its bundle context. */
public class OSGiManager {

    static Felix felix = null;

    public static synchronized BundleContext getBundleContext() throws Exception {
        if (felix == null) {
            Properties config = new Properties();
            config.put("felix.systembundle.activators", Arrays.asList(
                new org.apache.felix.bundlerepository.impl.Activator(), new org.apache.felix.shell.impl.Activator()));
            config.put("org.osgi.framework.storage.clean", "onFirstInit");
            Felix f = new Felix(config);
            f.start();
            // Assigned only after start succeeds, so a failing start throws and leaves felix null
            // for the next call to retry.
            felix = f;
        }
        return felix.getBundleContext();
    }
}
