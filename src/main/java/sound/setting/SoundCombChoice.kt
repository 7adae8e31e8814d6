package sound.setting

import android.app.Activity
import android.content.Intent
import com.bralerix.sound.model.SoundItem
import com.bralerix.sound.ui.SoundDetailActivity
import navigation.ActivityLauncher

/**
 * A sound chosen on the customize page's sound list (SoundListViewModel.ChoiceEvent) goes on to
 * its detail page, SoundDetailActivity, which reads it from the "key_sound" extra, as a tap on
 * the row does (SoundClickHandler).
 */
fun SoundItem.onSoundCombChoose(activity: Activity) {
    val intent = Intent(activity, SoundDetailActivity::class.java)
    intent.putExtra("key_sound", sound)
    ActivityLauncher.start(activity, intent)
}
