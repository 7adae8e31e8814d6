package ads.bridge;

import com.chartboost.sdk.ChartboostDelegate;

public final class ChartboostDelegateWrapper extends ChartboostDelegate implements EventPayload {
    public final ChartboostDelegate delegate;

    public ChartboostDelegateWrapper(final ChartboostDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getDelegate() {
        return delegate;
    }
}
