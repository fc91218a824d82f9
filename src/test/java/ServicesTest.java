/*
 * Exercises the four service classes end to end. It installs and starts a test jar, drives bundle
 * actions, adds a repository descriptor and starts a bundle from it, and queries the shell and the
 * service registry.
 */
import java.util.Arrays;

import junit.framework.TestCase;
import org.ow2.jonas.admin.osgi.bundle.osgiBundleService;
import org.ow2.jonas.admin.osgi.obr.osgiOBRService;
import org.ow2.jonas.admin.osgi.service.osgiServiceService;
import org.ow2.jonas.admin.osgi.shell.osgiShellService;

/** The jobs, through the services. */
public class ServicesTest extends TestCase {

    osgiBundleService bundles = new osgiBundleService();

    String list() {
        // Rows are joined by deepToString, so one row reads "id, name, version, state".
        return Arrays.deepToString(bundles.update().bundles.toArray());
    }

    public void testShell() {
        assertTrue(new osgiShellService().command("ps").contains("System Bundle"));
    }

    public void testBundleThenObr() {
        // The id is the second word of the "Bundle <id> installed" reply.
        String id = bundles.install("file:src/test/resources/hello.jar").message.split(" ")[1];
        bundles.action("start", id);
        assertTrue(list().contains(id + ", hello, 1.0.0, ACTIVE") && bundles.action("x", id).message.contains("Error"));
        bundles.action("uninstall", id);
        // Exactly one bundle must remain after the uninstall, so the installed jar must leave
        // nothing behind.
        assertEquals(1, bundles.create().bundles.size());
        osgiOBRService obr = new osgiOBRService();
        String url = new java.io.File("src/test/resources/repository.xml").toURI() + "";
        // The added URL must appear in the URL listing that comes back, and an empty list argument
        // must show the Hello resource.
        assertTrue(obr.add(url).contains(url) && obr.info("").contains("Hello"));
        obr.start("hello");
        assertTrue(list().contains("hello, 1.0.0, ACTIVE"));
        assertFalse(obr.remove(url).contains(url));
    }

    public void testService() {
        osgiServiceService services = new osgiServiceService();
        long id = services.create().stream().filter(info -> info.interfaces.contains("ShellService")).findAny().get().id;
        assertTrue(services.select("" + id).contains("objectClass = [org"));
        // A non-numeric id must yield the fixed no-service message, not an exception.
        assertEquals("Error: no service x", services.select("x"));
    }
}
