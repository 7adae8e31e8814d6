package firebaseinit

import com.google.firebase.FirebaseApp

/** Where the debug screens ask whether Firebase is set up. */
object FirebaseHolder {
    /** The default FirebaseApp, or null while none has been initialised. */
    val instance: FirebaseApp?
        get() = try {
            FirebaseApp.getInstance()
        } catch (e: IllegalStateException) {
            null
        }
}
