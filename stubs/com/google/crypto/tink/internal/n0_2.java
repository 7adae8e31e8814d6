// Stand-in for the shrunk copy of Tink's internal ProtoKeySerialization that the app was built with
// (com.google.crypto.tink.internal.n0_2), checked by the served Tink's ProtoKeySerialization: a key in serialized
// form, as the key serializers (app.util.KeyHelper) make it.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;
import java.security.GeneralSecurityException;
import proto.OutputPrefixTypeProto;
import protos.KeyRecord;

public final class n0_2 {
    /** The type URL. */
    public final String a;
    /** The serialized key proto. */
    public final ByteString c;
    public final KeyRecord.MaterialType d;
    public final OutputPrefixTypeProto e;
    /** The id requirement; null for a RAW key. */
    public final Integer f;

    private n0_2(String typeUrl, ByteString value, KeyRecord.MaterialType materialType,
            OutputPrefixTypeProto outputPrefixType, Integer idRequirement) {
        a = typeUrl;
        c = value;
        d = materialType;
        e = outputPrefixType;
        f = idRequirement;
    }

    /** create: as in Tink, a RAW key must have no id requirement and any other key must have one. */
    public static n0_2 a(String typeUrl, ByteString value, KeyRecord.MaterialType materialType,
            OutputPrefixTypeProto outputPrefixType, Integer idRequirement) throws GeneralSecurityException {
        ProtoKeySerialization.create(typeUrl, value, KeyData.KeyMaterialType.valueOf(materialType.name()),
                OutputPrefixType.valueOf(outputPrefixType.name()), idRequirement);
        return new n0_2(typeUrl, value, materialType, outputPrefixType, idRequirement);
    }
}
