package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;

import org.json.JSONObject;

public final class RequestPayloadBuilder {
    public final KeyExchangeCrypto config;
    public final ProviderKey info;
    public final ByteStore store;
    public static final Charset jsonCharset = Charset.forName(StringFog.decrypt("", ""));
    public static final Charset headerCharset = Charset.forName(StringFog.decrypt("", ""));

    public RequestPayloadBuilder(KeyExchangeCrypto keyExchangeCrypto, ByteStore byteStore, ProviderKey providerKey) {
        this.config = keyExchangeCrypto;
        this.store = byteStore;
        this.info = providerKey;
    }

    public static byte[] buildFrame(long j, byte[] bArr, byte[] bArr2, byte[] bArr3, byte[] bArr4) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(bArr.length + 20 + bArr2.length + 2 + bArr3.length + 4 + bArr4.length);
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            dataOutputStream.write(StringFog.decrypt("", "").getBytes(headerCharset));
            dataOutputStream.writeByte(1);
            dataOutputStream.writeShort(1);
            dataOutputStream.writeLong(j);
            dataOutputStream.writeByte(2);
            dataOutputStream.writeByte(2);
            dataOutputStream.writeByte(1);
            dataOutputStream.writeByte(bArr.length);
            dataOutputStream.write(bArr);
            dataOutputStream.writeByte(bArr2.length);
            dataOutputStream.write(bArr2);
            dataOutputStream.writeShort(bArr3.length);
            dataOutputStream.write(bArr3);
            dataOutputStream.writeInt(bArr4.length);
            dataOutputStream.write(bArr4);
            dataOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }

    public final byte[] buildJsonPayload(String str, String str2, long j, ConfigResult configResult) {
        ProviderKey providerKey = this.info;
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringFog.decrypt("", ""), str);
            jSONObject.put(StringFog.decrypt("", ""), providerKey.first);
            jSONObject.put(StringFog.decrypt("", ""), providerKey.second);
            jSONObject.put(StringFog.decrypt("", ""), str2);
            jSONObject.put(StringFog.decrypt("", ""), j);
            jSONObject.put(StringFog.decrypt("", ""), configResult.toJson());
            return jSONObject.toString().getBytes(jsonCharset);
        } catch (Exception e) {
            throw new RuntimeException(StringFog.decrypt("", ""), e);
        }
    }
}
