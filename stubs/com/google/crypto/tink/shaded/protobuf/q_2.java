// Stand-in for the shrunk copy of protobuf's ExtensionRegistryLite lookup that the app's Tink was built with
// (com.google.crypto.tink.shaded.protobuf.q_2), on the served Tink's shaded protobuf: the proto parsers
// (ads.rendering.StringBuilderHelper) pass it the empty registry.
package com.google.crypto.tink.shaded.protobuf;

public final class q_2 {
    private q_2() {}

    /** getEmptyRegistry. */
    public static ExtensionRegistryLite a() {
        return ExtensionRegistryLite.getEmptyRegistry();
    }
}
