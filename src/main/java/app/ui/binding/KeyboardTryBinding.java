/*
 * Declares an abstract holder for a keyboard-try screen. It keeps an input field, a title, an
 * image, a close icon and a container view, and passes the binding component and the root up to
 * BaseItemHolder. Subclasses supply bindActivity and setInputEnabled.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import base.BaseItemHolder;
import base.BindingComponent;
import com.bralerix.ui.KeyboardTryActivity;

public abstract class KeyboardTryBinding extends BaseItemHolder {
    @NonNull
    public final AppCompatEditText inputEdit;

    /**
     * activity and loading are plain mutable fields that the constructor never sets. activity
     * starts as null and loading as false until something assigns them.
     */
    public KeyboardTryActivity activity;

    public boolean loading;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final View container;

    public static final int DEFAULT_VALUE = 0;

    public KeyboardTryBinding(BindingComponent bindingComponent, View root, AppCompatEditText inputEdit,
                                 AppCompatTextView titleText,
                                 ImageView imageView,
                                 AppCompatImageView closeImage, View container) {
        // The super call comes first, as Java requires, and then the five views are stored as
        // given, with no null checks.
        super(bindingComponent, root);
        this.inputEdit = inputEdit;
        this.titleText = titleText;
        this.imageView = imageView;
        this.closeImage = closeImage;
        this.container = container;
    }

    public abstract void bindActivity(@Nullable KeyboardTryActivity activity);

    public abstract void setInputEnabled(boolean enabled);
}
