package com.giphy.sdk.ui.views.dialogview

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.galvedex.PartnerEntryViewModel
import app.home.KeyboardHomeFragment
import com.bralerix.plugin.track.TrackSpec

/**
 * A click listener the app's build merged into this package; kind picks the target. Kind 5 is the
 * partner entry icon of KeyboardHomeFragment: it opens the partner page from the fragment's
 * partner view model (the instance its `by viewModels` holds), marked as entered from the icon, as
 * the sticker store's and home tab's partner icons do.
 */
class e_2(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            5 -> {
                val fragment = target as KeyboardHomeFragment
                val viewModel = ViewModelProvider(fragment, PartnerEntryViewModel.ViewModelFactory())[PartnerEntryViewModel::class.java]
                viewModel.openPartnerPage(
                    fragment.requireActivity(),
                    fragment.getPageName(),
                    TrackSpec().apply {
                        putExtra("enter_type", "icon")
                        putExtra("oid", "0")
                    }
                )
            }
        }
    }
}
