package androidx.room

/**
 * The empty button action of the app's permission and tip dialogs (CameraPermissionHandler's
 * cancel, the auto-wallpaper tip's positive button in app.ui.callbacks2.ClickListener): the
 * dialog only dismisses itself.
 */
class EmptyDialogAction(private val kind: Int) : () -> Unit {

    override fun invoke() {
    }
}
