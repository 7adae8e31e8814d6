// Stand-in for the Moloco SDK's Initialization (not served here).
package com.moloco.sdk.publisher;

public enum Initialization {
    SUCCESS, FAILURE
}
