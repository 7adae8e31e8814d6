// Stand-in for the native RNN engine's JNI entry points (the library can't be had here): no model loads, so the engine never reports ready and predicts nothing.
package com.kikatech.inputmethod.core.engine.rnn.jni;

public final class DLModuleJNI {
    private DLModuleJNI() {
    }

    /** Loading needs the native engine; the handle stays 0. */
    public static void RNNDict_load(long handle, RNNDict dict, String modelPath, String vocabularyPath, int eosIndex, int maxLength) {
    }

    public static boolean RNNDict_ready(long handle, RNNDict dict) {
        return false;
    }

    public static void RNNDict_predict(long handle, RNNDict dict, int[] wordIds, int[] charIds, int count) {
    }

    public static int RNNDict_getIndex(long handle, RNNDict dict, int position) {
        return -1;
    }

    public static float RNNDict_getProb(long handle, RNNDict dict, int position) {
        return 0f;
    }

    public static int RNNDict_getLmIndex(long handle, RNNDict dict, int position) {
        return -1;
    }

    public static float RNNDict_getLmProb(long handle, RNNDict dict, int position) {
        return 0f;
    }
}
