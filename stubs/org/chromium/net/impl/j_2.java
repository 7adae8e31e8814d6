// Stand-in for an obfuscated class of Cronet's Java implementation (org.chromium.net.impl.j_2, not
// served): its a_2 is a callback of an upload data sink.
package org.chromium.net.impl;

public final class j_2 {
    /** An upload callback to run on the upload executor. */
    public interface a_2 {
        void run() throws Exception;
    }
}
