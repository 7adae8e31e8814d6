/*
 * Creates startup components listed in manifest metadata, each once per instance and after its
 * dependencies. discoverComponents gathers Initializer classes from metadata and hands each to
 * initializeComponent. That method recursively creates dependencies, caches every result in
 * components and detects cycles through the set of classes still being created. getInstance keeps
 * one shared instance.
 */
package app.startup2;

import android.content.Context;
import android.os.Bundle;
import androidx.tracing.Trace;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tradplus.ads.fpangolin.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;


public final class AppInitializer {

    public static final Object LOCK = new Object();
    /**
     * Volatile, so a thread that reads a non-null value also sees its initialized fields.
     */
    public static volatile AppInitializer sInstance;
    @NonNull
    public final HashSet<Class<?>> discovered;
    @NonNull
    public final HashMap<Class<?>, Object> components;
    @NonNull
    public final Context context;

    public AppInitializer(@NonNull Context context) {
        // Only the application context is kept, so a passed Activity is not held by the singleton.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet<>();
        this.components = new HashMap<>();
    }

    /**
     * 取得唯一的 AppInitializer 对象。
     */
    @NonNull
    public static AppInitializer getInstance(@NonNull Context context) {
        // Double-check locking pattern
        if (sInstance == null) {
            // The repeated check inside the lock stops two threads that both saw null from each
            // building an instance; the context of later calls is ignored.
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new AppInitializer(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * 发现清单中定义的初始化程序。
     *
     * @param metadata Metadata in the AndroidManifest.xml.
     */
    public final void discoverComponents(@Nullable Bundle metadata) {
        String startup = context.getString(R.string.androidx_startup);
        if (metadata != null) {
            try {
                HashSet<Class<?>> toInitialize = new HashSet<>();
                Set<String> keys = metadata.keySet();
                for (String key : keys) {
                    String value = metadata.getString(key, null);
                    // Only entries whose value equals the androidx_startup string count, with the
                    // key taken as a class name. Non-Initializer classes are skipped, while a
                    // missing class aborts with StartupException.
                    if (startup.equals(value)) {
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            discovered.add(clazz);
                        }
                    }
                }
                Set<Class<?>> nodes = discovered;
                for (Class<?> node : nodes) {
                    initializeComponent(node, toInitialize);
                }
            } catch (ClassNotFoundException exception) {
                throw new StartupException(exception);
            }
        }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final Object initializeComponent(
            @NonNull Class<?> component,
            @NonNull HashSet<Class<?>> initializing
    ) {
        try {
            if (Trace.isEnabled()) {
                // androidx's Trace cuts the label to the platform's length limit itself.
                Trace.beginSection(component.getSimpleName());
            }
            // A class still in initializing is an ancestor in this call chain, e.g. A depends on B
            // and B on A. The enclosing call's catch wraps this error, so discoverComponents
            // callers get a StartupException.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(message);
            }
            Object result;
            if (!components.containsKey(component)) {
                initializing.add(component);
                try {
                    Class<? extends Initializer<?>> initializerClass =
                            (Class<? extends Initializer<?>>) component;
                    Initializer<Object> initializer = (Initializer<Object>) initializerClass
                            .getDeclaredConstructor()
                            .newInstance();
                    List<Class<? extends Initializer<?>>> dependencies =
                            initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer<?>> clazz : dependencies) {
                            if (!components.containsKey(clazz)) {
                                initializeComponent(clazz, initializing);
                            }
                        }
                    }
                    result = initializer.create(context);
                    // Removed before caching, so the set holds only the current chain; if create
                    // throws, the class stays in the set.
                    initializing.remove(component);
                    components.put(component, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = components.get(component);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
