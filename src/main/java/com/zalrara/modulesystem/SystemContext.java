package com.zalrara.modulesystem;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * The process's module services by name: a service is registered by its class and made on first
 * use, with the application context when its class takes one.
 */
public final class SystemContext {

    private static final SystemContext INSTANCE = new SystemContext();

    private final Map<String, Class<?>> serviceClasses = new HashMap<>();
    private final Map<String, Object> services = new HashMap<>();
    private Context context;

    private SystemContext() {
    }

    public static SystemContext getInstance() {
        return INSTANCE;
    }

    /** Keeps the application context for the services made later. */
    public synchronized void init(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public synchronized Context getContext() {
        return context;
    }

    public synchronized boolean containsService(String name) {
        return serviceClasses.containsKey(name);
    }

    /** Registers serviceClass under name; an instance made earlier under that name is dropped. */
    public synchronized void registeService(String name, Class<?> serviceClass) {
        serviceClasses.put(name, serviceClass);
        services.remove(name);
    }

    /** The service under name, made on the first call; null when none is registered. */
    public synchronized Object getSystemService(String name) {
        Object service = services.get(name);
        if (service != null) {
            return service;
        }
        Class<?> serviceClass = serviceClasses.get(name);
        if (serviceClass == null) {
            return null;
        }
        try {
            try {
                service = serviceClass.getConstructor(Context.class).newInstance(context);
            } catch (NoSuchMethodException e) {
                service = serviceClass.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create service " + name, e);
        }
        services.put(name, service);
        return service;
    }
}
