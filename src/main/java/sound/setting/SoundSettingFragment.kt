/*
 * A fragment that shows keyboard sounds in a grid with two expandable groups and applies the sound
 * the user picks. onPrepareView releases any earlier expandable manager, builds a new one, and
 * wraps a SoundListAdapter with it before attaching to the RecyclerView; onDestroy and
 * onDestroyView release them again. selectSound writes the choice to the shared settings. If the
 * keyboard still needs setup, it starts the setup screen and keeps the arguments in fields, and
 * the activity-result callback replays them. Every onResume reloads the sound list, and the ad
 * container is hidden while an ad cover is shown.
 */
package sound.setting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.event.MessageEvent
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator
import app.emoji.ExpandListener
import app.emoji.ManagerAware
import app.keyboard.util.InputMethodHelper
import navigation.ActivityLauncher
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils
import androidx.recyclerview.widget.RecyclerView
import keyboard.support.ServiceLocator
import keyboard.support.ServiceType
import keyboard.support.DeviceUtil
import app.sound.select.AppSound
import app.sound.select.PackageSound
import sound.SoundManager
import app.sound.select.SoundSelection
import app.sound.ui.SoundListAdapter
import app.stats.event.MineSdNaEvent
import theme.ThemeManager
import app.syneno.buildActivateBundle
import app.ui.base.BaseCompatFragment
import app.ui.binding.LocalRecyclerViewBinding
import util.DensityUtils
import ad.control.BaseNativeAdStrategy
import raltetor.AdCoverManager
import com.android.inputmethod.latin.setup.SetupKeyboardActivity
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.zalrara.kikaguide.moduleBussiness.sound.model.Sound
import com.kk.valtara.ext.view.AdContainerView
import com.bralerix.sound.ui.KeyboardSoundTryActivity
import keyboard.support.SettingsHolder
import org.greenrobot.eventbus.EventBus

/**
 * Fragment listing the keyboard sounds in expandable groups (downloaded and pre-installed).
 */
class SoundSettingFragment : BaseCompatFragment<LocalRecyclerViewBinding>(), RecyclerViewExpandableItemManager.OnGroupExpandListener, ManagerAware {

    /**
     * Holds both the pending selection waiting for keyboard setup and the last applied sound.
     * selectSound reads it as the previous sound before overwriting it.
     */
    var selectedSound: Sound? = null
    /**
     * Kept with the pending selection so the setup result can replay it. It is set to -1 after the
     * try screen opens.
     */
    var soundPosition = 0

    var soundAdapter: SoundListAdapter? = null

    /**
     * The manager's wrapper around soundAdapter. It is set on the RecyclerView and freed with
     * WrapperAdapterUtils.releaseAll.
     */
    var wrappedAdapter: RecyclerView.Adapter<*>? = null
    var expandableManager: RecyclerViewExpandableItemManager? = null
    var selectedIndex = 0

    /**
     * When true, onDestroy posts a MessageEvent with code 37.
     */
    @JvmField var isPendingRefresh = false

    /**
     * Told in onResume that this page is shown and in onPause that it is hidden.
     */
    var listener: ExpandListener? = null

