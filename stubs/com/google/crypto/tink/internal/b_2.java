// Stand-in for the shrunk copy of Tink's internal ConscryptUtil that the app was built with
// (com.google.crypto.tink.internal.b_2): finds the Conscrypt security provider, if there is one.
package com.google.crypto.tink.internal;

import java.lang.reflect.Method;
import java.security.Provider;
import java.security.Security;

public final class b_2 {
    private b_2() {}

    /** The installed Conscrypt provider (under its Android names too), else a new one made through
     *  org.conscrypt.Conscrypt when that class is present; null when there is none. */
    public static Provider a() {
        for (String name : new String[] {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"}) {
            Provider provider = Security.getProvider(name);
            if (provider != null) {
                return provider;
            }
        }
        try {
            Class<?> conscrypt = Class.forName("org.conscrypt.Conscrypt");
            Method newProvider = conscrypt.getMethod("newProvider");
            return (Provider) newProvider.invoke(null);
        } catch (Throwable e) {
            return null;
        }
    }
}
