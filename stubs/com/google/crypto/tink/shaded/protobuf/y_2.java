// Stand-in for the shrunk copy of protobuf's GeneratedMessageLite that the app's Tink was built with
// (com.google.crypto.tink.shaded.protobuf.y_2): only its Builder, through which the proto stand-ins
// (protos.KmsAeadKey, protos.KmsAeadKeyFormat) are filled in by app.util.KeyHelper.
package com.google.crypto.tink.shaded.protobuf;

public abstract class y_2 {
    private y_2() {}

    /** Builder: b is the message being built; the static setters of the message write into it. */
    public static final class a_2 {
        public final Object b;

        public a_2(Object message) {
            b = message;
        }

        /** copyOnWrite: the message is written in place, so there is nothing to copy. */
        public void i() {}

        /** build: the message written so far. */
        public Object e() {
            return b;
        }
    }
}
