package listpage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseCompatFragment
import com.bralerix.ui.weiget.StatusPageView
import com.ikeyboard.theme.thunder.neon.wolf.R

/**
 * A list page with a loading state: the list and, over it, the status page that shows while the
 * page loads (app.callbacks.TaggedUiCallback switches between the two).
 */
class LoadingListFragment : BaseCompatFragment<LoadingListFragment.LoadingListBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoadingListBinding =
        LoadingListBinding(inflater.inflate(R.layout.fragment_loading_list, container, false))

    /** The views of R.layout.fragment_loading_list. */
    class LoadingListBinding(private val rootView: View) : ViewBinding {
        val recyclerView: RecyclerView = rootView.findViewById(R.id.recyclerView)
        val loadingView: StatusPageView = rootView.findViewById(R.id.loadingView)

        override fun getRoot(): View = rootView
    }
}
