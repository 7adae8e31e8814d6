/*
 * Picks one of three setup dialogs from the remote config value "activate_pop_style": "1" gives
 * SetupStep1Fragment, "2" gives SetupBottomSheet and anything else BottomSetUpDialog. The value is
 * read once per manager through the lazy popStyle, so showing, updating and the showing check all
 * address the same kind. updateSetupStep and isDialogShowing act on the dialog from the last
 * showSetupDialog call; before one they do nothing or return false.
 */
package app.syneno

import ad.control.BaseNativeAdStrategy
import androidx.fragment.app.FragmentManager
import app.keyboard.tracking.SetupNa
import app.keyboard.tracking.SetupNab
import remoteconfig.RemoteConfigStore

class SetupDialogManager {

    companion object {
        /**
         * Reads the config afresh on each call, unlike popStyle, and maps "1" and "2" to SetupNab
         * and everything else to SetupNa.
         */
        fun getPopStyleConfig(): BaseNativeAdStrategy {
            val style = RemoteConfigStore
                .getString("activate_pop_style", true)
            return when (style) {
                "1", "2" -> {
                    SetupNab.instance
                }
                else -> {
                    SetupNa.instance
                }
            }
        }
    }

    private var dialog1: SetupStep1Fragment? = null
    private var dialog2: SetupBottomSheet? = null
    private var bottomSetUpDialog: BottomSetUpDialog? = null

    private val popStyle: String by lazy {
        RemoteConfigStore
            .getString("activate_pop_style", true)
    }

    private val defaultStyle = "default"
    private val progressBar1Style = "progress_bar1"
    private val progressBar2Style = "progress_bar2"

    /**
     * A null dialog counts as not showing.
     */
    fun isDialogShowing(): Boolean {
        return when (popStyle) {
            "1" -> {
                dialog1?.isShowing == true
            }
            "2" -> {
                dialog2?.isShowing == true
            }
            else -> {
                bottomSetUpDialog?.isShowing == true
            }
        }
    }

    /**
     * Each call creates a new dialog and overwrites the stored reference, which the other methods
     * then use.
     */
    fun showSetupDialog(
        setupValue: Int,
        fragmentManager: FragmentManager,
        themeName: String
    ) {
        when (popStyle) {
            "1" -> {
                dialog1 = SetupStep1Fragment.newInstance(
                    setupValue = setupValue,
                    themeName = themeName
                )
                dialog1?.showSafely(fragmentManager, "BottomSetUp1Dialog")
            }
            "2" -> {
                dialog2 = SetupBottomSheet.newInstance(
                    setupValue = setupValue,
                    themeName = themeName
                )
                dialog2?.showSafely(fragmentManager, "BottomSetUp2Dialog")
            }
            else -> {
                bottomSetUpDialog = BottomSetUpDialog.newInstance(
                    setupValue = setupValue,
                    themeName = themeName
                )
                bottomSetUpDialog?.showSafely(fragmentManager, "BottomSetUpDialog")
            }
        }
    }

    fun updateSetupStep(step: Int) {
        when (popStyle) {
            "1" -> {
                dialog1?.updateStep(step)
            }
            "2" -> {
                dialog2?.updateStep(step)
            }
            else -> {
                bottomSetUpDialog?.updateSteps(step)
            }
        }
    }
}
