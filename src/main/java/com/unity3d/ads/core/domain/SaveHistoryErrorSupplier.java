/*
 * Kotlin Function0 that forwards its target for kinds 0 and 1, and otherwise turns an Exception
 * into a save-failure message.
 */
package com.unity3d.ads.core.domain;

public final class SaveHistoryErrorSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public SaveHistoryErrorSupplier(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return HandleInvocationsFromAdViewer.w((HandleInvocationsFromAdViewer) target);
            case 1:
                return com.unity3d.services.core.di.ServiceProvider.E((com.unity3d.services.core.di.ServicesRegistry) target);
            default:
                final Exception exception = (Exception) target;
                String message = exception.getMessage();

                if (message == null) {
                    // A null message falls back to the class's simple name, e.g. new IOException()
                    // gives "saveHistory failed IOException".
                    message = exception.getClass().getSimpleName();
                }

                return "saveHistory failed " + message;
        }
    }
}
