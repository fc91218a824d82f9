package org.ow2.jonas.admin.osgi.bundle;

import java.io.Serializable;

import org.osgi.framework.BundleContext;
import org.ow2.jonas.admin.osgi.OSGiManager;

/**
 * Bundle Service.
 */
public class osgiBundleService implements Serializable {

    private static final long serialVersionUID = 0L;

    BundleContext bc = null;

    BundleListPlugin blp = null;

    /**
     * Constructor
     */
    public osgiBundleService() {
        // If the context lookup throws, the error is only printed and bc stays null; the plugin
        // below is still built, so every later call passes a null context.
        try {
            bc = OSGiManager.getBundleContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        blp = new BundleListPlugin(bc);
    }

    /**
     * Install a new bundle
     * @param requestData The request data
     * @return result message
     */
    public BundleActionResult install(String requestData) {
        // Every action reuses the context captured once at construction, not a fresh lookup.
        return blp.install(requestData, bc);
    }

    /**
     * Perform an action on the selected bundles
     * @param actionName The action to perform
     * @param requestData The request data
     * @return The result message.
     */
    public BundleActionResult action(String actionName, String requestData) {
        return blp.action(actionName, requestData, bc);
    }

    /**
     * Get all bundles info
     * @return all bundles info.
     */
    public BundleInfoResult create() {
        return blp.create(bc);
    }

    /**
     * update result
     * @return new result.
     */
    public BundleInfoResult update() {
        return blp.update(bc);
    }

}
