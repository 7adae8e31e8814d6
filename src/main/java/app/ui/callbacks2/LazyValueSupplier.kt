/*
 * Produces a value on demand, with kind choosing the target type and the work done. Kinds 0 and 3
 * act only for their side effects and return Unit. Every other kind returns the value it computes:
 * a result from an SDK helper, an ad-config log message, or a sequence built by the factory.
 */
package app.ui.callbacks2

import app.valtara.ValtaRaSdk

import com.android.inputmethod.latin.setup.SetupKeyboardActivity
import com.inmobi.media.Ej
import com.inmobi.media.Sk
import com.kk.valtara.config.AdConfig
import com.bralerix.ai.art.activity.AlleDorResultActivity
import com.bralerix.ui.britenix.preview.BritenixPreviewFragment
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry

import app.keyboard.util.InputMethodHelper
import app.syneno.buildKeyboardBundle

import pipeline.SequenceFactory

import trace.Tracing

class LazyValueSupplier(@JvmField val target: Any, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val activity = target as AlleDorResultActivity
                // Starts the result download; this kind then falls through to return Unit.
                activity.viewModel.download()
            }

            1 -> {
                return com.moloco.sdk.internal.b_2.a(target as com.moloco.sdk.internal.b_2)
            }

            2 -> {
                return ServiceProvider.u2(target as ServicesRegistry)
            }

            3 -> {
                val fragment = target as BritenixPreviewFragment
                // If the input method still needs setup, the keyboard setup screen opens instead
                // of any unlock flow.
                if (InputMethodHelper.needsInputMethodSetup(fragment.requireContext())) {
                    fragment.startActivity(
                        SetupKeyboardActivity.newIntent(
                            fragment.requireContext(),
                            buildKeyboardBundle(
                                if (fragment.resType == 1) {
                                    "britenix"
                                } else if (fragment.resType == 2) {
                                    "textart"
                                } else if (fragment.resType == 3) {
                                    "quote"
                                } else {
                                    "0"
                                }, "other"
                            )
                        )
                    )
                } else {
                    // Unlock state 1 opens the unlock sheet in mode 0. State 3 applies directly.
                    // Every other state opens the sheet in apply mode 1 and completes the unlock.
                    when (fragment.viewModel.getUnlockStatus()) {
                        1 -> {
                            fragment.viewModel.trackEvent("unlock_click")
                            fragment.showUnlockSheet(0)
                            fragment.viewModel.trackUnlockPopup("show")
                        }

                        3 -> {
                            fragment.detach()
                        }

                        else -> {
                            fragment.showUnlockSheet(1)
                            fragment.onUnlockComplete()
                        }
                    }
                }
            }

            4 -> {
                val e = target as String
                return Ej.m(e)
            }

            5 -> {
                val sk = target as Sk
                return Sk.l(sk)
            }

            6 -> {
                val config = target as AdConfig
                // Only builds the log text; it puts the SDK status code next to the config's
                // version.
                return "refreshAdConfig: version not changed, current version: ${ValtaRaSdk.statusCode}, config version: ${config.version}"
            }

            else -> {
                val factory = target as SequenceFactory
                Tracing.isEnabled()
                // Reading lazyProducer.value computes the lazy value on first access, and that
                // value then feeds buildSequence.
                return factory.buildSequence(factory.lazyProducer.value)
            }
        }

        // Reached only by kinds 0 and 3, since every other branch returns early.
        return Unit
    }
}
