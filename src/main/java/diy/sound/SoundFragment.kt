/*
 * Shows the sound grid for theme editing and keeps it in step with the view model's loading,
 * empty, items and download-result streams. The selection is kept by name: it is restored from the
 * saved bundle, reapplied to each new list and saved back from the adapter. Clicking a sound that
 * is already there selects it at once. Clicking any other sound marks it as downloading and asks
 * the view model to fetch it, and the download-result observer then finishes the selection.
 */
package diy.sound

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.res.model.DiyResourceItem
import com.quaberia.diy.theme.res.sound.model.DiySoundItem
import diy.res.ui.BaseDiyResFragment
import sound.SoundManager
import splash.ToastUtil

class SoundFragment : BaseDiyResFragment() {

    companion object {
        private const val SPAN_COUNT = 4
    }

    lateinit var soundAdapter: SoundAdapter
    /**
     * Set only by initData and applied to each new list; saveState reads the adapter, not this
     * field.
     */
    var lastSelectName = ""
    val viewModel by viewModels<DiySoundViewModel>(factoryProducer = { defaultViewModelProviderFactory })

    override fun onLoadData() {
        super.onLoadData()
        viewModel.loading.observe(viewLifecycleOwner) { showLoading(it) }
        viewModel.empty.observe(viewLifecycleOwner) { isEmpty -> if (isEmpty) showError() else hideError() }
        viewModel.items.observe(viewLifecycleOwner) {
            // An empty list leaves the previous rows in place; the empty observer shows the error
            // view.
            if (it.isEmpty()) return@observe
            soundAdapter.items.clear()
            soundAdapter.items.addAll(it)
            // selectByName notifies only the rows it touched, so the full redraw that follows is
            // what shows the replaced list.
            soundAdapter.selectByName(lastSelectName)
            soundAdapter.notifyDataSetChanged()
            onItemSelected(soundAdapter.findSelectedItem())
        }
        viewModel.downloadResult.observe(viewLifecycleOwner) { (name, success) ->
            // A finished download moves the selection to the downloaded sound, which also clears
            // its loading overlay; a failed one only shows the network error.
            if (success) {
                soundAdapter.selectByName(name)
                onItemSelected(soundAdapter.findSelectedItem())
            } else {
                // Reapplying the current selection clears the failed row's download flag; the
                // full redraw then removes its loading overlay.
                soundAdapter.selectByName(soundAdapter.findSelectedItem()?.sound?.name ?: "")
                soundAdapter.notifyDataSetChanged()
                ToastUtil.show(R.string.network_error)
            }
        }
        setupRetry {
            viewModel.tryRefresh()
            showLoading(false)
            hideError()
        }
    }

    override fun onPrepareView() {
        viewModel.selectedItem = arguments?.getParcelable<DiyResourceItem>("pre_diy")
        // The observers in onLoadData use this lateinit adapter, so it must be set before any data
        // arrives.
        soundAdapter = SoundAdapter(requireActivity())
        soundAdapter.clickListener = { onSoundClick(it) }

        setupRecyclerView { adapter = soundAdapter }
    }

    override fun configureLayoutManager(layoutManager: GridLayoutManager) {
        super.configureLayoutManager(layoutManager)
        // Section headers and the loading row span the full width
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val itemViewType = soundAdapter.getItemViewType(position)
                // With four spans, the header and loading rows take all four columns and each
                // sound tile takes one.
                if (itemViewType != 1 && itemViewType != 2) {
                    return 1
                }
                return spanCount
            }
        }
    }

    override val spanCount: Int = SPAN_COUNT

    override fun initData(bundle: Bundle?) {
        lastSelectName = bundle?.getString("last_select_item_name", "") ?: ""
    }

    override fun saveState(outState: Bundle) {
        // Stores the selected sound's name, or an empty string when nothing is selected, for
        // initData to read back.
        outState.putString("last_select_item_name", soundAdapter.findSelectedItem()?.sound?.name ?: "")
    }

    fun onItemSelected(soundItem: DiySoundItem?) {
        listener?.onSoundSelected(soundItem)
    }

    /** A sound that is there is selected at once; any other is downloaded first. */
    private fun onSoundClick(item: DiySoundItem?) {
        val sound = item?.sound ?: return
        if (SoundManager.getInstance().hasSound(sound)) {
            soundAdapter.selectByName(sound.name)
            onItemSelected(item)
        } else {
            soundAdapter.updateDownloadState(sound)
            viewModel.downloadSoundItem(sound)
        }
    }
}
