package com.google.android.play.core.assetpacks;

import android.content.Context;

import ads.bridge.AppFingerprint;
import ads.bridge.KeyValueDatabase;
import ads.bridge.StringCipher;
import ads.bridge.StringUtils;

/**
 * A store of encrypted values on the device (see {@code ads.bridge.AssetPackStore}): {@link #a} is
 * its cipher ({@link StringCipher}, keyed to the app and the store's key), {@link #b} its table
 * ({@link KeyValueDatabase}, one per store name).
 */
public final class EncryptedValueStore {
    public final Object a;
    public final Object b;

    public EncryptedValueStore(Context context, String name, String key) {
        Context app = context.getApplicationContext();
        this.a = new StringCipher(app.getPackageName(), AppFingerprint.compute(app), key, StringUtils.CIPHER_SALT);
        this.b = new KeyValueDatabase(app, name);
    }
}
