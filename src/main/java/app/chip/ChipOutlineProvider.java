/*
 * Supplies a Chip's view outline from the drawable held in its field e, so the outline follows
 * that drawable's shape.
 */
package app.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {

    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void getOutline(View view, @NonNull Outline outline) {
        com.google.android.material.chip.a_2 chipDrawable = chip.e;
        if (chipDrawable != null) {
            chipDrawable.getOutline(outline);
        } else {
            // With no drawable, a fully transparent outline keeps the view from casting a visible
            // shadow.
            outline.setAlpha(0.0f);
        }
    }
}
