package org.ow2.jonas.admin.osgi.service;

import java.io.Serializable;
import java.util.List;

import org.osgi.framework.BundleContext;
import org.ow2.jonas.admin.osgi.OSGiManager;

/**
 * Service Service
 */
public class osgiServiceService implements Serializable {

    private static final long serialVersionUID = 0L;

    BundleContext bc = null;

    ServicePlugin sp = null;

    /**
     * Constructor
     */
    public osgiServiceService() {
        // A failed lookup is only printed; bc stays null and the plugin is built with null anyway.
        try {
            bc = OSGiManager.getBundleContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        sp = new ServicePlugin(bc);
    }

    /**
     * get all services info
     * @return the services info
     */
    public List<ServiceInfo> create() {
        // Uses the context fetched at construction.
        return sp.create(bc);
    }

    /**
     * select service
     * @param data The request data
     * @return the detail info
     */
    public String select(String data) {
        return sp.select(data, bc);
    }
}
