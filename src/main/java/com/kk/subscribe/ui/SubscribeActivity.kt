/*
 * Shows the subscription screen and forwards user actions to SubscribeViewModel. initViews reads
 * the entry source from the intent, initialises the view model with it and attaches the item list.
 * initData sets up the pulsing frame animation, the click handling and LiveData observers that
 * fill the items, show toasts, pass cards to a popup and close the screen. onStop flags the
 * auto-scroll list as stopped, and onRestart restarts it when the card adapter holds cards.
 */
package com.kk.subscribe.ui

import app.subscribe.ui.CardAdapter
import app.subscribe.ui.SubscribeAdapter
import app.callbacks.PopupFunction
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import base.compat.BaseCompatActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.subscribe.sdk.SdkDefaults
import app.ui.binding.AutoScrollBinding
import navigation.IntentExtras
import e90.ActivityHelper
import app.common.resource.AnimatorLifecycleObserver
import app.common.resource.ObserverWrapper
import track.getSpecFromIntent
import ads.extract.SubscribeViewModel

class SubscribeActivity : BaseCompatActivity<AutoScrollBinding>() {

    var source = "" // 订阅入口
    private val viewModel: SubscribeViewModel by viewModels()
    internal var cardAdapter: CardAdapter? = null
    internal var itemsAdapter: SubscribeAdapter? = null

    override fun createBinding(): AutoScrollBinding {
        return AutoScrollBinding.inflate(layoutInflater)
    }

    override fun initData() {
        lifecycle.run {
            // Scales the frame 1 → 0.9 → 1 on both axes together, linearly, at 1300 ms per cycle
            // and repeating forever; the set is handed to AnimatorLifecycleObserver rather than
            // started here.
            val animatorSet = AnimatorSet()
            val animatorX: ValueAnimator = ObjectAnimator.ofFloat(binding!!.frame, "scaleX", 1f, 0.9f, 1f)
            val animatorY: ValueAnimator = ObjectAnimator.ofFloat(binding!!.frame, "scaleY", 1f, 0.9f, 1f)
            animatorX.repeatCount = ValueAnimator.INFINITE
            animatorY.repeatCount = ValueAnimator.INFINITE
            animatorSet.playTogether(animatorX, animatorY)
            animatorSet.duration = 1300
            animatorSet.interpolator = LinearInterpolator()
            addObserver(AnimatorLifecycleObserver(animatorSet))
        }
        // All three views share clickListener, which dispatches on the view id.
        binding!!.icon.setOnClickListener(clickListener)
        binding!!.frame.setOnClickListener(clickListener)
        binding!!.titleText.setOnClickListener(clickListener)

        viewModel.cards.observe(this) {
            PopupFunction(this, 4).invoke(it)
        }
        // Items that arrive while itemsAdapter is still null are dropped by the safe call.
        viewModel.items.observe(this, Observer {
            itemsAdapter?.setItems(it)
        })

        viewModel.message.observe(this, ObserverWrapper {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })

        // Only SUBSCRIBE_FINISH acts; every other state is ignored.
        viewModel.subscribeState.observe(this) {
            when (it) {
                SubscribeViewModel.SUBSCRIBE_FINISH -> {
                    finish()
                }

                else -> {}
            }
        }
    }

    override fun initViews() {
        ActivityHelper.setupStatusBar(this)
        // Passes "0" as the fallback source; the result is both kept in the field and handed to
        // the view model.
        source = IntentExtras.getSource(intent, "0")
        viewModel.init(source, getSpecFromIntent(intent))

        cardAdapter = CardAdapter(this)
        itemsAdapter = SubscribeAdapter(this)

        binding!!.recyclerView.run {
            layoutManager = LinearLayoutManager(
                this@SubscribeActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = itemsAdapter
        }

        // Inside the addCallback lambda, this is the OnBackPressedCallback; while it stays
        // enabled, the dispatcher gives the back press to this callback instead of the activity's
        // default handling.
        onBackPressedDispatcher.addCallback { viewModel.onBackClicked(source, this) }
    }

    override fun onRestart() {
        super.onRestart()
        // Restarts only if cards exist and onStop had stopped the list, and reuses the list's own
        // scrollConfig.
        val count = cardAdapter?.cards?.size ?: 0
        if (count > 0 && binding!!.autoScrollList.stopped) {
            binding!!.autoScrollList.stopped = false
            binding!!.autoScrollList.startScroll(binding!!.autoScrollList.scrollConfig)
        }
    }

    override fun onResume() {
        super.onResume()
        val defaultFlag = SdkDefaults.DEFAULT_FLAG
    }

    override fun onStop() {
        super.onStop()
        binding!!.autoScrollList.stopped = true
    }

    @JvmName("requireViewModel")
    fun getViewModel(): SubscribeViewModel = viewModel

    /**
     * Views whose id is not listed here do nothing when clicked. The close, continue and policy
     * views stand in the binding as icon, frame and titleText.
     */
    val clickListener = View.OnClickListener { v ->
        when (v.id) {
            // Sends the close view through the dispatcher, so it follows the same back callback as
            // the system back button.
            R.id.icon -> onBackPressedDispatcher.onBackPressed()
            R.id.frame -> viewModel.subscribe(this)
            R.id.titleText -> viewModel.openPolicy(this)
        }
    }

    companion object
}
