/*
 * Follows the same id dispatch as the other callbacks: the constructor pairs a receiver with an
 * id, and invoke casts both the receiver and its one argument to the types that branch needs,
 * failing with ClassCastException on a mismatch. Branches apply and dismiss a reward dialog,
 * toggle error and content views, build a time picker popup, hand on a cropped bitmap, update a
 * progress bar, reload a parallax scene and toggle guide selections. Ids outside 0 to 7 reach the
 * guide selection branch, which expects an Int position.
 */
package app.callbacks

import com.bralerix.ui.weiget.StatusPageView
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import app.selledor.ui.SelleDorSpecificTimeAdapter
import app.parallax.ParallaxRenderer
import app.ralvetra.unlock.RalveTraUnlockFragment
import app.ui.binding.PopupSelleDorTimeBinding
import app.ui.binding.UnlockThemeBinding
import app.ui.britenix.SelleDorSettingsDialog
import util.DensityUtils
import com.pribefen.parallax.image.feature.parallax.model.ParallaxImage
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.inmobi.media.f3_2
import com.inmobi.media.xd_2
import com.quaberia.diy.theme.crop.ImageCropActivity
import com.bralerix.ai.art.activity.AlleDorListActivity
import com.bralerix.selledor.data.SelleDorSetting
import com.bralerix.ui.entry.guide.activity.AppInstallGuidStyleActivity
import com.bralerix.ui.britenix.detail.BriteNixContentActivity
import com.bralerix.ui.britenix.list.BritenixViewItem
import com.bralerix.ui.themes.detail.UnlockMultiRewardDialog
import britenix.detail.BritenixContentViewItem

class ResultCallback(@JvmField val receiver: Any, @JvmField val id: Int) : (Any?) -> Any?  {

