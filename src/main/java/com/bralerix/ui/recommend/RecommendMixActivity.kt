package com.bralerix.ui.recommend

import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import ad.control.BaseNativeAdStrategy
import app.mix.list.MixListCallback
import app.mix.list.MixResourceListFragment
import com.bralerix.mix.data.MixResourceWrapperItem
import databinding.ActivityRecommendMixBinding
import kotlinx.coroutines.launch
import recommend.data.InitConfigJob

/**
 * The recommend pop-up the main page opens after the user got something (see
 * [RecommendRepository]): a sheet in the remote config's colours and icon over a list of
 * recommended resources. Back or the close button dismisses it without a transition.
 */
class RecommendMixActivity : AppCompatActivity(), MixListCallback {

    lateinit var binding: ActivityRecommendMixBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecommendMixBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.close.setOnClickListener { handleBackPressed() }
        binding.root.setOnClickListener { handleBackPressed() }
        binding.frame.setOnClickListener { }
        onBackPressedDispatcher.addCallback(this) { handleBackPressed() }
        lifecycleScope.launch { InitConfigJob.run(this@RecommendMixActivity) }
        if (savedInstanceState == null) {
            // The list reads its page key from its "mix_category_key" argument.
            MixResourceListFragment.pendingArgs.putString("mix_category_key", PAGE_KEY)
            supportFragmentManager.beginTransaction()
                .replace(binding.container.id, MixResourceListFragment.newInstance(this))
                .commit()
        } else {
            (supportFragmentManager.findFragmentById(binding.container.id) as? MixResourceListFragment)?.callback = this
        }
    }

    fun handleBackPressed() {
        finish()
        overridePendingTransition(0, 0)
    }

    override fun getPageKey(): String = PAGE_KEY

    override fun setTitle2(title: String?) {
        if (!title.isNullOrEmpty()) binding.title.text = title
    }

    override fun getCacheKey(): String = CACHE_KEY

    override fun getCachedItems(): List<MixResourceWrapperItem>? = null

    override fun getLoadInfo(): BaseNativeAdStrategy? = null

    override fun clearError() {}

    companion object {
        /** The recommend list shown here, the same one the tryout chat recommends from. */
        const val PAGE_KEY = "trail_recommend"
        const val CACHE_KEY = "recommend_mix"
    }
}
