/*
 * Click handler for a sound tile that passes the tile's sound and its group and child positions to
 * the adapter's settings fragment, and ignores taps while the adapter is in edit mode.
 */
package app.sound.ui;

import android.view.View;

import com.zalrara.kikaguide.moduleBussiness.sound.model.Sound;

public final class SoundItemClickListener implements View.OnClickListener {

    public final int childPosition;
    public final SoundListAdapter adapter;
    public final int groupPosition;
    public final Sound sound;

    public SoundItemClickListener(SoundListAdapter adapter, Sound sound, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.sound = sound;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public final void onClick(View v) {
        SoundListAdapter adapter = this.adapter;
        if (adapter.editMode) {
            return;
        }
        // Unlike SoundSelectListener, it does not refresh the adapter afterwards.
        adapter.soundView.selectSound(sound, groupPosition, childPosition);
    }
}
