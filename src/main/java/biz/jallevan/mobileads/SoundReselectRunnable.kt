package biz.jallevan.mobileads

import diy.sound.SoundFragment

/**
 * A posted task; kind selects the branch and target must match its cast. Kind 1: the sound list of
 * [SoundFragment] has been filled again while a sound name is pending (lastSelectName), so that
 * sound is selected once more and the selection reported, as the fragment does after a load.
 */
class SoundReselectRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val fragment = target as SoundFragment
                fragment.soundAdapter.selectByName(fragment.lastSelectName)
                fragment.onItemSelected(fragment.soundAdapter.findSelectedItem())
            }
        }
    }
}
