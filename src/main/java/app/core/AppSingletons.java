package app.core;

/**
 * App-wide single instances the keyboard's panels reach for.
 */
public final class AppSingletons {

    private AppSingletons() {
    }

    /** The analytics tracker the popups and key previews report through. */
    public static final class AnalyticsTracker {
        public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

        private AnalyticsTracker() {
        }
    }
}
