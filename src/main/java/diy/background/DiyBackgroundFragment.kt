/*
 * Shows the theme editor's background choices in a grid and hands the chosen one to the host
 * listener as a DiyBgSelectItem. Its type tells the source: 2 for the current theme's saved image,
 * 3 for an AI image, 4 for a picked or captured photo. onPrepareView builds the adapter and grid,
 * and onLoadData wires the image picker and the view model's LiveData and starts the first fetch;
 * those observers use the adapter, so onPrepareView must run first. Selection lives as flags on
 * the adapter's row objects, which each handler clears and sets before calling notifyItemChanged
 * on the touched rows.
 */
package diy.background

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.quaberia.diy.theme.ai.AiChooseStyleActivity
import com.quaberia.diy.theme.ai.data.DiyBgAiItem
import com.quaberia.diy.theme.res.bg.model.BackgroundCurrentThemeItem
import com.quaberia.diy.theme.res.bg.model.BackgroundUriItem
import com.quaberia.diy.theme.res.bg.model.DiyBackgroundItem
import com.quaberia.diy.theme.res.bg.model.DiyBgSelectItem
import com.quaberia.diy.theme.res.model.DiyResourceItem
import common.hasPermissions
import app.common.resource.UriHelper.uriToString
import app.diy.callback.AiBackgroundCallback
import app.diy.callback.DiyFinishCallback
import app.diy.callback.BackgroundSelectCallback
import app.mibetro.MibeTroHelper
import diy.bgai.DiyBgAiGroupItem
import app.camera.CameraCaptureLauncher
import diy.res.ui.BaseDiyResFragment
import app.torrazo.DiyTrackHelper
import util.DensityUtils
import util.PermissionHelper
import kotlin.math.abs

class DiyBackgroundFragment : BaseDiyResFragment() {

