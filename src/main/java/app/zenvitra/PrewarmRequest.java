package app.zenvitra;

import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Abstract value type for a prewarm request: target package, referrer and extra query parameters
 * are declared non-null, while the window token may be null.
 */
public abstract class PrewarmRequest {

    @NonNull
    public abstract Map<String, String> getExtraQueryParams();

    @NonNull
    public abstract String getReferrer();

    @NonNull
    public abstract String getTargetAppPackageName();

    @Nullable
    public abstract IBinder getWindowToken();

    public abstract static class Builder {}
}
