package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

/**
 * The root is titleText itself. getRoot() returns that text view, and it is the only view stored.
 */
public final class SingleTextBinding3 implements ViewBinding {

    @NonNull
    public final AppCompatTextView titleText;

    public SingleTextBinding3(@NonNull AppCompatTextView titleText , @NonNull AppCompatTextView textView1) {
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return titleText;
    }
}
