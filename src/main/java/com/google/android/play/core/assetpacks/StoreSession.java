package com.google.android.play.core.assetpacks;

import session.SessionAdapter;

/**
 * A session of the encrypted value store (see {@code ads.bridge.AssetPackStore#createSession()}): each one
 * reads through the adapter it is made with, which holds the store as its source.
 */
public final class StoreSession {
    public final SessionAdapter a;

    public StoreSession(SessionAdapter adapter) {
        this.a = adapter;
    }
}
