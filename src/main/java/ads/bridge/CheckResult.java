package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CheckResult {

    public final boolean success;
    public final boolean partial;
    public final List errors;

    public CheckResult(boolean success, boolean partial, ArrayList<Integer> errors) {
        this.success = success;
        this.partial = partial;
        this.errors = Collections.unmodifiableList(new ArrayList<Integer>(errors));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            CheckResult result = (CheckResult) other;
            if (this.success != result.success) {
                return false;
            } else if (this.partial != result.partial) {
                return false;
            } else {
                return this.errors.equals(result.errors);
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int successBit = this.success ? 1 : 0;
        int partialBit = this.partial ? 1 : 0;
        return (successBit * 31 + partialBit) * 31 + this.errors.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(StringFog.decrypt("", ""));
        builder.append(this.success);
        builder.append(StringFog.decrypt("", ""));
        builder.append(this.partial);
        builder.append(StringFog.decrypt("", ""));
        return builder.append(this.errors).append('}').toString();
    }
}
