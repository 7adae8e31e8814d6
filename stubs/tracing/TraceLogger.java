// Stand-in for Cronet's trace helper (not served): opens a named systrace section, which the caller
// closes with android.os.Trace.endSection().
package tracing;

import android.os.Trace;

public final class TraceLogger {
    private TraceLogger() {
    }

    /** Section names longer than systrace allows are cut to 127 characters. */
    public static void beginSection(String name) {
        Trace.beginSection(name.length() > 127 ? name.substring(0, 127) : name);
    }
}
