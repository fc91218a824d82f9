package org.ow2.jonas.admin.osgi.shell;

import java.io.Serializable;

import org.osgi.framework.BundleContext;
import org.ow2.jonas.admin.osgi.OSGiManager;

/**
 * Shell Service.
 */
public class osgiShellService implements Serializable {

    private static final long serialVersionUID = 2939009138472597875L;

    BundleContext bc = null;

    ShellPlugin sp = null;

    /**
     * Constructor
     */
    public osgiShellService() {
        // A failed lookup is only printed, leaving bc null; the plugin and every command then
        // receive a null context.
        try {
            bc = OSGiManager.getBundleContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        sp = new ShellPlugin(bc);
    }

    /**
     * Execute command and get result
     * @param data the request data
     * @return the result message
     */
    public String command(String data) {
        return sp.command(data, bc);
    }

}
