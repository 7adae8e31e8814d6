/*
 * Supplies a log message by kind: kind 0 gives a fixed empty-ids text, kind 1 whatever Ej.C
 * returns, and any other kind a fixed close-callback text.
 */
package valtara.ui;

import com.inmobi.media.Ej;

import kotlin.jvm.functions.Function0;

/**
 *
 * 供应商Message
 */
public final class EventMessageSupplier implements Function0 {
    public final int kind;

    public EventMessageSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return "AdConverter, checkConfig: ids is empty";
            case 1:
                return Ej.C();
            default:
                return "Callback - onClose";
        }
    }
}