  /**
   * The view model is scoped to this fragment but is built with the activity's Application, as
   * AndroidViewModelFactory needs.
   */
  val viewModel: BackgroundViewModel by viewModels(factoryProducer = {
    ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application)
  })

  override fun isShowHeader(): Boolean = false

  lateinit var backgroundAdapter: DiyBackgroundAdapter

  /**
   * These are restored from the saved bundle in initData, and saveState writes them from the
   * selected library entry.
   */
  var lastSelectUrl: String = ""
  var lastSelectLocalPath: String = ""

  private var imagePicker: CameraCaptureLauncher? = null

  override fun initData(savedInstanceState: Bundle?) {
    // Without a bundle or without the key, both fields become empty strings.
    lastSelectUrl = savedInstanceState?.getString("last_select_url", "")?:""
    lastSelectLocalPath = savedInstanceState?.getString("last_select_local_path", "")?: ""
  }

  override fun saveState(outState: Bundle) {
    val items = viewModel.items.value
    // When items is null or no library entry is selected, nothing is written, so a later restore
    // gives empty strings.
    val selectItem = items?.filterIsInstance<DiyBackgroundItem>()?.find {
      it.hasSelect
    }?:return
    outState.putString("last_select_url", selectItem.diyContent.resourceURL.orEmpty())
    outState.putString("last_select_local_path", selectItem.imageLocalUri)
  }

  override fun onPrepareView() {
    viewModel.apply {
      currentThemeItem = arguments?.getParcelable<BackgroundCurrentThemeItem>("current_theme")
      currentDiyItem = arguments?.getParcelable<DiyResourceItem>("pre_diy")
    }

    val context = requireActivity()
    backgroundAdapter = DiyBackgroundAdapter(context).apply {
      // Clicks are routed by row kind: AI cards and picked-image rows are handled here, and every
      // other row goes to BackgroundSelectCallback with code 2.
      listener = { item ->
        when (item) {
          is DiyBgAiItem -> onAiBgItemSelected(item)
          is BackgroundUriItem -> onBackgroundUriSelected(item)
          else -> BackgroundSelectCallback(this@DiyBackgroundFragment, 2).invoke(item)
        }
      }

      aiListener = object : DiyBackgroundAdapter.AiActionListener {
        override val host = this@DiyBackgroundFragment
      }
    }

    // spanCount comes from the base fragment. Rows of types 0, 3 and 5 fill the whole line; with a
    // spanCount of 3, a row of any other type fills one of three cells.
    val layoutManager = GridLayoutManager(context, spanCount).apply {
      spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
          // Rows of these view types take the whole row.
          return when (backgroundAdapter.getItemViewType(position)) {
            0, 3, 5 -> this@DiyBackgroundFragment.spanCount

            else -> 1
          }
        }
      }
    }

    binding!!.recycler.apply {
      // list padding
      val hPadding = resources.getDimensionPixelSize(R.dimen.diy_res_background_padding_horizontal)
      setPadding(
          hPadding,
          0,
          hPadding,
          resources.getDimensionPixelSize(R.dimen.diy_res_content_padding_bottom)
      )
      this.layoutManager = layoutManager
      // With no item animator, the many notifyItemChanged calls below redraw rows in place without
      // a change animation.
      this.itemAnimator = null
      setAdapter(backgroundAdapter)
    }

    binding!!.recycler.addOnScrollListener((object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
          listener
        }
      }

      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only a downward move larger than scrollThreshold within one callback is reported; upward
        // moves are ignored.
        if (abs(dy) > scrollThreshold) {
          if (dy > 0) {
            // Scrolling down.
            listener?.onScrollDown()
          }
        }

        // More items load when the visible child count plus the last visible position reaches the
        // item count: 12 children, last position 40 and 50 items give 52 >= 50. The check runs on
        // every scroll callback, and the load is posted so it runs after the current scroll pass.
        if (layoutManager.childCount + layoutManager.findLastVisibleItemPosition()
          >= layoutManager.itemCount) {
          binding!!.recycler.post { viewModel.loadMore() }
        }
      }
    }))
  }

  override fun onLoadData() {
    super.onLoadData()

    // The picker exists only from here on; the take-photo and pick-image methods return without
    // doing anything before this runs.
    imagePicker = CameraCaptureLauncher(this@DiyBackgroundFragment).apply {
      resultListener = ResultListener { uri ->
        // A photo picked or taken from the AI row goes to the AI style page; any other one becomes
        // the background.
        if (viewModel.aiRequested) {
          // The flag is cleared before the page opens, so the next photo goes to the background
          // path.
          viewModel.aiRequested = false
          startActivity(Intent(requireContext(), AiChooseStyleActivity::class.java).setData(uri))
        } else {
          onBackgroundUriSelected(BackgroundUriItem(uri))
        }
      }
    }

    viewModel.apply {
      loading.observe(viewLifecycleOwner, {
        showLoading(it)
      })
      // A downloaded library background: the adapter marks it, then the host gets the selection
      // with the lock of the selected entry.
      downloadResult.observe(viewLifecycleOwner, {
        // The adapter is updated first, so the lock read next comes from the newly selected entry;
        // with no selected entry the lock is Lock.DEFAULT.
        backgroundAdapter.updateSelection(uriToString(it.imgLocalUri), it.downloadUrl)
        val lock = backgroundAdapter.items.filterIsInstance<DiyBackgroundItem>()
          .firstOrNull { item -> item.hasSelect }?.lock ?: Lock.DEFAULT
        listener?.onBgSelected(DiyBgSelectItem(it.imgLocalUri, it.downloadUrl, lock, it.hasShowPreview))
      })
      // The current theme's background saved to a file is selected as type 2.
      currentSave.observe(viewLifecycleOwner, {
        // A saved theme item without a Uri sends nothing.
        val uri = it.item.uri ?: return@observe
        listener?.onBgSelected(DiyBgSelectItem(uri, "", Lock.DEFAULT, it.hasShowPreview).apply { type = 2 })
      })
      selectedUri.observe(viewLifecycleOwner, {
        onBackgroundUriSelected(it)
      })
      items.observe(viewLifecycleOwner, {
        backgroundAdapter.submitData(it)
      })
      // An AI background whose image has been fetched is selected as type 3.
      state.observe(viewLifecycleOwner, {
        val aiItem = it.item
        // An AI item with no fetched image sends the host to page 0 instead of selecting it.
        if (uriToString(aiItem.targetUri).isEmpty()) {
          listener?.onPageSelected(0)
          return@observe
        }
        aiItem.hasLoading = false
        aiItem.isSelect = true
        // Only the first AI group row is redrawn.
        val groupIndex = backgroundAdapter.items.indexOfFirst { row -> row is DiyBgAiGroupItem }
        if (groupIndex >= 0) {
          backgroundAdapter.notifyItemChanged(groupIndex)
        }
        listener?.onBgSelected(
          DiyBgSelectItem(aiItem.targetUri, aiItem.targetOnlineUrl.orEmpty(), Lock.DEFAULT, true).apply { type = 3 }
        )
      })
    }
    // MibeTroHelper values are observed with the view lifecycle, so they stop after the view is
    // destroyed.
    MibeTroHelper.currentItemView.observe(viewLifecycleOwner, {
      // Each new current AI item goes to AiBackgroundCallback with code 3.
      AiBackgroundCallback(this, 3).invoke(it)
    })
    // The AI sheets set loadingState when they close on a generated background (status 2, their
    // Apply): that picture becomes the background once, taken as a tap on its card takes it.
    MibeTroHelper.loadingState.observe(viewLifecycleOwner, {
      val item = MibeTroHelper.currentItemView.value
      // Setting isSelected before the callback means a repeated true for the same item does
      // nothing.
      if (it == true && item != null && item.status == 2 && !item.isSelected) {
        item.isSelected = true
        DiyFinishCallback(this, 2).invoke(it)
      }
    })

    // The activity's intent data, which may be null, is handed to the first fetch; loading is set
    // first, so it shows during that fetch.
    val iconPath = activity?.intent?.data
    viewModel.apply {
      loading.value = true
      fetchBackground(iconPath)
    }
  }

  fun onAiBgItemSelected(item: DiyBgAiItem) {
    // Clicks are ignored while the view model is busy.
    if (viewModel.isBusy) {
      return
    }
    DiyTrackHelper.reportAiItemClick(0, item.category, item.title)

    // An item that is already selected and has a non-empty target URI is applied directly as type
    // 3. Any other click first fetches the generated image (the view model's state then applies it).
    if (item.isSelect && uriToString(item.targetUri).isNotEmpty()) {
      val bgItem = DiyBgSelectItem(item.targetUri, item.targetOnlineUrl.orEmpty(), Lock.DEFAULT, true).apply {
        type = 3
      }
      listener?.onBgSelected(bgItem)
    } else {
      // 获取当前设置了loading状态的AI数据项，并取消其状态
      val changedPositions = ArrayList<Int>()
      // Every AI item in every group is cleared, and only the clicked one, matched with ==, is
      // marked loading; its isSelect stays false until the state observer sets it.
      backgroundAdapter.items.forEachIndexed { index, data ->
        if (data is DiyBgAiGroupItem) {
          changedPositions.add(index)
          data.items.forEach { aiItem ->
            aiItem.hasLoading = false
            aiItem.isSelect = false
            if (aiItem == item) {
              aiItem.hasLoading = true
              aiItem.isSelect = false
            }
          }
        }
      }

      // 更新AI数据项的Loading状态
      changedPositions.forEach { position ->
        if (position >= 0) {
          backgroundAdapter.notifyItemChanged(position)
        }
      }

      viewModel.setGo2EditAction(item)
    }
  }

  fun onBackgroundUriSelected(item: BackgroundUriItem) {
    // The host gets the new background before the rows change, with the default lock and the
    // preview flag set.
    val bgItem = DiyBgSelectItem(item.uri, "", Lock.DEFAULT, true).apply {
      type = 4
    }
    listener?.onBgSelected(bgItem)

    // Clear every other selection and mark the local image entry as selected.
    val changedPositions = ArrayList<Int>()
    backgroundAdapter.items.forEachIndexed { index, data ->
      if (data is DiyBackgroundItem && data.hasSelect) {
        changedPositions.add(index)
        data.hasSelect = false
        data.hasLoading = false
      }
      if (data is BackgroundCurrentThemeItem && data.hasSelect) {
        changedPositions.add(index)
        data.hasSelect = false
        data.hasLoading = false
      }
      // AI group rows and picked-image rows are redrawn even when nothing in them changed, and
      // every picked-image row is marked selected.
      if (data is DiyBgAiGroupItem) {
        changedPositions.add(index)
        data.items.forEach { aiItem ->
          aiItem.isSelect = false
          aiItem.hasLoading = false
        }
      }
      if (data is BackgroundUriItem) {
        changedPositions.add(index)
        data.hasSelect = true
      }
    }
    changedPositions.forEach { position ->
      if (position >= 0) {
        backgroundAdapter.notifyItemChanged(position)
      }
    }
  }

  fun takePhotoWithPermission() {
    // If the permission is already granted, the camera opens at once; otherwise only the
    // permission request is launched, through the picker's launcher.
    val picker = imagePicker ?: return
    picker.enabled = true
    val activity = picker.compatFragment.requireActivity()
    if (hasPermissions(activity, PermissionHelper.cameraPermissions)) {
      picker.launchCamera()
      return
    }
    DensityUtils.launchSafely(picker.cameraPermissionLauncher, PermissionHelper.cameraPermissions)
  }

  fun pickImageWithPermission() {
    val picker = imagePicker ?: return
    picker.enabled = true
    val pickLauncher = picker.pickImageLauncher
    // From API 33 the gallery opens without asking for storage permission. Below that, it opens
    // only when storage permission is held; otherwise the permission request is launched instead.
    if (Build.VERSION.SDK_INT >= 33) {
      DensityUtils.launchSafely(pickLauncher, "image/*")
      return
    }
    val activity = picker.compatFragment.requireActivity()
    if (hasPermissions(activity, PermissionHelper.storagePermissions)) {
      DensityUtils.launchSafely(pickLauncher, "image/*")
      return
    }
    DensityUtils.launchSafely(picker.permissionsLauncher, PermissionHelper.storagePermissions)
  }

  override fun onDestroy() {
    // The listener is dropped so a result delivered after destroy does not call back into this
    // fragment.
    imagePicker?.resultListener = null

    super.onDestroy()
  }

  /** Gets the image that the camera or the gallery returned. */
  fun interface ResultListener {
    /**
     * The single method lets the lambda in onLoadData act as this listener.
     */
    fun onResult(uri: Uri)
  }

}
