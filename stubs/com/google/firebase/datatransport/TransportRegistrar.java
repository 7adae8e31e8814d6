// Stand-in for com.google.firebase.datatransport.TransportRegistrar of Firebase's data transport
// library (not served here): its component factory lambda (c), which ads.rendering.AppLog hands on.
// Without the transport runtime there is no transport factory to create, so none is given.
package com.google.firebase.datatransport;

import com.google.firebase.components.ComponentContainer;

public final class TransportRegistrar {
    private TransportRegistrar() {}

    /** The transport factory for the container's context; there is no transport runtime here. */
    public static Object c(ComponentContainer container) {
        return null;
    }
}
