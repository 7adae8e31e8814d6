/*
 * Builds a log message from the two values given to the constructor. For example, invoke() on new
 * ResultMessage(7, true) returns "request code = 7, isSuccess = true".
 */
package app.diy.result;

import com.quaberia.diy.theme.complete.plan2.TorraZoComplete2Activity;

import kotlin.jvm.functions.Function0;

public final class ResultMessage implements Function0 {
    public final int requestCode;
    public final boolean isSuccess;

    public ResultMessage(int i, boolean z) {
        this.requestCode = i;
        this.isSuccess = z;
    }

    @Override
    public final Object invoke() {
        TorraZoComplete2Activity.Companion companion = TorraZoComplete2Activity.Companion;
        return "request code = " + this.requestCode + ", isSuccess = " + this.isSuccess;
    }
}
