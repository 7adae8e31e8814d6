/*
 * Supplies a user ID by delegating each call to IdGenerator.randomUuidString. This class holds no
 * state and caches nothing between calls.
 */
package com.moloco.sdk.internal.services.usertracker;

import app.ads.IdGenerator;

import org.jetbrains.annotations.NotNull;

public final class UserIdProvider implements UserIdSource {
    public static final int VERSION = 0;

    @Override // com.moloco.sdk.internal.services.usertracker.UserIdSource
    @NotNull
    public String getUserId() {
        return IdGenerator.randomUuidString("toString(...)");
    }
}
