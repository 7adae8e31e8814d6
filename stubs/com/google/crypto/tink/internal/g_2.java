// Stand-in for the shrunk copy of Tink's internal EnumTypeProtoConverter that the app was built with
// (com.google.crypto.tink.internal.g_2): maps the enum values of a key's parameters to the enum the
// primitive works with.
package com.google.crypto.tink.internal;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class g_2<A, B> {
    private final Map<B, A> fromObject = new HashMap<>();
    private final Map<A, B> toObject = new HashMap<>();

    /** Pairs a value of A with the value of B that stands for it; returns this converter. */
    public g_2<A, B> a(A value, B objectValue) {
        fromObject.put(objectValue, value);
        toObject.put(value, objectValue);
        return this;
    }

    /** The B value paired with value; an unpaired value is an error, as in Tink. */
    public B b(A value) throws GeneralSecurityException {
        B objectValue = toObject.get(value);
        if (objectValue == null) {
            throw new GeneralSecurityException("Unable to convert proto enum: " + value);
        }
        return objectValue;
    }

    /** The A value paired with objectValue; an unpaired value is an error, as in Tink. */
    public A c(B objectValue) throws GeneralSecurityException {
        A value = fromObject.get(objectValue);
        if (value == null) {
            throw new GeneralSecurityException("Unable to convert object enum: " + objectValue);
        }
        return value;
    }
}
