/*
 * Deferred supplier selected by kind. Kind 0 returns DefaultCryptoHelper.createDelegate() and any
 * other kind returns Y5.a(), with nothing created until invoke runs.
 */
package com.moloco.sdk.internal.services.encryption;

import com.inmobi.media.Y5;

import kotlin.jvm.functions.Function0;

public final class LazyEncryptionProvider implements Function0 {
    public final int kind;

    public LazyEncryptionProvider(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DefaultCryptoHelper.createDelegate();
            default:
                return Y5.a();
        }
    }
}
