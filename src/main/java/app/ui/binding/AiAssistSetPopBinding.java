/*
 * Inflates item_ai_assist_set_pop and exposes its icon and text views. The two-argument inflate
 * does the inflation and both lookups in one step. The three-argument one calls it and then adds
 * the root to the parent if asked. A missing view ends in an exception that names its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.viewbinding.base.RootProvider;
import android.viewbinding.base.ViewFinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * AiAssistSetPopBinding - Binding for the item_ai_assist_set_pop layout
 */
public final class AiAssistSetPopBinding implements RootProvider {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView contentText;

    public AiAssistSetPopBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatTextView contentText) {
        this.root = root;
        this.iconImage = iconImage;
        this.contentText = contentText;
    }

    /**
     * Inflates the pop item as {@link #inflate(LayoutInflater, ViewGroup)} does; with
     * attachToParent the root is then added to parent.
     */
    @NonNull
    public static AiAssistSetPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflation and lookups finish before the attach, so a missing view throws without the
        // parent being changed; parent must be non-null when attachToParent is true.
        AiAssistSetPopBinding binding = inflate(inflater, parent);
        if (attachToParent) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }

    /**
     * Inflate the AI assist pop item.
     */
    @NonNull
    public static AiAssistSetPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent) {
        // attachToRoot is false, so root is the layout's own root view, which the ConstraintLayout
        // cast below depends on.
        View root = inflater.inflate(R.layout.item_ai_assist_set_pop, parent, false);
        int id;
        // id is assigned only on the failing branch just before the break, so it is always set
        // when the throw is reached; a missing tvContent, for instance, leaves id at
        // R.id.tvContent.
        missingId: {
            AppCompatImageView iconImage = ViewFinder.findChildViewById(R.id.ivIcon, root);
            if (iconImage == null) {
                id = R.id.ivIcon;
                break missingId;
            }
            AppCompatTextView contentText = ViewFinder.findChildViewById(R.id.tvContent, root);
            if (contentText == null) {
                id = R.id.tvContent;
                break missingId;
            }
            // Both lookups succeeded; the cast throws ClassCastException if the layout root is not
            // a ConstraintLayout.
            return new AiAssistSetPopBinding((ConstraintLayout) root, iconImage, contentText);
        }
        // The message carries the package:type/entry name, e.g. ending in ":id/ivIcon".
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
