/*
 * Maps four layout resources to their view bindings. A static table turns a layout resource id
 * into a small index. b then checks the root view's tag against the expected layout tag and builds
 * the matching binding, while a lists two further mappers from library modules. Layouts missing
 * from the table yield null, but a known layout with a missing or wrong tag throws.
 */
package com.bralerix.plugin;

import app.media.SwitchAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ActivityKeyboardTryBinding;
import app.ui.binding.EmoticonDetailBinding;
import app.ui.binding.SoundDetailBinding;
import app.ui.binding.ThemeItemBinding;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.kk.valtara.ext.view.AdContainerView;

import java.util.ArrayList;
import java.util.List;

import u3.d_2;
import u3.e_2;
import u3.h_2;

public class DataBinderMapperImpl extends d_2 {

    /**
     * Keyed by layout resource id. SparseIntArray.get returns 0 for an absent key, which is why
     * the indices start at 1.
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(4);
        LAYOUT_ID_LOOKUP = sparseIntArray;
        sparseIntArray.put(R.layout.activity_emoticon_content, 1);
        sparseIntArray.put(R.layout.activity_keyboard_try, 2);
        sparseIntArray.put(R.layout.activity_sound_content, 3);
        sparseIntArray.put(R.layout.activity_theme_content, 4);
    }

    @Override // u3.d_2
    public final List<d_2> a() {
        // Returns a new list each call, holding one mapper from the data binding base adapters
        // package and one from com.chad.library.
        ArrayList<d_2> arrayList = new ArrayList<>(2);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.chad.library.DataBinderMapperImpl());
        return arrayList;
    }

    @Override // u3.d_2
    public final h_2 b(e_2 dataBindingComponent, View view, int layoutResId) {
        // An index of 0 means the layout id is not in the table, so null is returned without
        // touching the view.
        int layoutId = LAYOUT_ID_LOOKUP.get(layoutResId);
        if (layoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        // A known layout whose root has no tag cannot be matched to a variant, so this throws
        // instead of returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == 1) {
            // Only the "_0" tag variant is accepted; any other tag throws, with the received value
            // built into the message.
            if ("layout/activity_emoticon_content_0".equals(tag)) {
                return new EmoticonDetailBinding(dataBindingComponent, view);
            }
            String message = SwitchAdapter.concat(tag, "The tag for activity_emoticon_content is invalid. Received: ");
            throw new IllegalArgumentException(message);
        } else if (layoutId == 2) {
            if ("layout/activity_keyboard_try_0".equals(tag)) {
                // After h_2.A0 is called with it, the seven-slot array is read by the casts below.
                // Slot 0 is the root ConstraintLayout, slots 1 to 5 are the views passed to the
                // constructor, and slot 6 is an AdContainerView.
                SparseIntArray viewsWithIds = ActivityKeyboardTryBinding.sViewsWithIds;
                Object[] bindings = new Object[7];
                h_2.A0(view, bindings, viewsWithIds, true);
                AdContainerView adContainerView = (AdContainerView) bindings[6];
                ActivityKeyboardTryBinding activityKeyboardTryBinding = new ActivityKeyboardTryBinding(dataBindingComponent, view, (AppCompatEditText) bindings[5], (AppCompatTextView) bindings[2], (ImageView) bindings[3], (AppCompatImageView) bindings[1], (View) bindings[4]);
                // Dirty flags start at -1, with all bits set. The binding then clears the tags on
                // its views, is stored on the root under R.id.dataBinding, and has its flags set
                // to 4 under its own monitor before B0 is called.
                activityKeyboardTryBinding.mDirtyFlags = -1L;
                activityKeyboardTryBinding.titleText.setTag(null);
                activityKeyboardTryBinding.imageView.setTag(null);
                activityKeyboardTryBinding.closeImage.setTag(null);
                ((ConstraintLayout) bindings[0]).setTag(null);
                view.setTag(R.id.dataBinding, activityKeyboardTryBinding);
                synchronized (activityKeyboardTryBinding) {
                    activityKeyboardTryBinding.mDirtyFlags = 4L;
                }
                activityKeyboardTryBinding.B0();
                return activityKeyboardTryBinding;
            }
            String message = SwitchAdapter.concat(tag, "The tag for activity_keyboard_try is invalid. Received: ");
            throw new IllegalArgumentException(message);
        } else if (layoutId == 3) {
            if ("layout/activity_sound_content_0".equals(tag)) {
                // Sound and theme layouts need no extra setup here; their constructors take the
                // component and the root view directly.
                return new SoundDetailBinding(dataBindingComponent, view);
            }
            String message = SwitchAdapter.concat(tag, "The tag for activity_sound_content is invalid. Received: ");
            throw new IllegalArgumentException(message);
        } else if (layoutId != 4) {
            return null;
        } else {
            if ("layout/activity_theme_content_0".equals(tag)) {
                return new ThemeItemBinding(dataBindingComponent, view);
            }
            String message = SwitchAdapter.concat(tag, "The tag for activity_theme_content is invalid. Received: ");
            throw new IllegalArgumentException(message);
        }
    }
}
