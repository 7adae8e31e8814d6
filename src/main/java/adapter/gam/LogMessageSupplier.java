/*
 * Builds its log text only when get is called, and kind decides how subject and detail are read.
 */
package adapter.gam;

import core.Log2;
import app.di.Supplier;
import io.bidmachine.AdResponseAdProcessCallback;
import io.bidmachine.util.viewabilitytracker.model.ActionEvent;

/**
 * Helper supplier implementation for logging
 */
public final class LogMessageSupplier implements Supplier {
    public final int kind;
    public final Object subject;
    public final Object detail;

    public LogMessageSupplier(int kind, Object subject, Object detail) {
        this.kind = kind;
        this.subject = subject;
        this.detail = detail;
    }

    @Override
    public final Object get() {
        switch (kind) {
            // Kind 0 needs a GamAdHolder subject and a String detail; other types throw
            // ClassCastException when get runs.
            case 0:
                GamAdHolder adapter = (GamAdHolder) subject;
                return "(" + adapter.logTag + ") onWaterfallRequestFail - " + ((String) detail);
            // Every other kind passes an ActionEvent and a Log2 to AdResponseAdProcessCallback.g.
            default:
                return AdResponseAdProcessCallback.g((ActionEvent) subject, (Log2) detail);
        }

    }
}
