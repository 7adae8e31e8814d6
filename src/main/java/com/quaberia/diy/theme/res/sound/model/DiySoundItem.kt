package com.quaberia.diy.theme.res.sound.model

import com.zalrara.kikaguide.moduleBussiness.Lock
import com.zalrara.kikaguide.moduleBussiness.sound.model.Sound
import com.bralerix.data.model.Item

/**
 * A keypress sound in the theme maker's sound tab. The selection and download state live on the
 * Sound itself (isSelect, isDownloading).
 */
data class DiySoundItem(val sound: Sound, val lock: Lock) : Item
