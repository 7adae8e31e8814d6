/*
 * Wraps a Sound so that it can be used as an Item.
 */
package com.bralerix.sound.model

import com.zalrara.kikaguide.moduleBussiness.sound.model.Sound
import com.bralerix.data.model.Item

data class SoundItem(val sound: Sound) : Item
