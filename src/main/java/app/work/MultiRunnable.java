/*
 * Packs four unrelated Runnable actions into one class, with kind picking the branch and target
 * and argument cast to the types that branch expects. Kind 0 passes a cancelled WorkRunner result
 * on to another future. Kind 1 hands a WebView and a string to s8_2.c. Kind 2 shows an
 * invalid-date-format error on a date picker's text field. Any other kind reports decoder stats to
 * the player's analytics through onDisabled.
 */
package app.work;

import android.content.Context;
import android.webkit.WebView;

import com.applovin.impl.s8_2;
import com.appsflyer.R;
import com.google.android.material.textfield.TextInputLayout;

import futures.BaseFuture;
import futures.SettableResult;
import mediautil.MathUtil;
import player.DecoderStats;
import player.PlayerCore;
import render.RendererEvents;

import java.util.Date;

public final class MultiRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public MultiRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                WorkRunner runner = (WorkRunner) target;
                BaseFuture future = (SettableResult) argument;
                // The given future is cancelled, with interruption, only when the runner's result
                // already holds the Cancelled marker; otherwise run does nothing.
                if (runner.resultFuture.value instanceof BaseFuture.Cancelled) {
                    future.cancel(true);
                    return;
                }
                return;
            case 1:
                s8_2.c((WebView) target, (String) argument);
                return;
            case 2:
                com.google.android.material.datepicker.d_2 formatter = (com.google.android.material.datepicker.d_2) target;
                String str = (String) argument;
                TextInputLayout textInputLayout = formatter.a;
                Context context = textInputLayout.getContext();
                String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
                // Spaces become char 160, a non-breaking space, so the pattern and the example
                // date cannot wrap in the middle of the error text.
                String useFormat = String.format(context.getString(R.string.mtrl_picker_invalid_format_use), str.replace(' ', (char) 160));
                String example = context.getString(R.string.mtrl_picker_invalid_format_example);
                Date date = new Date(com.google.android.material.datepicker.f0_2.f().getTimeInMillis());
                // The error has three lines: the invalid-format message, the expected pattern, and
                // an example of the current date formatted with formatter.c.
                textInputLayout.setError(invalidFormat + "\n" + useFormat + "\n" + String.format(example, formatter.c.format(date).replace(' ', (char) 160)));
                formatter.a();
                return;
            default:
                // Reached for any kind other than 0 to 2.
                RendererEvents events = (RendererEvents) target;
                DecoderStats stats = (DecoderStats) argument;
                events.getClass();
                synchronized (stats) {
                }
                PlayerCore.Callbacks outer = events.listener;
                int version = MathUtil.VERSION;
                outer.this$0.analytics.onDisabled(stats);
                return;
        }
    }
}
