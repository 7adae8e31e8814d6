package update.force

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.wallpaper.list.ActionClickListener
import com.bralerix.ui.dialog.force.ForceUpdateData
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import ui.dialog.DialogFragmentBase

/**
 * The force-update popup: the configured image, text and button. It cannot be cancelled; the
 * button opens the configured Play Store page (ActionClickListener's force-popup branch).
 */
class UpdatePopupContext : DialogFragmentBase() {

    companion object {
        private const val KEY_DATA = "force_update_data"

        fun newInstance(data: ForceUpdateData): UpdatePopupContext {
            return UpdatePopupContext().apply {
                arguments = Bundle().apply { putParcelable(KEY_DATA, data) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_force_update, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val data = arguments?.getParcelable<ForceUpdateData>(KEY_DATA) ?: return
        val image = view.findViewById<ImageView>(R.id.ivForceUpdate)
        if (!data.image.isNullOrEmpty()) {
            Glide.with(this).load(data.image).into(image)
        } else {
            image.visibility = View.GONE
        }
        view.findViewById<TextView>(R.id.tvForceUpdateText).text = data.text ?: ""
        val button = view.findViewById<TextView>(R.id.tvForceUpdateButton)
        if (!data.button.isNullOrEmpty()) button.text = data.button
        button.setOnClickListener(ActionClickListener(3, this, data))
    }
}
