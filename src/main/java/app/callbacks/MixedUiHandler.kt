/*
 * Routes callbacks to a UI action chosen by kind, casting the held target to the component that
 * branch expects and, where it is used, p1 to its payload. If target does not match kind, the cast
 * throws ClassCastException. The branches update an unlock dialog or fragment, show generation
 * progress, reset a parallax renderer's orientation before an image change, or fill an
 * install-guide banner. Every branch returns Unit.
 */
package app.callbacks

import ai.art.AlleDorHelper
import app.ixvafen.DalsaTraManager
import app.parallax.GlParallaxController
import app.parallax.ParallaxRenderer
import app.ralvetra.unlock.RalveTraUnlockFragment
import app.ui.britenix.SelleDorUnlockFragment
import app.ui.britenix.WallSelectionListener
import com.pribefen.parallax.image.feature.parallax.model.ParallaxImage
import com.bralerix.ai.art.activity.AlleDorGenerateActivity
import com.bralerix.ui.entry.guide.activity.AppInstallGuidResourceActivity2
import app.callbacks.ThemeUnlockDialog
import com.bralerix.widget.hide

class MixedUiHandler(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // p1 is ignored here, and the dialog always receives the constant 3.
            0 -> (target as ThemeUnlockDialog).updateUiForType(3)
            1 -> Unit.also {
                // percent is nullable. It is read only when the current item has status 1, and the
                // progress bar then needs it to be non-null.
                val percent = p1 as Int?
                val item = AlleDorHelper.currentItemData.value ?: return@also
                if (item.status == 1) {
                    // For example, 42 becomes the label 42% and sets the bar progress to 42.
                    val text = percent.toString() + "%"
                    val activity = target as AlleDorGenerateActivity
                    activity.binding!!.infoText.text = text
                    activity.binding!!.progressBar.progress = percent!!
                }
            }
            2 -> (target as SelleDorUnlockFragment).updateSelectTip()
            3 -> (target as RalveTraUnlockFragment).hideContent()
            4 -> {
                val image = p1 as ParallaxImage
                // The renderer must also be a GlParallaxController, because the image change is
                // forwarded through that cast below.
                val renderer = target as ParallaxRenderer
                // The sensor readings and all orientation fields are cleared before the controller is told
                // about the new image, so it starts from zero angles and a zero update count.
                renderer.orientationProvider.pause()
                // Start the new image from a neutral orientation
                val state = renderer.orientationState
                state.angleZ = 0.0f
                state.angleY = 0.0f
                state.updateCount = 0
                state.angleX = 0.0f
                (renderer as GlParallaxController).onImageChanged.invoke(image)
            }
            else -> {
                val items = p1 as List<String>
                val activity = target as AppInstallGuidResourceActivity2
                val adapter = activity.resourceAdapter
                // The banner is filled only while the adapter is empty, so any later list
                // delivered to the same activity is ignored.
                if (adapter.items.size < 1) {
                    // Any exception during setup is caught and dropped, and whatever steps already
                    // ran stay in place.
                    runCatching {
                        val bannerView = activity.binding!!.bannerView
                        bannerView.setCanScroll(DalsaTraManager.resourceSlideOff)
                        adapter.setItems(items)
                        val listener = WallSelectionListener(activity)
                        bannerView.setPageChangeListener(listener)
                        bannerView.setAdapter(adapter, false)
                        if (bannerView.context != null) {
                            // The indicator is attached only for two or more items; a single item
                            // or an empty list hides it.
                            if (items.size > 1) {
                                val indicator = activity.binding!!.indicator
                                bannerView.setIndicator(indicator, false)
                            } else {
                                val indicator = activity.binding!!.indicator
                                indicator.hide()
                            }
                        }
                        // Reports position 0 out of the item count, for example 0 of 3.
                        activity.updateNextButton(0, items.size)
                        val viewModel = activity.viewModel
                        val firstItem = items.firstOrNull()
                        viewModel.trackShow(firstItem ?: "")
                    }
                }
            }
        }
        return Unit
    }
}
