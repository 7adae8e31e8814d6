package sound.setting

import android.content.Intent
import androidx.fragment.app.Fragment
import com.bralerix.sound.model.SoundItem
import com.bralerix.sound.ui.SoundDetailActivity
import navigation.ActivityLauncher

/**
 * What a tap on a sound of the customize page's sound list does (SoundListFragment sets it on
 * SoundListAdapter2; the row's click listener calls it): the sound opens on its detail page,
 * SoundDetailActivity, which reads it from the "key_sound" extra.
 */
class SoundClickHandler(private val fragment: Fragment) {

    fun onSoundClick(item: SoundItem) {
        val context = fragment.context ?: return
        val intent = Intent(context, SoundDetailActivity::class.java)
        intent.putExtra("key_sound", item.sound)
        ActivityLauncher.start(fragment, intent)
    }
}
