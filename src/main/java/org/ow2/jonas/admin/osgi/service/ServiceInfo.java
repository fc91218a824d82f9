package org.ow2.jonas.admin.osgi.service;

import java.io.Serializable;

/** A registered service: id, interfaces, bundle. */
public class ServiceInfo implements Serializable {

    private static final long serialVersionUID = 0L;

    public long id;

    public String interfaces;

    public String bundle;
}
