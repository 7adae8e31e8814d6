package app.sound.viewmodel

/**
 * Runs in the caller's context; loadSoundPreview gets no dispatcher switch here.
 */
suspend fun soundDetailAttachCoroutine(vm: SoundItemViewModel) {
    vm.loadSoundPreview()
}
