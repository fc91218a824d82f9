/*
 * Carries one text message about the outcome of a bundle install or action, and is serializable
 * for transport.
 */
package org.ow2.jonas.admin.osgi.bundle;

import java.io.Serializable;

/** The message of a bundle action. */
public class BundleActionResult implements Serializable {

    private static final long serialVersionUID = 0L;

    public String message;

    public BundleActionResult(String message) {
        this.message = message;
    }
}
