package ads.bridge;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public abstract class HttpClient {
    public static final String TAG = StringFog.decrypt("", "");

    public static TimedValue fetchUrl(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            String method = StringFog.decrypt("", "");
            if (!method.isEmpty()) { // the hidden name may come back empty: the connection keeps its own (GET)
                connection.setRequestMethod(method);
            }
            String defaultKey = Constants2.DEFAULT_KEY;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            String response = readResponse(null, connection);
            int responseCode = connection.getResponseCode();
            String responseMessage = connection.getResponseMessage();
            if (responseCode >= 400) {
                connection.disconnect();
            }
            return new TimedValue(response, responseCode, responseMessage, SystemClock.elapsedRealtime() - elapsedRealtime);
        } catch (Throwable e) {
            String message = StringFog.decrypt("", "") + e.getLocalizedMessage();
            String tag = TAG;
            Logger.logException(tag, tag, message, e, null, false);
            return null;
        }
    }

    public static String readResponse(String requestId, HttpURLConnection connection) {
        String result = null;
        if (requestId != null) {
            SecureConfigLoader secureConfigLoader = AdQualityManager2.instance.client;
            if (secureConfigLoader == null) {
                Logger.logWarning(TAG, StringFog.decrypt("", "") + requestId);
                return null;
            }
            try {
                if (connection.getResponseCode() == 200) {
                    String decrypted = decryptResponse(connection, requestId, secureConfigLoader);
                    if (decrypted == null) {
                        Logger.logWarning(TAG, StringFog.decrypt("", ""));
                        return null;
                    }
                    return decrypted;
                }
            } catch (IOException e) {
                String tag = TAG;
                Logger.logMessage(tag, tag, StringFog.decrypt("", "") + e.getMessage(), false);
            }
        }
        InputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            inputStream = connection.getInputStream();
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuffer stringBuffer = new StringBuffer();
            while (true) {
                String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                if (stringBuffer.length() > 0) {
                    stringBuffer.append('\r');
                }
                stringBuffer.append(line);
            }
            result = stringBuffer.toString();
        } catch (Throwable e) {
            String tag = TAG;
            Logger.logException(tag, tag, StringFog.decrypt("", ""), e, null, false);
        } finally {
            closeQuietly(inputStream);
            closeQuietly(bufferedReader);
        }
        return result;
    }

    public static String decryptResponse(HttpURLConnection connection, String requestId, SecureConfigLoader secureConfigLoader) {
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            inputStream = connection.getInputStream();
            int contentLength = connection.getContentLength();
            if (contentLength <= 0) {
                contentLength = 65536;
            }
            byteArrayOutputStream = new ByteArrayOutputStream(contentLength);
            byte[] buffer = new byte[65536];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            byte[] decrypted = secureConfigLoader.decrypt(requestId, byteArrayOutputStream.toByteArray());
            if (decrypted == null) {
                Logger.logWarning(TAG, StringFog.decrypt("", ""));
                return null;
            }
            return new String(decrypted, StringFog.decrypt("", ""));
        } catch (Throwable e) {
            String tag = TAG;
            Logger.logWarning(tag, StringFog.decrypt("", "") + e.getMessage());
            Logger.logException(tag, tag, StringFog.decrypt("", ""), e, null, false);
            return null;
        } finally {
            closeQuietly(inputStream);
            closeQuietly(byteArrayOutputStream);
        }
    }

    public static String signPayload(JSONObject json) {
        String signature;
        String body = json.toString();
        String primaryKey = Constants4.primaryKey;
        try {
            Mac mac = Mac.getInstance(new String(new char[]{}));
            mac.init(new SecretKeySpec(Constants4.secondaryKey.getBytes(StringFog.decrypt("", "")), mac.getAlgorithm()));
            signature = StringUtils.encode(mac.doFinal(body.replaceAll(" ", "").replaceAll("\n", "").getBytes(StringFog.decrypt("", ""))));
        } catch (Exception e) {
            Logger.logError(Constants4.primaryKey, StringFog.decrypt("", "") + e.getLocalizedMessage());
            signature = null;
        }
        // the signature is inserted before the closing brace of the JSON object
        String head = body.substring(0, body.lastIndexOf('}'));
        StringBuilder sb = new StringBuilder();
        sb.append(head);
        StringUtils.appendSignature("", "", signature, sb);
        return StringUtils.appendAndBuild(sb, "", "");
    }

    public static HttpURLConnection openConnection2(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        String method = StringFog.decrypt("", "");
        if (!method.isEmpty()) { // the hidden names may come back empty: with output on, the connection posts
            connection.setRequestMethod(method);
        }
        String header = StringFog.decrypt("", "");
        if (!header.isEmpty()) {
            connection.setRequestProperty(header, StringFog.decrypt("", ""));
        }
        connection.setUseCaches(false);
        connection.setDoInput(true);
        connection.setDoOutput(true);
        connection.setConnectTimeout(60000);
        connection.setReadTimeout(60000);
        return connection;
    }

    public static ByteArrayPayload buildEncryptedRequest(HttpURLConnection connection, JSONObject json, String url, AdConfig3 adConfig, Context context)
            throws UnsupportedEncodingException {
        if (adConfig != null && context != null) {
            String appKey = !TextUtils.isEmpty(adConfig.appKey) ? adConfig.appKey : adConfig.secondaryKey;
            if (appKey != null && !appKey.trim().isEmpty()) {
                String endpoint = null;
                if (url != null && !url.isEmpty()) {
                    try {
                        String path = new URL(url).getPath();
                        if (path != null && !path.isEmpty()) {
                            endpoint = path.replaceFirst(StringFog.decrypt("", ""), "");
                            int lastIndexOf = endpoint.lastIndexOf(47);
                            if (lastIndexOf >= 0) {
                                endpoint = endpoint.substring(lastIndexOf + 1);
                            }
                            if (endpoint.isEmpty()) {
                                endpoint = null;
                            }
                        }
                    } catch (MalformedURLException e) {
                        endpoint = null;
                    }
                }
                if (endpoint != null) {
                    SecureConfigLoader secureConfigLoader = AdQualityManager2.instance.client;
                    if (secureConfigLoader != null) {
                        String uuid = UUID.randomUUID().toString();
                        byte[] bytes = signPayload(json).getBytes(StringFog.decrypt("", ""));
                        ConfigResult configResult = secureConfigLoader.cachedResult;
                        RequestPayloadBuilder requestPayloadBuilder = secureConfigLoader.fetcher;
                        requestPayloadBuilder.getClass();
                        byte[] sharedSecret;
                        byte[] frame;
                        try {
                            byte[] serverKey = requestPayloadBuilder.store.getEntryBytes();
                            ByteArrayPair keyPair = requestPayloadBuilder.config.generateKeyPair();
                            KeyExchangeCrypto crypto = requestPayloadBuilder.config;
                            byte[] nonce = new byte[12];
                            crypto.random.nextBytes(nonce);
                            long currentTimeMillis = System.currentTimeMillis();
                            if (bytes.length != 0) {
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(bytes.length);
                                GZIPOutputStream gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                                try {
                                    gzipOutputStream.write(bytes);
                                    gzipOutputStream.finish();
                                    gzipOutputStream.close();
                                    bytes = byteArrayOutputStream.toByteArray();
                                } catch (Throwable th) {
                                    try {
                                        gzipOutputStream.close();
                                    } catch (Exception ignored) {
                                    }
                                    throw th;
                                }
                            }
                            sharedSecret = KeyExchangeCrypto.ecdhSharedSecret(keyPair.key, serverKey);
                            byte[] prefix = KeyExchangeCrypto.infoBytes;
                            byte[] info = new byte[prefix.length + 3];
                            System.arraycopy(prefix, 0, info, 0, prefix.length);
                            info[prefix.length] = (byte) 0;
                            info[prefix.length + 1] = (byte) 1;
                            info[prefix.length + 2] = (byte) 2;
                            byte[] hkdfKey = KeyExchangeCrypto.deriveHkdfKey(sharedSecret, nonce, info);
                            byte[] jsonPayload = requestPayloadBuilder.buildJsonPayload(endpoint, uuid, currentTimeMillis, configResult);
                            frame = RequestPayloadBuilder.buildFrame(currentTimeMillis, nonce, keyPair.value, jsonPayload,
                                    KeyExchangeCrypto.encryptAesGcm(hkdfKey, nonce, bytes, jsonPayload).bytes);
                        } catch (Exception e) {
                            String message = StringFog.decrypt("", "");
                            throw new RuntimeException(message, e);
                        }
                        secureConfigLoader.clock.getClass();
                        long createdAt = System.currentTimeMillis();
                        CacheKey cacheKey = new CacheKey(createdAt, uuid, sharedSecret);
                        TtlCache ttlCache = secureConfigLoader.keyCache;
                        ttlCache.getClass();
                        long now = System.currentTimeMillis();
                        // drop expired keys before storing the new one
                        Iterator iterator = ttlCache.entries.entrySet().iterator();
                        while (iterator.hasNext()) {
                            if (now - ((CacheKey) ((Map.Entry) iterator.next()).getValue()).timestamp > ttlCache.ttlMillis) {
                                iterator.remove();
                            }
                        }
                        ttlCache.entries.put(cacheKey.key, cacheKey);
                        connection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                        connection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                        connection.setRequestProperty(StringFog.decrypt("", ""), StringFog.decrypt("", ""));
                        connection.setDoOutput(true);
                        return new ByteArrayPayload(frame, uuid);
                    }
                }
                return null;
            }
            String message = StringFog.decrypt("", "");
            String tag = TAG;
            Logger.logException(tag, tag, com.applovin.impl.e9_2.b("", "", message), null, null, true);
            return null;
        }
        String message = StringFog.decrypt("", "");
        String tag = TAG;
        Logger.logException(tag, tag, com.applovin.impl.e9_2.b("", "", message), null, null, true);
        return null;
    }

    public static TimedValue postJson(JSONObject json, String url, AdConfig3 adConfig, Context context, boolean encrypt) {
        try {
            HttpURLConnection connection = openConnection2(url);
            byte[] body;
            String requestId;
            if (encrypt) {
                try {
                    ByteArrayPayload payload = buildEncryptedRequest(connection, json, url, adConfig, context);
                    if (payload != null) {
                        body = payload.data;
                        requestId = payload.name;
                    } else {
                        requestId = null;
                        body = null;
                    }
                } catch (Exception e) {
                    String tag = TAG;
                    Logger.logMessage(tag, tag, StringFog.decrypt("", "") + e.getMessage(), false);
                    requestId = null;
                    body = null;
                }
            } else {
                requestId = null;
                body = null;
            }
            if (body == null) {
                body = encodePayload(connection, json);
            }
            String defaultKey = Constants2.DEFAULT_KEY;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            connection.connect();
            try (DataOutputStream dataOutputStream = new DataOutputStream(connection.getOutputStream())) {
                dataOutputStream.write(body);
                dataOutputStream.flush();
            }
            String response = readResponse(requestId, connection);
            int responseCode = connection.getResponseCode();
            String responseMessage = connection.getResponseMessage();
            if (responseCode >= 400) {
                connection.disconnect();
            }
            return new TimedValue(response, responseCode, responseMessage, SystemClock.elapsedRealtime() - elapsedRealtime);
        } catch (Throwable e) {
            String message = StringFog.decrypt("", "") + e.getLocalizedMessage();
            String tag = TAG;
            Logger.logException(tag, tag, message, e, null, false);
            return null;
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    public static byte[] encodePayload(HttpURLConnection connection, JSONObject json) throws UnsupportedEncodingException {
        String signedPayload = signPayload(json);
        String charset = StringFog.decrypt("", "");
        byte[] bytes = charset.isEmpty() ? signedPayload.getBytes() : signedPayload.getBytes(charset); // empty hidden name: the default charset
        if (signedPayload.length() <= 256) {
            return bytes;
        }
        String header = StringFog.decrypt("", "");
        if (!header.isEmpty()) {
            connection.setRequestProperty(header, StringFog.decrypt("", ""));
        }
        GZIPOutputStream gzipOutputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                gzipOutputStream.write(bytes);
                gzipOutputStream.flush();
                gzipOutputStream.close();
                return byteArrayOutputStream.toByteArray();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        } catch (Throwable th) {
            if (gzipOutputStream != null) {
                try {
                    gzipOutputStream.close();
                } catch (Exception ignored) {
                }
            }
            throw th;
        }
    }
}
