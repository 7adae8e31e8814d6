// Stand-in for the native RNN language model of the keyboard engine (a JNI library that can't be had here): the handle object the project's RnnModel holds.
package com.kikatech.inputmethod.core.engine.rnn.jni;

public class RNNDict {
    /** The native handle; 0 while no model is held. */
    public long a;

    /** Releases the model. */
    public void a() {
        a = 0L;
    }
}
