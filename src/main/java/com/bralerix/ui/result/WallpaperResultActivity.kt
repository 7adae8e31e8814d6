package com.bralerix.ui.result

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ImageRecyclerBinding
import app.wallpaper.result.LoadWallpapersCoroutine
import app.wallpaper.result.ResultRunnable
import app.wallpaper.result.WallpaperItemClickHandler
import app.wallpaper.result.WallpaperSpanSizeLookup
import base.compat.BaseCompatActivity
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingItem
import com.bralerix.data.model.wallpaper.Wallpaper
import kotlinx.coroutines.launch

/**
 * The page shown after a wallpaper is applied: more wallpapers to try, in a grid that loads page
 * after page (LoadWallpapersCoroutine) while the user scrolls, with native ad slots among them.
 * offset is the next page's offset, -1 once no page follows; loading is set while a page loads.
 */
class WallpaperResultActivity : BaseCompatActivity<ImageRecyclerBinding>() {

    val items = ArrayList<Item>()

    val wallpaperAdapter by lazy { WallpaperItemClickHandler(this, items) }

    var offset = 0

    var loading = false

    /** The wallpaper just applied, when the caller passed one. */
    var wallpaper: Wallpaper? = null

    override fun createBinding(): ImageRecyclerBinding = ImageRecyclerBinding.inflate(layoutInflater)

    override fun readIntentExtras() {
        @Suppress("DEPRECATION")
        wallpaper = intent.getParcelableExtra(EXTRA_WALLPAPER)
    }

    override fun initViews() {
        val layoutManager = GridLayoutManager(this, SPAN_COUNT)
        layoutManager.spanSizeLookup = WallpaperSpanSizeLookup(this, SPAN_COUNT)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = wallpaperAdapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page loads when the end of the list is reached.
                if (!loading && offset != -1 && !recyclerView.canScrollVertically(1)) {
                    loadWallpapers()
                }
            }
        })
        binding.imageView.setOnClickListener { finish() }
        binding.root.post(ResultRunnable(this, 0))
    }

    override fun initData() {
        loadWallpapers()
    }

    /** Shows the loading row and loads the page at offset. */
    fun loadWallpapers() {
        loading = true
        items.add(LoadingItem)
        wallpaperAdapter.notifyItemInserted(items.size - 1)
        lifecycleScope.launch { LoadWallpapersCoroutine(this@WallpaperResultActivity).load() }
    }

    /** The left (back) button shows once the page is laid out. */
    fun checkLeftButton() {
        binding.imageView.visibility = View.VISIBLE
    }

    companion object {
        private const val SPAN_COUNT = 3
        private const val EXTRA_WALLPAPER = "extra_wallpaper"

        @JvmStatic
        fun start(context: Context, wallpaper: Wallpaper?) {
            val intent = Intent(context, WallpaperResultActivity::class.java)
            if (wallpaper != null) {
                intent.putExtra(EXTRA_WALLPAPER, wallpaper)
            }
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
