/*
 * Lazily builds one of two log messages for a name. Kind 0 gives "<name> priority first timeout",
 * and any other kind gives "Callback - onExpand: <name>".
 */
package syreza;

import app.ads.LogFormatter;

import kotlin.jvm.functions.Function0;

public final class CallbackLog implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ String name;

    /**
     * The constructor takes the name first and the kind second, the reverse of the field order.
     */
    public /* synthetic */ CallbackLog(String string, int n) {
        this.kind = n;
        this.name = string;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return LogFormatter.concat(new StringBuilder(), this.name, " priority first timeout");
            }
            default: {
                return "Callback - onExpand: " + this.name;
            }
        }
    }
}
