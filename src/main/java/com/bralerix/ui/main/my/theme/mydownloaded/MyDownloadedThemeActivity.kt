package com.bralerix.ui.main.my.theme.mydownloaded

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.AdRecyclerListBinding
import base.compat.BaseCompatActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import e90.ActivityHelper
import theme.mydownloaded.ui.ActionClickListener
import theme.mydownloaded.ui.DownloadedThemeAdapter
import theme.mydownloaded.ui.EditToggleClickListener
import theme.mydownloaded.ui.MyDownloadedThemeViewModel

/**
 * The downloaded themes, two to a row. The left icon closes the screen; the title text switches
 * between edit mode (delete icons on the file themes) and done (see EditToggleClickListener).
 */
class MyDownloadedThemeActivity : BaseCompatActivity<AdRecyclerListBinding>() {

    /**
     * What the theme rows reach through their holder: the adapter to remove a deleted theme from,
     * and the launcher that opens keyboard setup when a theme is picked before the keyboard is on.
     */
    interface DownloadHost {
        val adapter: DownloadedThemeAdapter
        val setupLauncher: ActivityResultLauncher<Intent>?
    }

    /** Told the position of an ad row that has no ad yet. */
    fun interface ItemClickCallback {
        fun accept(position: Int)
    }

    val viewModel by viewModels<MyDownloadedThemeViewModel>()

    /** Hands this screen's adapter to the theme rows. */
    private val host = object : DownloadHost {
        override val adapter: DownloadedThemeAdapter
            get() = this@MyDownloadedThemeActivity.adapter
        override val setupLauncher: ActivityResultLauncher<Intent>?
            get() = this@MyDownloadedThemeActivity.setupLauncher
    }

    /** Opens keyboard setup; the screen stays as it is when the user comes back. */
    val setupLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    val adapter: DownloadedThemeAdapter = DownloadedThemeAdapter(host)

    override fun createBinding(): AdRecyclerListBinding = AdRecyclerListBinding.inflate(layoutInflater)

    override fun isFullScreen(): Boolean = false

    override fun initStatusBar() {
        ActivityHelper.setupStatusBar(this)
    }

    override fun initViews() {
        binding.iconLeft.setOnClickListener(ActionClickListener(this, 0))
        binding.titleText.setText(R.string.menu_edit)
        binding.titleText.setOnClickListener(EditToggleClickListener(this, 0))
        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.adapter = adapter
    }

    override fun initObservers() {
        viewModel.items.observe(this) { items ->
            adapter.items.clear()
            if (items != null) adapter.items.addAll(items)
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        viewModel.loadThemes()
    }
}
