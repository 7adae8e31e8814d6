package ads.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class SecureConfigLoader {

    public DetectionHost config;
    public volatile ConfigResult cachedResult;
    public final KeyExchangeCrypto cipherHelper;

    public final RequestPayloadBuilder fetcher;
    public final TtlCache keyCache;

    public final ByteStore clock;
    public final ProviderKey options;
    public Context appContext;

    public SecureConfigLoader(ProviderKey options) {
        KeyExchangeCrypto cipherHelper = new KeyExchangeCrypto();
        ParseState initialState = new ParseState();

        this.cachedResult = new ConfigResult(initialState);
        this.options = options;
        this.cipherHelper = cipherHelper;
        this.clock = new ByteStore();
        this.fetcher = new RequestPayloadBuilder(this.cipherHelper, this.clock, options);
        this.keyCache = new TtlCache();
    }

    public final ConfigResult loadConfig() {
        if (this.config == null) {
            throw new IllegalStateException(StringFog.decrypt("", ""));
        }

        List errors = new ArrayList();
        List<Integer> entries = new ArrayList<Integer>();

        CheckResult deviceResult;
        try {
            deviceResult = DeviceCheck.check(this.config.context);
        } catch (Exception e) {
            errors.add(StringFog.decrypt("", "") + e.getMessage());
            ArrayList fallbackCodes = new ArrayList();
            fallbackCodes.add(7);
            deviceResult = new CheckResult(true, true, fallbackCodes);
        }

        entries.addAll(deviceResult.errors);
        FlagSet flagResult;
        try {
            flagResult = RootDetector.collectSignals(this.config.context);
        } catch (Exception e2) {
            errors.add(StringFog.decrypt("", "") + e2.getMessage());
            ArrayList codesList = new ArrayList();
            codesList.add(21);
            flagResult = new FlagSet(true, true, true, true, codesList);
        }

        entries.addAll(flagResult.items);
        Map namesBySource = new HashMap();
        ArrayList<Integer> signalCodes = new ArrayList<Integer>();
        ArrayList<Integer> storageCodes = new ArrayList<Integer>();
        List<KeyValuePair> resultsList = new ArrayList<>();

        for (NamedAdSource source : (List<NamedAdSource>) this.config.checkers) {
            try {
                ClientInfo resultEntry = source.getAd();
                resultsList.add(new KeyValuePair(source.getName(), resultEntry));
                entries.addAll(resultEntry.entries);
                if (!resultEntry.enabled && resultEntry.value != null) {
                    errors.add(source.getName() + StringFog.decrypt("", "") + resultEntry.value);
                }

                if (resultEntry.name != null) {
                    namesBySource.put(source.getName(), resultEntry.name);
                }

                source.getName();
                for (Integer code : (List<Integer>) resultEntry.entries) {
                    int value = code;
                    if (value == 30 || value == 31 || value == 33 || value == 32 || value == 40
                            || value == 42 || value == 44 || value == 41) {
                        continue;
                    }
                    if (value == 63 || value == 64 || value == 61 || value == 62 || value == 60) {
                        signalCodes.add(code);
                    } else if (value >= 50 && value <= 56) {
                        storageCodes.add(code);
                    }
                }
            } catch (Exception e3) {
                errors.add(source.getName() + StringFog.decrypt("", "") + e3.getMessage());
                resultsList.add(new KeyValuePair(source.getName(), new ClientInfo(null, null, Collections.emptyList(), false)));
            }
        }

        boolean success = deviceResult.success;
        boolean partial = deviceResult.partial;
        boolean isEnabled = flagResult.isEnabled;
        boolean isActive = flagResult.isActive;
        boolean isLoaded = flagResult.isLoaded;
        boolean isHidden = flagResult.isHidden;
        int score = success ? 0 : 1;
        if (!partial) {
            ++score;
        }

        if (!isEnabled && !isActive && !isLoaded && !isHidden) {
            score += 2;
        }

        for (KeyValuePair pair : resultsList) {
            if (pair.value.enabled) {
                Integer weight = (Integer) DetectionHost.categoryCodes.get(pair.key);
                score += weight != null ? weight.intValue() : 1;
            }
        }

        ParseState state = new ParseState();
        state.score = score;
        state.signalCodes = signalCodes;
        state.storageCodes = storageCodes;
        state.names = namesBySource;
        state.codes = entries;
        state.errors = errors;
        ConfigResult result = new ConfigResult(state);
        cachedResult = result;
        return result;
    }

    public final void init(Context context) {
        this.appContext = context.getApplicationContext();
        this.config = new DetectionHost(this.appContext, Arrays.asList(
                new SystemSignals(this.appContext),
                new DeviceSignals(this.appContext),
                new RuntimeSignals(this.appContext),
                new SensorSignals(this.appContext)));
        this.loadConfig();
    }

    public final byte[] decrypt(String hash, byte[] payload) {
        TtlCache keyCache = this.keyCache;
        CacheKey client = keyCache.entries.remove(hash);
        if (client == null || System.currentTimeMillis() - client.timestamp > keyCache.ttlMillis) {
            client = null;
        }
        if (client == null) {
            throw new IllegalStateException(com.applovin.impl.e9_2.b("", "", hash));
        }
        Charset charset = java.nio.charset.StandardCharsets.UTF_8;
        if (payload.length < 29) {
            throw new IllegalArgumentException(StringUtils.concat(new StringBuilder()
                    .append(StringFog.decrypt("", ""))
                    .append(payload.length), "", ""));
        } else {
            int saltLength = (payload[0] & 255) + 1;
            if (saltLength > payload.length) {
                throw new IllegalArgumentException(StringFog.decrypt("", ""));
            } else {
                byte[] nonce = Arrays.copyOfRange(payload, 1, saltLength);
                byte[] cipherData = Arrays.copyOfRange(payload, saltLength, payload.length);
                if (cipherData.length < 16) {
                    throw new IllegalArgumentException(StringFog.decrypt("", ""));
                } else {
                    KeyExchangeCrypto cipherHelper = this.cipherHelper;
                    cipherHelper.getClass();
                    byte[] baseInfo = KeyExchangeCrypto.infoBytes;
                    int infoLen = baseInfo.length;
                    byte[] infoWithKeyId = new byte[infoLen + 3];
                    System.arraycopy(baseInfo, 0, infoWithKeyId, 0, infoLen);
                    infoWithKeyId[infoLen] = 0;
                    infoWithKeyId[infoLen + 1] = 1;
                    infoWithKeyId[infoLen + 2] = 2;

                    byte[] keyMaterial = client.bytes;
                    byte[] salt = nonce;
                    byte[] info = infoWithKeyId;
                    byte[] derivedKey = KeyExchangeCrypto.deriveHkdfKey(keyMaterial, salt, info);

                    byte[] aadBytes = client.key.getBytes(java.nio.charset.StandardCharsets.UTF_8);

                    if (derivedKey.length != 32) {
                        throw new IllegalArgumentException(StringFog.decrypt("", "") + derivedKey.length);
                    } else if (salt.length != 12) {
                        throw new IllegalArgumentException(StringFog.decrypt("", "") + salt.length);
                    } else if (cipherData.length < 16) {
                        throw new IllegalArgumentException(StringFog.decrypt("", ""));
                    } else {
                        try {
                            Cipher cipher = Cipher.getInstance(KeyExchangeCrypto.cipherTransformation);
                            SecretKeySpec keySpec = new SecretKeySpec(derivedKey, StringFog.decrypt("", ""));

                            GCMParameterSpec gcm = new GCMParameterSpec(128, salt);
                            cipher.init(2, keySpec, gcm);
                            cipher.updateAAD(aadBytes);

                            return cipher.doFinal(cipherData);
                        } catch (GeneralSecurityException securityException) {
                            throw new RuntimeException(StringFog.decrypt("", ""), securityException);
                        }
                    }
                }
            }
        }
    }
}
