// Stand-in for the shrunk copy of protobuf's InvalidProtocolBufferException that the app's Tink was built with
// (com.google.crypto.tink.shaded.protobuf.b0_2): the proto stand-ins (proto.RsaSsaPssKeyFormatProto) throw it
// when bytes don't parse, and ads.rendering.StringBuilderHelper catches it.
package com.google.crypto.tink.shaded.protobuf;

import java.io.IOException;

public class b0_2 extends IOException {
    public b0_2(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}
