// Stand-in for an obfuscated internal class of the InMobi SDK, com.inmobi.media.Ej (not served): an
// ad unit object of the SDK that the project only passes on. The stand-in SDK never creates one, so its
// lambdas (b, c, m, and A, which ads.admob.ViewModelFactory kind 3 names and nothing builds) never run;
// they do nothing.
package com.inmobi.media;

import kotlin.Unit;

public final class Ej {

    public static Object b(Ej unit) { return Unit.INSTANCE; }

    public static Object c(Ej unit) { return Unit.INSTANCE; }

    public static Object c(Mj state) { return Unit.INSTANCE; }

    public static Object m(String value) { return Unit.INSTANCE; }

    public static Object A() { return Unit.INSTANCE; }
}
