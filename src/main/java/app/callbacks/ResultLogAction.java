/*
 * Supplies a lazily built log message as a Kotlin Function0; for example request code 7 with
 * success true returns "request code = 7, isSuccess = true".
 */
package app.callbacks;

import com.bralerix.ui.themes.detail.ThemeDetailActivity;

import kotlin.jvm.functions.Function0;

public final class ResultLogAction implements Function0 {

    public final int requestCode;

    public final boolean isSuccess;

    public ResultLogAction(int requestCode, boolean isSuccess) {
        this.requestCode = requestCode;
        this.isSuccess = isSuccess;
    }

    @Override
    public final Object invoke() {
        ThemeDetailActivity.ThemeDetailActivityCompanion companion = ThemeDetailActivity.Companion;
        return "request code = " + this.requestCode + ", isSuccess = " + this.isSuccess;
    }
}
