/*
 * Inflates the panel's layout under AppTheme and builds a binding from four required child views.
 * The binding goes to a holder registered at slot 0 of a ViewHolderRegistry, which then gets null
 * data. The root is kept, so availability follows its visibility.
 */
package tortetro

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.ikeyboard.theme.thunder.neon.wolf.R
import app.ui.binding.SolreRaBinding
import app.view.ViewHolderRegistry
import panel.plugin.PanelPlugin
import ai.love.keyboard.EmojiBottomViewHolder

class SolreRaView : PanelPlugin() {

    var rootLayout: FrameLayout? = null

    /**
     * This is false until createView has run, because rootLayout starts null.
     */
    override fun isAvailable(): Boolean = rootLayout?.visibility == View.VISIBLE

    override fun createView(parent: RelativeLayout): View {
        // Wrapping the context makes the inflated views resolve theme attributes from AppTheme,
        // whatever the parent's theme is.
        val context = ContextThemeWrapper(parent.context, R.style.AppTheme)
        val rootView = LayoutInflater.from(context).inflate(
            R.layout.extra_kb_ai_love,
            parent,
            false
        )

        // A layout missing any of the four IDs fails here, with an exception naming that resource.
        val binding = SolreRaBinding(
            root = rootView as FrameLayout,
            avatar = rootView.findViewById(R.id.ivAvatar) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ivAvatar)}"),
            banner = rootView.findViewById(R.id.ivBanner) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ivBanner)}"),
            enter = rootView.findViewById(R.id.ivEnter) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ivEnter)}"),
            ll = rootView.findViewById(R.id.llH5) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.llH5)}")
        )
        val holder = EmojiBottomViewHolder(binding)
        val registry = ViewHolderRegistry(rootView)
        registry.bindHolder(0, holder)
        registry.dispatchData(null)
        rootLayout = rootView
        return rootView
    }

}
