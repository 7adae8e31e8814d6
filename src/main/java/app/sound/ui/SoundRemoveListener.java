/*
 * Handles the delete button of a sound tile. For a type 5 sound it turns sound off if that sound
 * is in use, removes its name from the stored list in background tasks, and drops it from the
 * bought set and from freeSounds. It then rebuilds the adapter's groups and expands them.
 * Afterwards a type 3 sound opens the system uninstall screen for its package, and a type 5 sound
 * marks the settings fragment for a refresh.
 */
package app.sound.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bluelinelabs.logansquare.LoganSquare;
import com.zalrara.kikaguide.moduleBussiness.sound.model.Sound;
import com.bralerix.utils.app.PrefUtils;

import app.bootstrap.AppContextHolder;
import keyboard.support.SettingsHolder;
import keyboard.support.DeviceUtil;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;
import tasks.FontSearchHost;
import ad.scene.SoundRemoveTask;
import v40.SoundListUpdater;
import sound.SoundManager;
import sound.setting.SoundSettingFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

public final class SoundRemoveListener implements View.OnClickListener {

    public final SoundListAdapter adapter;
    public final Sound sound;

    /**
     * The positions are accepted but not kept, because removal works from the Sound object alone.
     */
    public SoundRemoveListener(SoundListAdapter adapter, Sound sound, int groupPosition, int childPosition) {
        this.adapter = adapter;
        this.sound = sound;
    }

    @Override
    public final void onClick(View view) {
        Sound sound = this.sound;
        int soundType = sound.type;

        SoundListAdapter adapter = this.adapter;
        if (soundType == 5) {
            AppContextHolder.getInstance().getContext();
            String currentSoundName = DeviceUtil.getSoundName("Sound Off");
            // When the removed sound is the one in use, the stored name becomes Sound Off, the
            // sound setting is turned off, and the settings holder drops its sound and reloads.
            if (!TextUtils.isEmpty(currentSoundName) && currentSoundName.equals(sound.name)) {
                // 切换回无声音
                AppContextHolder.getInstance().getContext();
                DeviceUtil.setSoundName("Sound Off");
                ((DeviceUtil) ServiceLocator.getService(ServiceType.SERVICE_SETTING)).setSoundEnabled(false);
                SettingsHolder.getInstance().setSound(null);
                SettingsHolder.getInstance().reload();
            }
            SoundManager soundManager = SoundManager.getInstance();
            String name = sound.name;
            try {
                ArrayList<String> names = soundManager.getSoundNames();
                // The name is taken out of the manager's own list, and a SoundRemoveTask is queued
                // only when that list has entries. SoundListUpdater is queued with the list in
                // every case, and any exception is printed.
                if (names != null && !names.isEmpty()) {
                    names.remove(name);
                    FontSearchHost.execute(new SoundRemoveTask(1, soundManager, name));
                }
                FontSearchHost.execute(new SoundListUpdater(soundManager, names));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // 从本地购买列表中移除
            String soundName = sound.name;
            // Bought keys here use sound.name only, so a sound keyed by pkgName stays in the set.
            if (!TextUtils.isEmpty(soundName)) {
                HashSet<String> boughtSoundNames = adapter.boughtSoundNames;
                if (!boughtSoundNames.isEmpty()) {
                    boughtSoundNames.remove(soundName);
                    try {
                        PrefUtils.putString("pref_local_bought_sounds",
                                LoganSquare.serialize(new ArrayList(boughtSoundNames)));
                    } catch (IOException ignored) {
                    }
                }
            }
            adapter.freeSounds.remove(sound);
            // Group types are rebuilt in the same free-then-vip order as reloadSounds before
            // updateSelection runs.
            adapter.groupTypes.clear();
            if (adapter.freeSounds.size() > 0) {
                adapter.groupTypes.add(0);
            }
            if (adapter.vipSounds.size() > 0) {
                adapter.groupTypes.add(1);
            }
            adapter.updateSelection();
            adapter.notifyDataSetChanged();
            // Every group is expanded again after the data change.
            for (int i = 0; i < adapter.groupTypes.size(); i++) {
                adapter.expandManager.expandGroup(i);
            }
        }

        SoundSettingFragment soundSettingFragment = adapter.soundView;
        int i = sound.type;
        // soundView is non-null here because the adapter attaches this listener only when it is
        // set. Type 3 sounds keep their tiles, since only the type 5 branch above edits the lists.
        if (i == 3) {
            // sound shipped in a separately installed package: ask to uninstall it
            Context context = soundSettingFragment.getContext();
            context.startActivity(
                    new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + sound.pkgName)));
        } else if (i == 5) {
            soundSettingFragment.isPendingRefresh = true;
        }
    }
}
