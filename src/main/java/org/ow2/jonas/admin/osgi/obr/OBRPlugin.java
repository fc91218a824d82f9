/*
 * Drives the bundle repository by building "obr" shell command lines and handing them to one
 * ShellPlugin, then returning the printed output as text. Add, remove and refresh append a fresh
 * listing of repository URLs to the output of their own command.
 */
package org.ow2.jonas.admin.osgi.obr;

import org.osgi.framework.BundleContext;
import org.ow2.jonas.admin.osgi.shell.ShellPlugin;

/** Bundle repository jobs, through the shell's obr command. */
public class OBRPlugin {

    ShellPlugin sp = null;

    public OBRPlugin(BundleContext bc) {
        sp = new ShellPlugin(bc);
    }

    public String create(BundleContext bc) {
        return sp.command("obr list-url", bc);
    }

    public String add(String requestData, BundleContext bc) {
        // The request data is appended as the rest of the command line, for example a repository
        // URL.
        return sp.command("obr add-url " + requestData, bc) + create(bc);
    }

    public String remove(String requestData, BundleContext bc) {
        return sp.command("obr remove-url " + requestData, bc) + create(bc);
    }

    public String refresh(String requestData, BundleContext bc) {
        return sp.command("obr refresh-url " + requestData, bc) + create(bc);
    }

    public String info(String requestData, BundleContext bc) {
        return sp.command("obr list " + requestData, bc);
    }

    public String deploystart(String requestData, BundleContext bc, boolean start) {
        // The flag chooses between obr start and obr deploy.
        return sp.command((start ? "obr start " : "obr deploy ") + requestData, bc);
    }
}
