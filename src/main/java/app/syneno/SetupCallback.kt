/*
 * Hosting activities implement this; BottomSetUpDialog calls refreshSetup whenever it prepares its
 * view.
 */
package app.syneno

interface SetupCallback {
    fun refreshSetup()
}
