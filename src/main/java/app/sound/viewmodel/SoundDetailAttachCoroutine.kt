package app.sound.viewmodel

/**
 * Runs in the caller's context; setModelData gets no dispatcher switch here.
 */
suspend fun soundDetailAttachCoroutine(vm: SoundItemViewModel) {
    vm.setModelData()
}
