// Stand-in for the explorestack protobuf runtime (Appodeal's repackaged protobuf)'s UInt32Value wrapper
// message (not served here): a plain holder of one unsigned 32-bit value.
package com.explorestack.protobuf;

public final class UInt32Value {
    private final int value;

    private UInt32Value(int value) { this.value = value; }

    public static UInt32Value of(int value) { return new UInt32Value(value); }

    public int getValue() { return value; }
}
