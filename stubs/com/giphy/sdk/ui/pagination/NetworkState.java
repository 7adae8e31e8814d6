// Stand-in for the GIPHY SDK (com.giphy.sdk:ui), not served. No network: a grid given content reports loading, then failure, and shows no items.
package com.giphy.sdk.ui.pagination;

public final class NetworkState {
    private final Status status;
    private final String message;

    public NetworkState(Status status, String message) {
        this.status = status;
        this.message = message;
    }

    public Status getStatus() { return status; }

    public String getMessage() { return message; }
}
