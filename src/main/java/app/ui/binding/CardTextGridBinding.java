package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * Only root, iconImage, secondCard and titleText are kept. root and secondCard are both CardView,
 * and getRoot() returns the first one.
 */
public final class CardTextGridBinding implements ViewBinding {

    @NonNull
    public final CardView root;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The constructor takes 30 views: three fixed ones, then twenty-six text views, then titleText
     * last. All the text views share one type, so only position picks the one stored. Inserting or
     * dropping an argument shifts which view becomes titleText.
     */
    public CardTextGridBinding(@NonNull CardView root,
                            @NonNull AppCompatImageView iconImage,
                            @NonNull CardView secondCard,
                               @NonNull AppCompatTextView textView,
                            @NonNull AppCompatTextView textView1,
                            @NonNull AppCompatTextView textView2,
                            @NonNull AppCompatTextView textView3,
                            @NonNull AppCompatTextView textView4,
                            @NonNull AppCompatTextView textView5,
                            @NonNull AppCompatTextView textView6,
                            @NonNull AppCompatTextView textView7,
                            @NonNull AppCompatTextView textView8,
                            @NonNull AppCompatTextView textView9,
                            @NonNull AppCompatTextView textView10,
                            @NonNull AppCompatTextView textView11,
                            @NonNull AppCompatTextView textView12,
                            @NonNull AppCompatTextView textView13,
                            @NonNull AppCompatTextView textView14,
                            @NonNull AppCompatTextView textView15,
                            @NonNull AppCompatTextView textView16,
                            @NonNull AppCompatTextView textView17,
                            @NonNull AppCompatTextView textView18,
                            @NonNull AppCompatTextView textView19,
                            @NonNull AppCompatTextView textView20,
                            @NonNull AppCompatTextView textView21,
                            @NonNull AppCompatTextView textView22,
                            @NonNull AppCompatTextView textView23,
                            @NonNull AppCompatTextView textView24,
                            @NonNull AppCompatTextView textView25,
                            @NonNull AppCompatTextView titleText) {
        this.root = root;
        this.iconImage = iconImage;
        this.secondCard = secondCard;
        // Of the text views only the last one is kept as a field.
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
