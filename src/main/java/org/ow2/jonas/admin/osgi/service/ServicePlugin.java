/*
 * Reads the framework's service registry through the BundleContext passed in. Create summarises
 * every registered service as a ServiceInfo. Select prints all properties of the service whose
 * service.id matches. The constructor ignores its argument and no state is kept.
 */
package org.ow2.jonas.admin.osgi.service;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;

/** Lists the registered services and shows one. */
public class ServicePlugin {

    public ServicePlugin(BundleContext bc) {
    }

    public List<ServiceInfo> create(BundleContext bc) {
        List<ServiceInfo> result = new ArrayList<>();
        try {
            // A null class and a null filter ask for all services, so the syntax exception below
            // has no filter to come from.
            for (ServiceReference<?> ref : bc.getAllServiceReferences(null, null)) {
                ServiceInfo info = new ServiceInfo();
                // service.id and objectClass are properties set by the framework, a Long and a
                // String array.
                info.id = (Long) ref.getProperty("service.id");
                info.interfaces = Arrays.toString((String[]) ref.getProperty("objectClass"));
                info.bundle = ref.getBundle().getSymbolicName();
                result.add(info);
            }
        } catch (InvalidSyntaxException e) {
            // no filter
        }
        return result;
    }

    public String select(String data, BundleContext bc) {
        try {
            // Parsing first turns the filter into a number, so "7" gives (service.id=7). A
            // non-number, or a null result when nothing matches, ends in the catch.
            ServiceReference<?> ref = bc.getAllServiceReferences(null, "(service.id=" + Long.parseLong(data) + ")")[0];
            String result = "";
            for (String key : ref.getPropertyKeys()) {
                Object value = ref.getProperty(key);
                // Array values such as objectClass are listed element by element through
                // Arrays.toString.
                result += key + " = " + (value instanceof Object[] ? Arrays.toString((Object[]) value) : value) + "\n";
            }
            return result;
        } catch (Exception e) {
            return "Error: no service " + data;
        }
    }
}
