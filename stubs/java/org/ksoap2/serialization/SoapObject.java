package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for ksoap2's SoapObject (see org.ksoap2.SoapEnvelope): a method call with its named
 * parameters in the order they were added.
 */
public class SoapObject {
    private final String namespace;
    private final String name;
    final List<String> names = new ArrayList<>();
    final List<Object> values = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(String name, Object value) {
        names.add(name);
        values.add(value);
        return this;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }
}