    override operator fun invoke(p1: Any?): Any? = when (id) {
        0 -> (receiver as UnlockMultiRewardDialog).let { dialog ->
            val viewModel = dialog.viewModel
            viewModel.onApplyClick()
            // The apply click runs before the dismiss. dismissAllowingStateLoss avoids the
            // IllegalStateException that dismiss throws after state has been saved.
            dialog.dismissAllowingStateLoss()
        }

        // A null Boolean is passed on unchanged to updateErrorVisibility.
        1 -> ((p1 as Boolean?))
            .let { error ->
                (receiver as AlleDorListActivity).run {
                    val statusPage = this.binding!!.statusPage
                    StatusPageView.updateErrorVisibility(error, statusPage)
                }
                Unit
            }

        2 -> (p1 as View).let { view ->
            (receiver as SelleDorSettingsDialog).let { dialog ->
                if (!dialog.isPopupShowing() && !dialog.isPopupShowing()) {
                    // A new binding and popup are built each time the popup opens, and the dialog
                    // keeps only the latest one in specificPopup.
                    val timePopContainerRoot = PopupSelleDorTimeBinding.inflate(dialog.layoutInflater)
                    val recyclerView = timePopContainerRoot.recyclerView
                    // pw is the popup height in dp, and the width is fixed at 100 dp.
                    val pw = 126
                    val popupWindow =
                        PopupWindow(timePopContainerRoot.card, DensityUtils.dp2px(100), DensityUtils.dp2px(pw)).apply {
                            isOutsideTouchable = true
                            animationStyle = android.R.style.Animation_Dialog
                            setBackgroundDrawable(BitmapDrawable())
                        }

                    dialog.specificPopup = popupWindow
                    // Selections in the list are routed through UiActionCallback with the dialog
                    // and id 2.
                    val adapter = SelleDorSpecificTimeAdapter().apply {
                        listener =
                            UiActionCallback(dialog, 2)
                    }
                    recyclerView.layoutManager = LinearLayoutManager(dialog.context)
                    recyclerView.adapter = adapter

                    val name =
                        dialog.settings.specificName
                    val items = SelleDorSetting.specificTimeItems

                    adapter.selectedName = name
                    // The adapter is refilled from the shared specificTimeItems list, and the
                    // current specificName marks which entry is selected.
                    adapter.items.clear()
                    adapter.items.addAll(items)
                    adapter.notifyDataSetChanged()
                    val size = IntArray(2)
                    view.getLocationOnScreen(size)
                    // Focusable is set before showAtLocation, so the setting applies to this
                    // showing.
                    dialog.specificPopup?.isFocusable = true
                    // The popup's left edge lines up with the anchor's, and its bottom with the
                    // anchor's bottom. With the anchor top at 800 px, a height of 48 px and 126 dp
                    // as 378 px, y is 800 - 378 + 48 = 470.
                    dialog.specificPopup?.showAtLocation(
                        view,
                        Gravity.NO_GRAVITY,
                        size[0],
                        size[1] - DensityUtils.dp2px(pw) + view.height
                    )
                    // When no name matches, the index is -1 and nothing scrolls. The scroll is
                    // posted, so it runs on a later turn of the main loop, after the adapter
                    // change above.
                    val index = adapter.items.indexOfFirst { it.name == adapter.selectedName }
                    if (index >= 0) {
                        recyclerView.post {
                            recyclerView.scrollToPosition(index)
                        }
                    }
                }
            }
            Unit
        }

        3 -> ((p1 as BritenixViewItem?)).let { item ->
            (receiver as BriteNixContentActivity).let { activity ->
                activity.binding!!.cardContent.visibility =
                    item?.let { View.VISIBLE } ?: View.GONE
                if (item != null) {
                    activity.binding!!.labelTwo.text =
                        item.title
                    (activity.viewModel.britenixItem.value?.let { listInfo ->
                        (listInfo.content?.map { content -> BritenixContentViewItem(content) }
                            ?: emptyList())
                            .run {
                                // Copies into a fresh list. Missing content, or no britenix value
                                // at all, clears the adapter.
                                ArrayList<BritenixContentViewItem>().also { list ->
                                    if (isNotEmpty()) {
                                        list.addAll(this)
                                    }
                                }
                            }
                    } ?: emptyList()).let { a ->
                        (activity).let { activity ->
                            activity.britenixAdapter?.let { adapter ->
                                adapter.items.clear()
                                adapter.items.addAll(a)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                    // The button shows the download label when unlocked and the unlock label
                    // otherwise.
                    val unlocked = activity.viewModel.isUnlocked()
                    activity.binding!!.btnUnlock.text =
                        activity.getString(if (unlocked) R.string.download else R.string.keyboards_unlock)
                }
            }
        }

        4 -> ((p1 as Bitmap?))
            .let { bitmap ->
                (receiver as ImageCropActivity).let { activity ->
                    activity.binding!!.cropView.setBitmapResult(bitmap)
                }
            }

        5 -> xd_2.a(receiver as IntArray, p1 as f3_2)

        6 -> (((p1 as Int))).let { progress -> (receiver as RalveTraUnlockFragment).let { fragment ->
            (fragment.viewBinding!! as UnlockThemeBinding).headerLayout.progressBar.let { progressBar ->
                progressBar.progress =
                    progress
            }
        }
        }

        7 -> ((p1 as ParallaxImage).let { image ->
                    (receiver as ParallaxRenderer).glRenderer.let { glRender ->
                        glRender.clear()
                        glRender.reset()
                        glRender.needsUpdate = true
                        // parseColor throws IllegalArgumentException on a colour string it does
                        // not recognise, and by then the renderer has already been cleared and
                        // reset. Channels are scaled to 0..1 and alpha is dropped, so #FF8000
                        // gives 1.0, about 0.502 and 0.0.
                        Color.parseColor(image.backgroundColor).let { intColor ->
                            floatArrayOf(
                                Color.red(intColor) / 255.0F,
                                Color.green(intColor) / 255.0F,
                                Color.blue(intColor) / 255.0F
                            ).let { backgroundColor ->
                                glRender.backgroundColor = backgroundColor
                                image.layers.let { layers ->
                                    (glRender).let { r ->
                                        r.layers = layers
                                    }
                                }
                            }
                        }
                    }
                })

        else -> ((p1 as Int)).let { position ->
            (receiver as AppInstallGuidStyleActivity).run {
                // An out-of-range position is ignored. The event sent matches the state after the
                // toggle, and updateNextButtonState runs either way.
                adapter.items.getOrNull(position)?.let { item ->
                    item.isSelected = !item.isSelected
                    adapter.notifyItemChanged(position)
                }
                adapter.items.getOrNull(position)?.let { item ->
                    if (item.isSelected) {
                        viewModel.eventSelect(item)
                    } else {
                        viewModel.eventUnselect(item)
                    }
                }
                updateNextButtonState()
            }
            Unit
        }
    }
}
