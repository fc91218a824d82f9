package org.ow2.jonas.admin.osgi.obr;

import java.io.Serializable;

import org.osgi.framework.BundleContext;
import org.ow2.jonas.admin.osgi.OSGiManager;

/**
 * OBR Service.
 */
public class osgiOBRService implements Serializable {

    private static final long serialVersionUID = 0L;

    BundleContext bc = null;

    OBRPlugin op = null;

    /**
     * Constructor
     */
    public osgiOBRService() {
        // If the context lookup throws, the error is only printed and bc stays null; the plugin is
        // still created with that null context.
        try {
            bc = OSGiManager.getBundleContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        op = new OBRPlugin(bc);

    }

    /**
     * get repository info
     * @return repository info.
     */
    public String create() {
        // All operations reuse the context fetched once in the constructor.
        return op.create(bc);
    }

    /**
     * add the repository
     * @param requestData The request data
     * @return The result message
     */
    public String add(String requestData) {
        return op.add(requestData, bc);
    }

    /**
     * remove the repository
     * @param requestData The request data
     * @return The result message
     */
    public String remove(String requestData) {
        return op.remove(requestData, bc);
    }

    /**
     * refresh the repository
     * @param requestData The request data
     * @return The result message
     */
    public String refresh(String requestData) {
        return op.refresh(requestData, bc);
    }

    /**
     * Get the repository info
     * @param requestData The request data
     * @return the info
     */
    public String info(String requestData) {
        return op.info(requestData, bc);
    }

    /**
     * Deploy bundle
     * @param requestData The request data
     * @return the result message
     */
    public String deploy(String requestData) {
        // The last argument chooses whether the bundle is started after deploying: deploy passes
        // false, start passes true.
        return op.deploystart(requestData, bc, false);
    }

    /**
     * Deploy and start bundle
     * @param requestData The request data
     * @return the result message
     */
    public String start(String requestData) {
        return op.deploystart(requestData, bc, true);
    }

}
