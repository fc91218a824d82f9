/*
 * Reads console lines of the form "<service> <method> <args>" and dispatches each one through
 * reflection to one of four service objects. Each result is printed as text, or as JSON when it is
 * not a String. Any error is printed for its line and the loop goes on until input ends.
 */
import java.util.Arrays;
import java.util.Scanner;

/** Plays the remote console, reading requests from stdin. */
public class Example {

    public static void main(String[] args) {
        Object[] services = {new org.ow2.jonas.admin.osgi.bundle.osgiBundleService(),
            new org.ow2.jonas.admin.osgi.obr.osgiOBRService(), new org.ow2.jonas.admin.osgi.service.osgiServiceService(),
            new org.ow2.jonas.admin.osgi.shell.osgiShellService()};
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            String line = in.nextLine();
            String[] words = line.split(" ");
            try {
                // indexOf gives -1 for an unknown first word, and indexing with it throws into the
                // catch.
                Object service = services[Arrays.asList("bundle", "obr", "service", "shell").indexOf(words[0])];
                java.lang.reflect.Method method = Arrays.stream(service.getClass().getMethods()).filter(m -> m.getName().equals(words[1])).findAny().get();
                int n = method.getParameterCount();
                // Splitting into at most n+2 pieces keeps the last argument whole: "obr add x y"
                // for one parameter gives params ["x y"].
                Object[] params = Arrays.copyOfRange(line.split(" ", n + 2), 2, n + 2);
                // Trailing arguments that are missing come out of copyOfRange as null and are
                // passed on as empty strings.
                Arrays.asList(params).replaceAll(p -> p == null ? "" : p);
                Object result = method.invoke(service, params);
                System.out.println(result instanceof String ? result : new com.google.gson.Gson().toJson(result));
            } catch (Exception e) {
                System.out.println("Error: " + e);
            }
        }
        System.exit(0);
    }
}
