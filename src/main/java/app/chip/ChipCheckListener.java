/*
 * Relays a Chip's checked-state changes to two receivers stored on the chip: field j, if set, is
 * cast to a_2 and its a gets a(chip) on check or e(chip, e) on uncheck, calling d() when that
 * returns true; then field i, if set, gets the same event unchanged.
 */
package app.chip;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.google.android.material.internal.h_2;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final Chip chip;

    public ChipCheckListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Chip chip = this.chip;
        h_2.a_2<Chip> internalListener = chip.j;
        if (internalListener != null) {
            com.google.android.material.internal.b_2 chipGroup = ((com.google.android.material.internal.a_2) internalListener).a;
            if (isChecked ? chipGroup.a(chip) : chipGroup.e(chip, chipGroup.e)) {
                chipGroup.d();
            }
        }
        CompoundButton.OnCheckedChangeListener listener = chip.i;
        if (listener != null) {
            listener.onCheckedChanged(buttonView, isChecked);
        }
    }
}
