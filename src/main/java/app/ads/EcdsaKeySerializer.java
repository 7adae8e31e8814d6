/*
 * Groups small numeric and checking helpers with a Tink serializer that turns EcdsaParameters into
 * a key template, plus an analytics event that only type-checks its listener. The template carries
 * the ECDSA private-key type URL, the proto-encoded params and the proto form of the variant as
 * its output prefix type.
 */
package app.ads;

import com.google.android.gms.internal.play_billing.zzep;

import java.security.GeneralSecurityException;

public final class EcdsaKeySerializer implements eventutil.ListenerSet.Event, com.google.crypto.tink.internal.g0_2.a_2 {
    /**
     * Sums zzC(value) with first and second.
     */
    public static int addEncodedSize(int value, int first, int second) {
        return zzep.zzC(value) + first + second;
    }

    /**
     * Division comes first and truncates; divideMultiplyAdd(7, 2, 10, 1) computes 7/2 = 3, then
     * 3*10 = 30, then adds 1 for 31.
     */
    public static int divideMultiplyAdd(int dividend, int divisor, int factor, int addend) {
        return dividend / divisor * factor + addend;
    }

    public static void checkValues(int first, int second, int third, int fourth, int fifth) {
        mediautil.Util.checkValue(first);
        mediautil.Util.checkValue(second);
        mediautil.Util.checkValue(third);
        mediautil.Util.checkValue(fourth);
        mediautil.Util.checkValue(fifth);
    }

    @Override
    public com.google.crypto.tink.internal.o0_2 h(crypto.Parameters parameters) throws GeneralSecurityException {
        signature.EcdsaParameters ecdsaParameters = (signature.EcdsaParameters) parameters;
        proto.KeyTemplate.Builder templateBuilder = proto.KeyTemplate.newBuilder();
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.EcdsaPrivateKey");
        com.google.crypto.tink.shaded.protobuf.y_2.a_2 formatBuilder = proto.EcdsaKeyFormat.newBuilder();
        proto.EcdsaParams params = serialization.EcdsaProtoSerialization.toProtoParams(ecdsaParameters);
        // The i() call precedes the direct write to formatBuilder.b, and the result of e() is cast
        // to EcdsaKeyFormat and serialized as the template value.
        formatBuilder.i();
        proto.EcdsaKeyFormat.setParams((proto.EcdsaKeyFormat) formatBuilder.b, params);
        templateBuilder.setValue(((proto.EcdsaKeyFormat) formatBuilder.e()).toByteString());
        // The parameters' variant decides the output prefix type written into the template.
        templateBuilder.setOutputPrefixType(
                serialization.EcdsaProtoSerialization.toProtoOutputPrefixType(ecdsaParameters.variant));
        return com.google.crypto.tink.internal.o0_2.a(templateBuilder.e());
    }

    @Override
    public void invoke(Object obj) {
        ((eventanalytics.AnalyticsListener) obj).getClass();
    }
}
