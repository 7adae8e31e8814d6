/*
 * Parses KMS AEAD key parameters from a key template, and also supplies small string and layout
 * helpers and a transition callback. g checks the template's type URL and decodes the key format
 * from the template value. It then pairs the format's key URI with the variant mapped from the
 * template's output prefix type. e calls c on the transition listener it receives and ignores the
 * transition and the flag.
 */
package app.ads;

import aead.KeyVariantMapper;
import aead.KmsAeadParameters;

import android.widget.RelativeLayout;

import androidx.transition.Transition;

import cryptocore.Parameters;

import java.security.GeneralSecurityException;

import keyproto.KeyTemplateProto;
import keyproto.KmsAeadKeyFormat;

public final class KmsAeadKeyParser implements com.google.crypto.tink.internal.e0_2.a_2, Transition.g_2 {

    public static StringBuilder buildWithInt(int i, String prefix, String suffix) {
        // For example, 7 with "id=" and ";" gives "id=7;".
        return new StringBuilder(prefix).append(i).append(suffix);
    }

    public static StringBuilder buildString(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first)
                .append(second)
                .append(third)
                .append(fourth)
                .append(fifth);
    }

    public static void addRuleForId(String id, int i, RelativeLayout.LayoutParams layoutParams, int i2) {
        // The rule anchor is the hash of the id's suffix starting at position i. For example,
        // "btn_ok" with i set to 4 anchors to "ok".hashCode(). An i beyond the id's length throws
        // StringIndexOutOfBoundsException.
        layoutParams.addRule(i2, id.substring(i).hashCode());
    }

    @Override
    public void e(Transition.f_2 listener, Transition transition, boolean flag) {
        listener.c();
    }

    @Override
    public Parameters g(com.google.crypto.tink.internal.o0_2 serialization) throws GeneralSecurityException {
        KeyTemplateProto template = serialization.b;
        // A wrong URL throws the unchecked IllegalArgumentException with the offending URL
        // appended to the message.
        if (!template.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
            throw new IllegalArgumentException("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: " + template.getTypeUrl());
        }

        KmsAeadKeyFormat param;
        try {
            param = KmsAeadKeyFormat.parseFrom(template.getValue(), com.google.crypto.tink.shaded.protobuf.q_2.a());
        } catch (com.google.crypto.tink.shaded.protobuf.b0_2 e) {
            // The protobuf parse failure is kept as the cause of the security exception.
            throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
        }
        String str = param.getKeyUri();
        KmsAeadParameters.Variant variant = KeyVariantMapper.toVariant(template.getOutputPrefixType());
        KmsAeadParameters parameters = new KmsAeadParameters(str, variant);
        return parameters;
    }
}
