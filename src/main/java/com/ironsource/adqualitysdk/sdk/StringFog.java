package com.ironsource.adqualitysdk.sdk;

/**
 * Where the code keeps its hidden strings. Every call in the project passes empty text, so decrypt
 * gives back what it is given (an empty string for empty or null input); it decodes nothing.
 */
public final class StringFog {

    private StringFog() {
    }

    public static String decrypt(String data, String key) {
        return data == null ? "" : data;
    }
}
