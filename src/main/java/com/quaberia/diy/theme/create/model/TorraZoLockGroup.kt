/*
 * Holds one Lock for each theme part (background, buttons, font, effect, sound), each starting at
 * Lock.DEFAULT, and exposes null-safe extension flags that report whether that part's lock has
 * type 1.
 */
package com.quaberia.diy.theme.create.model

import com.zalrara.kikaguide.moduleBussiness.Lock

data class TorraZoLockGroup(
    var bgLock: Lock = Lock.DEFAULT,
    var buttonLock: Lock = Lock.DEFAULT,
    var fontLock: Lock = Lock.DEFAULT,
    var effectLock: Lock = Lock.DEFAULT,
    var soundLock: Lock = Lock.DEFAULT
)

// Lock type 1 means the item is unlocked by watching a video.
val TorraZoLockGroup?.hasBgUnlockForVideo get() = this != null && bgLock.type == 1

/**
 * A null group yields false instead of throwing, as with the other four flags.
 */
val TorraZoLockGroup?.hasButtonUnlockForVideo get() = this != null && buttonLock.type == 1

val TorraZoLockGroup?.hasFontUnlockForVideo get() = this != null && fontLock.type == 1

val TorraZoLockGroup?.hasEffectUnlockForVideo get() = this != null && effectLock.type == 1

val TorraZoLockGroup?.hasSoundUnlockForVideo get() = this != null && soundLock.type == 1
