/*
 * Produces either a Bundle or a log string from the same oid, chosen by kind; the raw Function0
 * lets one class return both types.
 */
package ad.telemetry;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public final class JsCommandBundle implements Function0 {
    public final int kind;
    public final String oid;

	public JsCommandBundle(String oid, int kind) {
        this.kind = kind;
        this.oid = oid;
    }

    @Override
	public final Object invoke() {
        // Only kind 0 yields a Bundle under key "oid"; every other value, negatives included,
        // yields "handleJsCommand - " followed by the oid.
        switch (this.kind) {
            case 0: {
                BaseBundle bundle = new Bundle();
                bundle.putString("oid", this.oid);
                return bundle;
            }
            default:
                return "handleJsCommand - " + this.oid;
        }
    }
}
