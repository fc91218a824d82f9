package org.ow2.jonas.admin.osgi.bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** Bundle rows: id, symbolic name, version, state. */
public class BundleInfoResult implements Serializable {

    private static final long serialVersionUID = 0L;

    public List<String[]> bundles = new ArrayList<>();
}
