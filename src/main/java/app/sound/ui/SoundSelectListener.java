/*
 * Click handler for an unselected sound tile: outside edit mode it passes the sound and its
 * positions to the settings fragment.
 */
package app.sound.ui;

import android.view.View;

import com.zalrara.kikaguide.moduleBussiness.sound.model.Sound;

public final class SoundSelectListener implements View.OnClickListener {

    public final SoundListAdapter adapter;
    public final Sound sound;
    public final int groupPosition;
    public final int childPosition;

    public SoundSelectListener(SoundListAdapter adapter, Sound sound, int groupPosition, int childPosition) {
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
        adapter.soundView.selectSound(sound, groupPosition, childPosition);
        // Refreshes every tile so that indicators and click listeners follow any selection change
        // made by selectSound.
        adapter.notifyDataSetChanged();
    }
}
