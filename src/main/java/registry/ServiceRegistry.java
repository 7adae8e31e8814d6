/*
 * Holds the context and RegisteredService provider given at construction, plus an untyped HashMap
 * cache that each registry creates empty.
 */
package registry;

import android.content.Context;

import provider.Provider;
import service.RegisteredService;

import java.util.HashMap;

public final class ServiceRegistry {
    public final HashMap cache;
    public final Context context;
    public final Provider<RegisteredService> provider;

    public ServiceRegistry(Context context, Provider<RegisteredService> provider) {
        cache = new HashMap();
        this.context = context;
        this.provider = provider;
    }
}
