/*
 * A full-screen dialog that lets the user pick one gender and stores the choice in preferences.
 * prepareView builds the three fixed options, preselects the one whose title matches the stored
 * value and hands them to the adapter. Row taps reach back here through GenderSelectListener and
 * call updateSaveButton. The save button stays disabled until an item is selected, and tapping it
 * writes the selected title and then dismisses the dialog.
 */
package gender.select

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.ui.base.FullscreenDialogFragment
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.utils.app.PrefUtils
import databinding.FragmentGenderSelectBinding
import app.settings.ui.SettingsViewModel
import app.settings.ui.trackBaseComponentEvent

class GenderSelectFragment : FullscreenDialogFragment<FragmentGenderSelectBinding>() {

    private val viewModel: SettingsViewModel by activityViewModels()

    /**
     * Public so GenderItemClickListener can reach the items and redraw them.
     */
    val adapter = GenderSelectAdapter(GenderSelectListener(this))

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGenderSelectBinding {
        return FragmentGenderSelectBinding.inflate(inflater, container, false)
    }

    override fun prepareView() {
        binding!!.recyclerView.adapter = adapter
        val genderList = listOf(
            GenderSelectItem(R.drawable.ic_gender_male, "male"),
            GenderSelectItem(R.drawable.ic_gender_female, "female"),
            GenderSelectItem(R.drawable.ic_gender_others, "others")
        )
        // If the stored value matches none of the titles, nothing starts selected and the save
        // button starts disabled.
        val gender: String = PrefUtils.getString(KEY_GENDER, "")
        genderList.forEach {
            it.isSelected = it.title == gender
        }
        adapter.items.clear()
        adapter.items.addAll(genderList)
        adapter.notifyDataSetChanged()
        updateSaveButton()
        binding!!.tvSave.setOnClickListener {
            val selected = adapter.items.firstOrNull { it.isSelected }
            if (selected != null) {
                PrefUtils.setString(KEY_GENDER, selected.title)
            }
            // Dismisses even when nothing is selected, and in that case the stored value is left
            // unchanged.
            dismiss()
        }
        binding!!.toolBar.setNavigationOnClickListener { dismiss() }
        viewModel.trackBaseComponentEvent("gender", "show")
    }

    fun updateSaveButton() {
        val isOneChosen = adapter.items.any { it.isSelected }
        binding!!.tvSave.isEnabled = isOneChosen
        // The lower alpha makes the disabled state visible.
        binding!!.tvSave.alpha = if (isOneChosen) 1f else 0.25f
    }

    companion object {
        const val KEY_GENDER = "giphy_user_gender"
    }
}

/** Gives the item click handler access to the owning fragment. */
class GenderSelectListener(val fragment: GenderSelectFragment)
