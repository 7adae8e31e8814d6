// Stand-in for the shrunk copy of Tink's internal ProtoParametersSerialization that the app was built with
// (com.google.crypto.tink.internal.o0_2): a key's parameters in serialized form, i.e. the key template that the
// parameters parsers (e0_2.a_2, ads.rendering.StringBuilderHelper) read.
package com.google.crypto.tink.internal;

import proto.KeyTemplateProto;

public final class o0_2 {
    /** The key template: type URL, serialized key format and output prefix type. */
    public final KeyTemplateProto b;

    public o0_2(KeyTemplateProto template) {
        this.b = template;
    }
}
