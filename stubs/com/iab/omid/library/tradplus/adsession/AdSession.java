// Stand-in for the IAB Open Measurement SDK's AdSession (tradplus build; not served here): measures
// nothing without network, only keeps the session state the calls give it.
package com.iab.omid.library.tradplus.adsession;

import android.view.View;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AdSession {
    private final AdSessionConfiguration configuration;
    private final AdSessionContext context;
    private WeakReference<View> adView = new WeakReference<>(null);
    private final List<WeakReference<View>> obstructions = new ArrayList<>();
    private boolean started;
    private boolean finished;
    private ErrorType lastErrorType;
    private String lastErrorMessage;

    protected AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        return new AdSession(configuration, context);
    }

    public void registerAdView(View view) { if (!finished) adView = new WeakReference<>(view); }

    public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detailedReason) {
        if (!finished && view != null) obstructions.add(new WeakReference<>(view));
    }

    public void start() { if (!finished) started = true; }

    public void finish() {
        finished = true;
        adView.clear();
        obstructions.clear();
    }

    public void error(ErrorType errorType, String message) {
        lastErrorType = errorType;
        lastErrorMessage = message;
    }

    boolean isActive() { return started && !finished; }
}
