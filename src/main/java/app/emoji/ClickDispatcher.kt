/*
 * Routes a click to one of three fragment actions chosen by kind: 0 opens the partner page from
 * StickerStoreFragment with icon tracking extras, 1 asks the DiyPreviewFragment's activity to
 * dismiss, and any other value, such as 2 or -1, finishes a SetupBottomSheet at step 2.
 */
package app.emoji

import android.view.View
import androidx.fragment.app.Fragment
import app.diy.create.ThemeActionListener
import app.syneno.SetupBottomSheet
import com.bralerix.plugin.track.TrackSpec
import image.producers.DiyPreviewFragment

class ClickDispatcher(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
                override fun onClick(v: View?) {
                    when (kind) {
                        0 // partnerIcon
                        -> {
                            // The cast assumes kind matches the fragment it was built with; a
                            // mismatched pair throws ClassCastException on click rather than at
                            // construction.
                            val stickerFragment = fragment as StickerStoreFragment
                            stickerFragment.viewModel.value.openPartnerPage(
                                stickerFragment.requireActivity(),
                                stickerFragment.getTrackPageName(),
                                TrackSpec().apply {
                                    putExtra("enter_type", "icon")
                                    putExtra("oid", "0")
                                }
                            )
                        }
                        // onDismiss runs only if the host activity implements ThemeActionListener;
                        // otherwise, or when there is no activity, the click does nothing.
                        1
                        -> {
                            (fragment as DiyPreviewFragment).activity.let { (it as? ThemeActionListener)?.onDismiss() }
                        }
                        else // setupBottomSheet
                        -> {
                            with (fragment as SetupBottomSheet) {
                                // A click at any other setupValue leaves the sheet open and
                                // resultCode unchanged.
                                if (setupValue == 2) {
                                    resultCode = "result_step2"
                                    dismiss()
                                }
                            }
                        }
                    }
                }
            }
