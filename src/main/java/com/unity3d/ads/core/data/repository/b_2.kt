/*
 * Dispatches nine one-argument callbacks, with a picking the branch and b holding the fragment,
 * activity or helper that branch casts. Codes 0, 3 and 4 return what static helpers return, and
 * the others update a view model, binding or adapter and return Unit. Any code other than 0 to 7
 * reaches the last branch. That branch refills the font list and may select or download a
 * pre-selected font.
 */
package com.unity3d.ads.core.data.repository

import android.view.View
import app.ui.callbacks.FragmentRunnable
import com.google.android.material.internal.j_2
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hd
import com.inmobi.media.Mj
import com.inmobi.media.Up
import com.quaberia.diy.theme.res.font.model.DiyFontInfoItem
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.ui.themes.group.detail.RalveTraDetailActivity1
import com.unity3d.services.core.di.f0_2
import gatewayprotocol.v1.DiagnosticEventRequestOuterClass
import app.wallpaper.home.SelectionFragment
import aichat.unlock.OptionsFragment
import ui.themes.wallpaper.ResourceFragment
import app.common.resource.FragmentTasks
import app.discover2.ToggleFragment
import diy.font.DiyFontFragment as FontFragment
import app.torrazo.DiyTrackHelper
import app.ui.binding.FontListBinding
import app.ui.binding.SwitchItemBinding

class b_2(@JvmField val b: Any?, @JvmField val a: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        return when (a) {
            0 -> AndroidDiagnosticEventRepository.d(b as AndroidDiagnosticEventRepository, o as DiagnosticEventRequestOuterClass.DiagnosticEvent)
            1 -> {
                val value = o as Int?
                if (value != null) {
                    val fragment = b as SelectionFragment
                    val activity = fragment.activity
                    if (activity != null) {
                        fragment.viewModel.select(activity, value)
                    }
                }
                Unit
            }
            2 -> {
                val activity = b as RalveTraDetailActivity1
                val sheet = activity.unlockFragment
                // While the unlock sheet is visible, this closes only the sheet. The activity
                // finishes only when no sheet is showing.
                if (sheet.isVisible) {
                    activity.removeUnlockFragment()
                } else {
                    activity.finish()
                }
                Unit
            }
            3 -> Hd.g(b as Hd, o as InMobiNative)
            4 -> Up.b(b as View, o as Mj)
            5 -> {
                val pair = o as Pair<*, *>
                val viewModel = (b as OptionsFragment).viewModel
                (viewModel.values as HashMap<Any?, Any?>).put(pair.first, pair.second)
                Unit
            }
            6 -> {
                val fragment = b as ResourceFragment
                // The argument o is ignored here. The fragment and code 7 are passed to the task
                // runner instead.
                FragmentTasks.execute(fragment, f0_2(fragment, 7))
                Unit
            }
            7 -> {
                // The binding must exist, so this branch must not run after the fragment's view is
                // gone, or the non-null assertion throws.
                val binding = (b as ToggleFragment).binding!!
                j_2.b(o as Boolean?, (binding as SwitchItemBinding).toggleView)
                Unit
            }
            else -> {
                // A null list throws at this non-null assertion before the adapter is touched.
                val list = (o as List<Item>?)!!
                val fragment = b as FontFragment
                val adapter = fragment.fontAdapter
                val items = adapter.items
                items.clear()
                items.addAll(list)
                // A LoadingViewItem(false) always sits at the end of the list, after the new
                // items.
                items.add(LoadingViewItem(false))
                adapter.notifyDataSetChanged()
                // An existing selection wins. Auto-select runs only when lastSelectedPosition is -1
                // and a pre-selected font (preFontItem) is set.
                if (fragment.lastSelectedPosition != -1) {
                    val binding = fragment.binding!!
                    (binding as FontListBinding).fontList.post(FragmentRunnable(fragment, 8))
                } else if (fragment.viewModel.preFontItem != null) {
                    // Only the first DiyFontInfoItem is checked. With none in the list, index is
                    // -1, getOrNull returns null, and nothing is auto-selected.
                    val index = list.indexOfFirst { it is DiyFontInfoItem }
                    val item = list.getOrNull(index)
                    if (item is DiyFontInfoItem) {
                        val key = fragment.viewModel.preFontItem?.key
                        val font = item.info.font
                        // Auto-select the font that matches the pending resource
                        if (key == font?.fontKey) {
                            // The pending flag is cleared as soon as a key matches, whether the
                            // font is selected now or still downloading.
                            fragment.viewModel.autoSelectPending = false
                            // Status 2 selects and reports the item at once. Any other status
                            // shows a loading marker at that index and starts a download.
                            if (item.info.status == 2) {
                                fragment.fontAdapter.selectItem(index)
                                fragment.notifySelected(item)
                            } else {
                                fragment.fontAdapter.setLoadingItem(index)
                                fragment.viewModel.downloadFont(item)
                            }
                            // A missing font sends an empty name to the tracker.
                            DiyTrackHelper.trackRsClick(3, "", item.info.font?.fontName ?: "")
                        }
                    }
                }
                Unit
            }
        }
    }
}