    /**
     * Replays the stored selection only if setup is now complete. If setup is still needed or
     * selectedSound is null, nothing happens.
     */
    override fun createResultLauncher(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // retry the pending selection once the keyboard has been set up
            if (!InputMethodHelper.needsInputMethodSetup(requireContext())) {
                selectSound(selectedSound, soundPosition, selectedIndex)
            }
        }
    }

    /**
     * The Me tab's Edit switch: edit mode follows it, and the whole list is rebound because every
     * row may change.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        soundAdapter?.apply {
            editMode = isVisible
            notifyDataSetChanged()
        }
    }

    fun selectSound(sound: Sound?, position: Int, index: Int) {
        if (sound == null) return
        // While setup is needed, the arguments are stored and the method returns before any
        // setting changes. If resultLauncher is null, nothing launches, but the fields are still
        // stored.
        if (InputMethodHelper.needsInputMethodSetup(requireContext())) {
            val intent: Intent = SetupKeyboardActivity.newIntent(requireActivity(),
                buildActivateBundle("my", sound.name ?: "", sound.pkgName ?: "",
                    "sound", "other"))
            resultLauncher?.let { DensityUtils.launch(it, intent) }
            soundPosition = position
            selectedIndex = index
            selectedSound = sound

            return
        }

        // Runs before selectedSound is replaced, so it checks the previously applied sound. On a
        // replay from the setup result, that is the same sound.
        selectedSound?.let {
            if (it.type == 4) {
                val theme = ThemeManager.Holder.INSTANCE.currentTheme
                if (theme != null && theme.isEnabledFlag()) {
                    theme.clearSoundCache()
                }
            }
        }

        // update current selected sound
        selectedSound = sound
        soundAdapter?.selectedSound = sound

        var isSoundEnabled = true
        // Mapping: type 1 named "Sound Off" turns sound off with no selection. Type 1 named
        // "Default" gives SoundSelection("Default", 1). Any other type 1 keeps sound on with no
        // selection. Types 2 and 5 use the name, type 3 gives AppSound, type 4 gives PackageSound,
        // and any other type gives null.
        val soundSelection = when (sound.type) {
            1 -> {
                // These matches are exact and case-sensitive, and they compare pkgName.
                if ("Sound Off".equals(sound.pkgName, ignoreCase = false)) {
                    isSoundEnabled = false
                    null
                } else if ("Default".equals(sound.pkgName, ignoreCase = false)) {
                    SoundSelection("Default", sound.type)
                } else {
                    null
                }
            }

            5, 2 -> SoundSelection(
                sound.name,
                sound.type)

            3 -> AppSound(sound.pkgName)
            4 -> PackageSound(sound.pkgName)
            else -> null
        }

        (ServiceLocator.getService(ServiceType.SERVICE_SETTING) as DeviceUtil).setSoundEnabled(isSoundEnabled)

        // A type 5 sound stores its name only when SoundManager already has it; otherwise the
        // stored sound name stays as it was. Every other type stores pkgName.
        if (sound.type == 5) {
            if (SoundManager.getInstance().hasSound(sound)) {
                requireContext().applicationContext
                DeviceUtil.setSoundName(sound.name)
            }
        } else {
            requireContext().applicationContext
            DeviceUtil.setSoundName(sound.pkgName)
        }
        // The selection and the enabled flag are saved together by the commit that follows.
        SettingsHolder.getInstance().setSoundSelection(soundSelection)
        SettingsHolder.getInstance().commit()
        // This test compares name, while the "Sound Off" check above compares pkgName. The pending
        // fields are reset only when a context exists.
        if ("Sound Off" != sound.name) {
            context?.let {
                ActivityLauncher.start(it, Intent(it, KeyboardSoundTryActivity::class.java))
                selectedIndex = -1
                soundPosition = -1
                selectedSound = null
            }
        }
    }

    override fun onPrepareView() {
        val layoutManager =
            GridLayoutManager(activity, resources.getInteger(R.integer.recycler_view_grid_layout_manager_font_span_count))


        // Frees the manager and wrapper left from a previous view before new ones replace them.
        expandableManager?.release()
        wrappedAdapter?.let { WrapperAdapterUtils.releaseAll(it) }

        // Every new view starts from this fixed expansion state.
        // Both groups (downloaded and pre-installed) start expanded.
        val expandableItemManager = RecyclerViewExpandableItemManager(null)
        expandableItemManager.defaultGroupsExpandedState = true

        // register this fragment as group listener; the manager hands it to the wrapper adapter
        // once that exists.
        expandableItemManager.setOnGroupExpandListener(this)

        expandableManager = expandableItemManager

        soundAdapter = SoundListAdapter(
            arrayOf(
                requireActivity().resources.getString(R.string.group_name_down),
                requireActivity().resources.getString(R.string.group_name_pre_intalled)
            ),
            expandableItemManager
        )

        // getExpandablePosition packs the child index in the high 32 bits, and a group row stores
        // -1 there. With a span count of 3, a group header takes 3 spans and each sound takes 1.
        // With no manager, the position is 0 and the row takes 1 span.
        layoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(i: Int): Int {
                    val manager = expandableManager
                    val position: Long = if (manager != null) {
                        manager.getExpandablePosition(i)
                    } else {
                        0L
                    }
                    // group rows (no child index) take the full width
                    val childType = (position ushr 32).toInt()
                    return if (childType == -1) {
                        layoutManager.spanCount
                    } else {
                        1
                    }
                }
            }


        // adapter
        soundAdapter?.soundView = this

        // The wrapper exists only when both the manager and soundAdapter are non-null.
        soundAdapter?.let {
            wrappedAdapter = expandableManager?.createWrappedAdapter(it)
        }

        val animator = RefactoredDefaultItemAnimator()
        // Turning change animations off makes rebinds, such as the full refresh when edit mode
        // toggles, redraw in place without cross-fading.
        animator.supportsChangeAnimations = false

        // RecyclerView
        binding!!.recyclerView.apply {
            isNestedScrollingEnabled = false
            setLayoutManager(layoutManager)
            setAdapter(wrappedAdapter)  // requires *wrapped* adapter
            setItemAnimator(animator)
            setHasFixedSize(false)
        }

        // Attached only after the wrapped adapter is on the RecyclerView.
        expandableManager?.attachRecyclerView(binding!!.recyclerView)

        // While an ad cover is showing, the ad container is hidden, and it reappears when the
        // cover goes away. Both callbacks do nothing while the fragment is hidden.
        AdCoverManager.addObserver(this, object : AdCoverManager.CoverObserver {
            override fun onCoverShown() {
                if (!isHidden) {
                    binding!!.adContainer.visibility = View.GONE
                }
            }

            override fun onCoverHidden() {
                if (!isHidden) {
                    binding!!.adContainer.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun setExpandListener(expandListener: ExpandListener) {
        listener = expandListener
    }

    /**
     * Reloads on every resume, so changes made on other screens appear. The reload runs while
     * holding this fragment's monitor.
     */
    override fun onResume() {
        super.onResume()
        listener?.onChildShown(this)
        synchronized(this) {
            soundAdapter?.reloadSounds()
        }
    }

    override fun onPause() {
        super.onPause()
        listener?.onChildHidden(this)
    }

    /**
     * Stores the manager's expansion state under the key below.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        expandableManager?.let {
            outState.putParcelable(STATE_RECYCLER_VIEW_EXPANDABLE_MANAGER, it.savedState)
        }
    }

    /**
     * Releases the manager and wrapper, then clears the pending sound so a later result callback
     * replays nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        expandableManager?.release()
        expandableManager = null
        wrappedAdapter?.let {
            WrapperAdapterUtils.releaseAll(it)
            wrappedAdapter = null
        }
        if (isPendingRefresh) {
            EventBus.getDefault().post(MessageEvent(37, null))
        }
        selectedSound = null
    }

    /**
     * Detaches the adapter so the RecyclerView stops holding it after the view is destroyed.
     */
    override fun onDestroyView() {
        binding?.recyclerView?.setAdapter(null)
        super.onDestroyView()
    }

    override fun getAdProvider(): BaseNativeAdStrategy {
        return MineSdNaEvent.instance
    }

    override fun getAdContainer(): AdContainerView? {
        return binding?.adContainer
    }

    /**
     * Only expanding scrolls. The 16 dp margin is converted to pixels and truncated, so a density
     * of 1.5 gives 24 px above and below the group.
     */
    override fun onGroupExpand(groupPosition: Int, groupExpanded: Boolean, payload: Any?) {
        if (groupExpanded) {
            val paddingInDp = 16
            val paddingInPx = (paddingInDp * resources.displayMetrics.density).toInt()
            expandableManager?.scrollToGroup(groupPosition, 0, paddingInPx, paddingInPx)
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LocalRecyclerViewBinding {
        return LocalRecyclerViewBinding.inflate(inflater, container)
    }

    companion object {

        /**
         * The bundle key for the expandable manager's saved state.
         */
        private const val STATE_RECYCLER_VIEW_EXPANDABLE_MANAGER = "RecyclerViewExpandableItemManager"

    }

}
