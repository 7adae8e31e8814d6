package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import android.viewbinding.base.RootProvider;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

/**
 * Binds a date wheel with cancel and confirm texts under a LinearLayout root. cancelText and
 * confirmText share a type, so swapping their constructor arguments compiles but wires the buttons
 * backwards.
 */
public final class DateWheelDialogBinding implements RootProvider {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final DateWheelLayout dateWheelLayout;

    @NonNull
    public final AppCompatTextView cancelText;

    @NonNull
    public final AppCompatTextView confirmText;

    public DateWheelDialogBinding(@NonNull LinearLayout rootLayout,
            @NonNull DateWheelLayout dateWheelLayout, @NonNull AppCompatTextView cancelText,
            @NonNull AppCompatTextView confirmText) {
        this.rootLayout = rootLayout;
        this.dateWheelLayout = dateWheelLayout;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
