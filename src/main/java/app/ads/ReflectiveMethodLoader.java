/*
 * Callable that resolves a public Method reflectively. It decodes the stored class and method
 * names with the context's key, loads the class through the context's class loader, and looks up
 * the method by name and parameter types. Decode, lookup and null failures are all rethrown as
 * IllegalStateException wrapping the cause.
 */
package app.ads;

import ads_mobile_sdk.DecodeException;
import ads_mobile_sdk.MethodSpec;
import ads_mobile_sdk.ReflectionContext;
import ads_mobile_sdk.StringDecoder;

import java.nio.charset.Charset;
import java.util.concurrent.Callable;

public final class ReflectiveMethodLoader implements Callable {

    public final ReflectionContext loaderSpec;
    public final MethodSpec methodSpec;

    public ReflectiveMethodLoader(ReflectionContext reflectionContext, MethodSpec spec) {
        super();
        loaderSpec = reflectionContext;
        methodSpec = spec;
    }

    @Override
    public final Object call() {
        ReflectionContext context = loaderSpec;
        ClassLoader classLoader = context.classLoader;
        StringDecoder decoder = context.decoder;
        byte[] key = context.key;
        MethodSpec spec = methodSpec;
        String encodedClassName = spec.className;
        String encodedMethodName = spec.methodName;
        Class[] parameterTypes = spec.parameterTypes;
        try {
            decoder.getClass();
            // class and method names are stored encoded and decoded with the context key
            byte[] classNameBytes = StringDecoder.decode(encodedClassName, key);
            Charset charset;
            // The charset is captured here and reused for the method name, so both names are
            // turned into strings the same way.
            Class<?> clazz = classLoader.loadClass(new String(classNameBytes, charset = StringDecoder.CHARSET));
            byte[] methodNameBytes = StringDecoder.decode(encodedMethodName, key);
            // getMethod finds only public methods, including inherited ones, so a non-public
            // target ends in NoSuchMethodException.
            return clazz.getMethod(new String(methodNameBytes, charset), parameterTypes);
        } catch (DecodeException | ClassNotFoundException | NoSuchMethodException | NullPointerException e) {
            throw new IllegalStateException(e);
        }
    }
}
