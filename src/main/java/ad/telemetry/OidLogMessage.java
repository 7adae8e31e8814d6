/*
 * Returns, by kind, either an analytics Bundle carrying the oid or a log line saying a loaded ad
 * was skipped because the activity is finishing.
 */
package ad.telemetry;

import android.os.BaseBundle;
import android.os.Bundle;

import app.ads.LogFormatter;

import kotlin.jvm.functions.Function0;

public final class OidLogMessage implements Function0 {
    public final int kind;
    public final String oid;

	public OidLogMessage(String oid, int kind) {
        this.kind = kind;
        this.oid = oid;
    }

    @Override
	public final Object invoke() {
        switch (this.kind) {
            case 0: {
                BaseBundle bundle = new Bundle();
                bundle.putString("oid", this.oid);
                // "n" is fixed at "2" for this kind, whereas ValueEventBundle writes "1" or "0"
                // under the same key.
                bundle.putString("n", "2");
                return bundle;
            }
            default:
                // Any non-zero kind gives the log text, built by passing a prefix builder, the oid
                // and a suffix to LogFormatter.concat.
                return LogFormatter.concat(new StringBuilder("------- "), this.oid,
                        " MilaVia loaded, activity is finishing. skip show -----------");
        }
    }
}
