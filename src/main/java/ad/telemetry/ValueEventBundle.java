/*
 * Builds a standalone Bundle of value, flag, count and category, without request identifiers or
 * tracker extras.
 */
package ad.telemetry;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public final class ValueEventBundle implements Function0<Bundle> {
    public final long value;
    public final boolean flag;
    public final long count;
    public final String category;

	public ValueEventBundle(String category, long value, long count, boolean flag) {
        this.value = value;
        this.flag = flag;
        this.count = count;
        this.category = category;
    }

    @Override
	public final Bundle invoke() {
        Bundle bundle = new Bundle();
        bundle.putString("value", String.valueOf(this.value));
        // The boolean is stored as the string "1" or "0" under key "n".
        bundle.putString("n", this.flag ? "1" : "0");
        bundle.putString("cnt", String.valueOf(this.count));
        // Category is stored as given, so a null category stays a null string value in the Bundle.
        bundle.putString("category", this.category);
        return bundle;
    }
}
