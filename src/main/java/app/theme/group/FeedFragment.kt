package app.theme.group

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.IntCallback
import app.emoji.ExpandListener
import app.emoji.ManagerAware
import app.event.MessageEvent
import app.ui.base.BaseCompatFragment
import app.ui.binding.TextArtManagementBinding
import app.wallpaper.detail.ThemeActionLambda
import com.bralerix.widget.ViewVisibilityUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The themes page of the mine screen (MyPagerAdapter, position 0): the downloaded themes, the
 * discover row with its ad slot, and the recommended themes, a page more each time the list is
 * scrolled to its end. The merged callbacks do the list work: ResultFunction 0 (the sections),
 * ActionFunction 0 (the downloaded group rebuilt), ThemeCallbackLambda 0 (a recommend page) and
 * ThemeActionLambda 1 (an ad for the discover row).
 */
class FeedFragment : BaseCompatFragment<TextArtManagementBinding>(), ManagerAware {

    val viewModel: ThemeManagerViewModel by viewModels()

    val adapter = ThemeAdapter(ThemeGroupListener(this))

    private var pageManager: ExpandListener? = null

    override fun setExpandListener(listener: ExpandListener) {
        pageManager = listener
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TextArtManagementBinding =
        TextArtManagementBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onPrepareView() {
        val binding = binding!!
        // The themes list has its own find-more row and is never empty (the system theme is in it).
        ViewVisibilityUtils.hide(binding.llEmpty)
        ViewVisibilityUtils.hide(binding.llFindMore)
        // An ad-less discover row asks for an ad at its position.
        adapter.loadMoreListener = IntCallback { position ->
            activity?.let { viewModel.requestEmbeddedAd(it, position) }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.fetchRecommendInit()
                }
            }
        })
    }

    override fun onLoadData() {
        viewModel.sections.observe(viewLifecycleOwner) { ResultFunction(this, 0).invoke(it) }
        viewModel.items.observe(viewLifecycleOwner) { ActionFunction(this, 0).invoke(it) }
        viewModel.recommend.observe(viewLifecycleOwner) { ThemeCallbackLambda(this, 0).invoke(it) }
        viewModel.actionEventView.observe(viewLifecycleOwner) { ThemeActionLambda(this, 1).invoke(it) }
        viewModel.fetchRecommendInit()
    }

    override fun onResume() {
        super.onResume()
        pageManager?.onChildShown(this)
        // Themes applied, downloaded or deleted on other screens show on return.
        viewModel.loadThemeList()
    }

    override fun onPause() {
        super.onPause()
        pageManager?.onChildHidden(this)
    }

    /** A theme deleted from its row (type 47) leaves the downloaded group. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        if (event.type == 47) {
            viewModel.loadThemeList()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
