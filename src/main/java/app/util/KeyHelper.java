package app.util;

import com.google.crypto.tink.internal.n0_2;
import com.google.crypto.tink.internal.o_2;
import com.google.crypto.tink.shaded.protobuf.y_2;
import com.moloco.sdk.internal.s;

import android.view.View;

import java.security.GeneralSecurityException;
import java.util.LinkedHashMap;

import keys.Key;

import kms.KeyVariantMapper;
import kms.KmsAeadKeyTemplate;

import app.ui.viewtree.InsetsListener;
import app.ui.viewtree.WindowInsetsCompat;

import mediautil.ListenerSet;

import protos.KeyRecord;
import protos.KmsAeadKey;
import protos.KmsAeadKeyFormat;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class KeyHelper implements InsetsListener, o_2.a_2, ListenerSet.Event {

    public static String concat(char separator, String first, String second) {
        return first + separator + second;
    }

    public static String appendLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static void putPair(int i, LinkedHashMap map, String str, int i2, String str2) {
        map.put(str, i);
        map.put(str2, i2);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(
        View view,
        WindowInsetsCompat windowInsets
    ) {
        return s.a(view, windowInsets);
    }

    @Override
    public n0_2 b(Key keyFormat) throws GeneralSecurityException {
        KmsAeadKeyTemplate kmsAeadKeyTemplate = (KmsAeadKeyTemplate) keyFormat;
        y_2.a_2 keyBuilder = KmsAeadKey.newBuilder();
        y_2.a_2 formatBuilder = KmsAeadKeyFormat.newBuilder();
        String keyUri = kmsAeadKeyTemplate.parameters.keyUri;
        formatBuilder.i();
        KmsAeadKeyFormat.setKeyUri((KmsAeadKeyFormat) formatBuilder.b, keyUri);
        KmsAeadKeyFormat kmsAeadKeyFormat = (KmsAeadKeyFormat) formatBuilder.e();
        keyBuilder.i();
        KmsAeadKey.setParams((KmsAeadKey) keyBuilder.b, kmsAeadKeyFormat);
        return n0_2.a("type.googleapis.com/google.crypto.tink.KmsAeadKey",
            ((KmsAeadKey) keyBuilder.e()).toByteString(),
            KeyRecord.MaterialType.REMOTE, KeyVariantMapper.map(kmsAeadKeyTemplate.parameters.variant),
            kmsAeadKeyTemplate.idRequirement);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}
