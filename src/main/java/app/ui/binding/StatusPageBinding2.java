/*
 * Inflates the activity_push_proxy layout and binds its ConstraintLayout root and the
 * StatusPageView inside it in one step; this binding can only be made through inflate.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.ui.weiget.StatusPageView;

import android.viewbinding.base.RootProvider;
import android.viewbinding.base.ViewFinder;

public final class StatusPageBinding2 implements RootProvider {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final StatusPageView statusPage;

    public StatusPageBinding2(@NonNull ConstraintLayout constraintLayout, @NonNull StatusPageView statusPage2) {
        this.rootLayout = constraintLayout;
        this.statusPage = statusPage2;
    }

    @NonNull
    public static StatusPageBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root gets no layout params from a parent and is not attached;
        // the caller attaches it.
        View inflate = layoutInflater.inflate(R.layout.activity_push_proxy, null, false);
        // The view is looked up by R.id.statusView and kept in the statusPage field, so a missing
        // view is reported under statusView.
        StatusPageView statusPage = (StatusPageView) ViewFinder.findChildViewById(R.id.statusView, inflate);
        if (statusPage != null) {
            return new StatusPageBinding2((ConstraintLayout) inflate, statusPage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.statusView)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
