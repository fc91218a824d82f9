/*
 * Works on the framework's bundles through whichever BundleContext each call passes in; the
 * constructor ignores its argument and the class keeps no state. Install and action report back in
 * a text message, with failures caught and turned into "Error:" text. Create and update return one
 * row per bundle.
 */
package org.ow2.jonas.admin.osgi.bundle;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/** Lists, installs and acts on bundles. */
public class BundleListPlugin {

    public BundleListPlugin(BundleContext bc) {
    }

    public BundleActionResult install(String requestData, BundleContext bc) {
        try {
            // The request data is used as the bundle location, and the reply reads "Bundle <id>
            // installed".
            return new BundleActionResult("Bundle " + bc.installBundle(requestData).getBundleId() + " installed");
        } catch (Exception e) {
            return new BundleActionResult("Error: " + e.getMessage());
        }
    }

    public BundleActionResult action(String actionName, String requestData, BundleContext bc) {
        String message = "";
        // The request data is a comma-separated id list such as "3,5", and each id gets its own
        // line, so one bad id does not stop the rest.
        for (String id : requestData.split(",")) {
            message += "Bundle " + id + " ";
            try {
                Bundle b = bc.getBundle(Long.parseLong(id));
                if (actionName.equals("start")) {
                    b.start();
                } else if (actionName.equals("stop")) {
                    b.stop();
                } else if (actionName.equals("update")) {
                    b.update();
                } else if (actionName.equals("uninstall")) {
                    b.uninstall();
                } else {
                    // An unknown action name is reported as an error line for each id, not as one
                    // failure for the whole call.
                    throw new Exception("unknown action " + actionName);
                }
                message += actionName + " done\n";
            } catch (Exception e) {
                message += "Error: " + e.getMessage() + "\n";
            }
        }
        return new BundleActionResult(message);
    }

    public BundleInfoResult create(BundleContext bc) {
        String[] states = "UNINSTALLED INSTALLED RESOLVED STARTING STOPPING ACTIVE".split(" ");
        BundleInfoResult result = new BundleInfoResult();
        for (Bundle b : bc.getBundles()) {
            // Bundle state constants are single bits, so the trailing-zero count indexes states:
            // ACTIVE is 0x20, which gives 5 and "ACTIVE".
            result.bundles.add(new String[] {"" + b.getBundleId(), b.getSymbolicName(), "" + b.getVersion(),
                states[Integer.numberOfTrailingZeros(b.getState())]});
        }
        return result;
    }

    public BundleInfoResult update(BundleContext bc) {
        return create(bc);
    }
}
