package com.bralerix.utils.app;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

/** The app's default MMKV store, or null when it cannot be opened (MMKV not initialised). */
public final class MmkvHolder {

    private MmkvHolder() {
    }

    @Nullable
    public static MMKV get() {
        try {
            return MMKV.defaultMMKV();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
