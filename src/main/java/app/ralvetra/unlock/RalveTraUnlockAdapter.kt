/*
 * Shows a RecyclerView list of unlock cards for three kinds of content: wallpaper, keyboard and
 * ZalleRio items. Callers fill the public `items` list, and each entry's class picks a layout id
 * in getItemViewType. onCreateViewHolder turns that id back into a holder wrapping its view
 * binding. onBindViewHolder draws either the selected or the unselected card, and picks the
 * control panel and background from the item's `unlockState`. Clicks are routed through
 * ViewClickBinder with an action object that gets this adapter and the item. Only fillWallpapers
 * notifies the adapter itself, so any other change to `items` needs a notify call from the caller.
 */
package app.ralvetra.unlock

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.wallpaper.pack.WallpaperContent
import com.bralerix.data.model.pack.RalveTraUnlockZalleRio
import com.bralerix.data.model.pack.RalveTraUnlockItem
import com.bralerix.data.model.pack.RalveTraUnlockKeyboard
import com.bralerix.data.model.pack.RalveTraUnlockWallpaper
import com.bralerix.widget.hide
import com.bralerix.widget.show
import zallerio.ZalleRioManager
import app.ui.click.ViewClickBinder
import databinding.ItemThemePackUnlockCoolfontBinding
import databinding.ItemThemePackUnlockKeyboardBinding
import databinding.ItemThemePackUnlockWallpaperBinding

class RalveTraUnlockAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable callback that takes the clicked item; it stays null until a caller assigns it.
     */
    var onItemClickListener: ((RalveTraUnlockItem) -> Unit)? = null

    /**
     * Positions in this list are the adapter positions. Adding, removing or reordering entries
     * here does not refresh the view, so the caller must follow such changes with the matching
     * notify call.
     */
    val items = ArrayList<RalveTraUnlockItem>()

    // Prefers the selected item whose unlock state is null, 1 or 2, else the first such item.
    fun getSelectedItem(): RalveTraUnlockItem? {
        // States null, 1 and 2 are the ones drawn with the lock background, and that set counts as
        // not yet unlocked here. For example, with [A selected state 3, B state 1, C selected
        // state 2], the first search skips A and returns C. With no selected match, B is returned.
        // An empty list, or one with no state in that set, gives null.
        return items.find { it.isSelect && (it.unlockState == null || it.unlockState == 1 || it.unlockState == 2) }
            ?: items.find { it.unlockState == null || it.unlockState == 1 || it.unlockState == 2 }
    }

    /**
     * Uses the same predicate as the fallback search in getSelectedItem, so this is true exactly
     * when getSelectedItem returns null; an empty list gives true.
     */
    fun hasNoUnlockItem(): Boolean {
        return items.none { it.unlockState == null || it.unlockState == 1 || it.unlockState == 2 }
    }

    /**
     * Only wallpaper items whose list is null or empty are filled, so a list that is already set
     * is kept. Every filled item gets the same `wallList` reference, and each one is refreshed
     * with its own notifyItemChanged instead of a full data-set refresh.
     */
    fun fillWallpapers(wallList: List<WallpaperContent>) {
        // withIndex supplies the adapter position that notifyItemChanged needs for each changed
        // item.
        items.withIndex().forEach {
            val item = it.value
            if (item is RalveTraUnlockWallpaper && item.list.isNullOrEmpty()) {
                item.list = wallList
                notifyItemChanged(it.index)
            }
        }
    }

    /**
     * Layout resource ids serve as view type values, which keeps the three types distinct. Any
     * item that is neither a wallpaper nor a keyboard, and any position outside the list, falls
     * through to the ZalleRio layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items.getOrNull(position)) {
            is RalveTraUnlockWallpaper -> R.layout.item_theme_pack_unlock_wallpaper
            is RalveTraUnlockKeyboard -> R.layout.item_theme_pack_unlock_keyboard
            else -> R.layout.item_theme_pack_unlock_zallerio
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each branch binds only when both the holder class and the item class match; a null item or a
     * mismatched pair leaves the holder as it was. The three branches follow the same steps:
     * toggle the selected or unselected card, load the preview, reset the panels, choose a panel
     * by state, set the title and bind the click action.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position)
        if (holder is WallpaperViewHolder && item is RalveTraUnlockWallpaper) {
            val binding = holder.binding
            val resources = binding.root.resources
            // Both cards live in the same layout, and the selection flag only decides which one is
            // visible.
            if (item.isSelect) {
                binding.cardSelect.show()
                binding.cardUnSelect.hide()
                // Each content entry goes to the lock or the home image view depending on its
                // flag. If the list holds two entries of the same kind, the later load into the
                // same view is the one that remains. A null thumbUrl is passed to Glide as an
                // empty string.
                item.list?.forEach { content ->
                    if (content.isLockWallpaper) {
                        Glide.with(binding.ivSelectLockWall).load(content.thumbUrl ?: "").into(binding.ivSelectLockWall)
                    } else {
                        Glide.with(binding.ivSelectHomeWall).load(content.thumbUrl ?: "").into(binding.ivSelectHomeWall)
                    }
                }
                // Holders are recycled, so all three panels are hidden first; otherwise a panel
                // shown for an earlier state would stay visible next to the new one.
                binding.llSelectUnlock.hide()
                binding.llSelectLoading.hide()
                binding.llSelectApply.hide()
                // Null or 1 shows the unlock panel on the lock background. State 2 shows the
                // loading panel with the loading text. State 4 switches to the unlock background
                // and shows the downloading text. Any other value, for example 3, shows the apply
                // panel on the unlock background.
                when (item.unlockState) {
                    null, 1 -> {
                        binding.llSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_lock_select)
                        binding.llSelectUnlock.show()
                    }
                    2 -> {
                        binding.llSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_lock_select)
                        binding.llSelectLoading.show()
                        binding.progressSelectText.text = resources.getString(R.string.loading)
                    }
                    4 -> {
                        binding.llSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_unlock_select)
                        binding.llSelectLoading.show()
                        binding.progressSelectText.text = resources.getString(R.string.keyboards_downloading)
                    }
                    else -> {
                        binding.llSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_unlock_select)
                        binding.llSelectApply.show()
                    }
                }
            } else {
                // Mirror of the selected branch, using the unselected views and the unselected
                // background drawables.
                binding.cardSelect.hide()
                binding.cardUnSelect.show()
                item.list?.forEach { content ->
                    if (content.isLockWallpaper) {
                        Glide.with(binding.ivUnSelectLockWall).load(content.thumbUrl ?: "").into(binding.ivUnSelectLockWall)
                    } else {
                        Glide.with(binding.ivUnSelectHomeWall).load(content.thumbUrl ?: "").into(binding.ivUnSelectHomeWall)
                    }
                }
                // Same reset of the three panels as in the selected card, for the same recycling
                // reason.
                binding.llUnSelectUnlock.hide()
                binding.llUnSelectLoading.hide()
                binding.llUnSelectApply.hide()
                // Same state table as the selected card, with the unselected backgrounds.
                when (item.unlockState) {
                    null, 1 -> {
                        binding.llUnSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_lock_unselect)
                        binding.llUnSelectUnlock.show()
                    }
                    2 -> {
                        binding.llUnSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_lock_unselect)
                        binding.llUnSelectLoading.show()
                        binding.progressUnSelectText.text = resources.getString(R.string.loading)
                    }
                    4 -> {
                        binding.llUnSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_unlock_unselect)
                        binding.llUnSelectLoading.show()
                        binding.progressUnSelectText.text = resources.getString(R.string.keyboards_downloading)
                    }
                    else -> {
                        binding.llUnSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_unlock_unselect)
                        binding.llUnSelectApply.show()
                    }
                }
            }
            // getText keeps any styling in the string resource, unlike getString.
            binding.tvTitle.text = resources.getText(R.string.wallpaper)
            // The click action is rebound on every bind, so a recycled view always acts on the
            // item at its current position.
            ViewClickBinder.bind(WallpaperClickAction(this@RalveTraUnlockAdapter, item), holder.itemView)
        } else if (holder is KeyboardViewHolder && item is RalveTraUnlockKeyboard) {
            val binding = holder.binding
            val resources = binding.root.resources
            if (item.isSelect) {
                binding.cardSelect.show()
                binding.cardUnSelect.hide()
                // The preview loads only when a theme is present and its image string is not
                // empty; the placeholder drawable shows until Glide finishes.
                item.theme?.let { theme ->
                    if (theme.previewImg.isNotEmpty()) {
                        Glide.with(binding.imgSelectThemePreview)
                            .load(theme.previewImg)
                            .placeholder(R.drawable.placeholder_pop_theme_detail_select_preview)
                            .into(binding.imgSelectThemePreview)
                    }
                }
                binding.llSelectUnlock.hide()
                binding.llSelectLoading.hide()
                binding.llSelectApply.hide()
                // Same state table as the wallpaper card: null or 1 means unlock, 2 loading, 4
                // downloading and anything else apply.
                when (item.unlockState) {
                    null, 1 -> {
                        binding.llSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_lock_select)
                        binding.llSelectUnlock.show()
                    }
                    2 -> {
                        binding.llSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_lock_select)
                        binding.llSelectLoading.show()
                        binding.progressSelectText.text = resources.getString(R.string.loading)
                    }
                    4 -> {
                        binding.llSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_unlock_select)
                        binding.llSelectLoading.show()
                        binding.progressSelectText.text = resources.getString(R.string.keyboards_downloading)
                    }
                    else -> {
                        binding.llSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_unlock_select)
                        binding.llSelectApply.show()
                    }
                }
            } else {
                binding.cardSelect.hide()
                binding.cardUnSelect.show()
                // Same preview rule as the selected card, with the unselected placeholder.
                item.theme?.let { theme ->
                    if (theme.previewImg.isNotEmpty()) {
                        Glide.with(binding.imgUnSelectThemePreview)
                            .load(theme.previewImg)
                            .placeholder(R.drawable.placeholder_pop_theme_detail_unselect_preview)
                            .into(binding.imgUnSelectThemePreview)
                    }
                }
                binding.llUnSelectUnlock.hide()
                binding.llUnSelectLoading.hide()
                binding.llUnSelectApply.hide()
                // Same state table, with the unselected background drawables.
                when (item.unlockState) {
                    null, 1 -> {
                        binding.llUnSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_lock_unselect)
                        binding.llUnSelectUnlock.show()
                    }
                    2 -> {
                        binding.llUnSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_lock_unselect)
                        binding.llUnSelectLoading.show()
                        binding.progressUnSelectText.text = resources.getString(R.string.loading)
                    }
                    4 -> {
                        binding.llUnSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_unlock_unselect)
                        binding.llUnSelectLoading.show()
                        binding.progressUnSelectText.text = resources.getString(R.string.keyboards_downloading)
                    }
                    else -> {
                        binding.llUnSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_unlock_unselect)
                        binding.llUnSelectApply.show()
                    }
                }
            }
            // Sets the keyboard title, again with getText so resource styling is kept.
            binding.tvTitle.text = resources.getText(R.string.keyboard)
            ViewClickBinder.bind(KeyboardClickAction(this@RalveTraUnlockAdapter, item), holder.itemView)
        } else if (holder is ZalleRioViewHolder && item is RalveTraUnlockZalleRio) {
            val binding = holder.binding
            val resources = binding.root.resources
            if (item.isSelect) {
                binding.cardSelect.show()
                binding.cardUnSelect.hide()
                // The label is preText converted through the ZalleRioManager singleton with this
                // item's resource. When the resource is null, the text view is left untouched.
                item.zalleRioResource?.let { resource ->
                    val str = ZalleRioManager.getInstance().convertText(item.preText, resource)
                    binding.tvSelectZalleRio.text = str
                }
                binding.llSelectUnlock.hide()
                binding.llSelectLoading.hide()
                binding.llSelectApply.hide()
                // Apart from the extra case for 8, this follows the same table as the other cards.
                when (item.unlockState) {
                    null, 1 -> {
                        binding.llSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_lock_select)
                        binding.llSelectUnlock.show()
                    }
                    2 -> {
                        binding.llSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_lock_select)
                        binding.llSelectLoading.show()
                        binding.progressSelectText.text = resources.getString(R.string.loading)
                    }
                    4 -> {
                        binding.llSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_unlock_select)
                        binding.llSelectLoading.show()
                        binding.progressSelectText.text = resources.getString(R.string.keyboards_downloading)
                    }
                    // State 8 gets its own case only in the cool font cards, selected and
                    // unselected, and shows the downloading panel in both.
                    // getSelectedItem and hasNoUnlockItem do not count 8 as unlockable.
                    8 -> {
                        binding.llSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_unlock_select)
                        binding.llSelectLoading.show()
                        binding.progressSelectText.text = resources.getString(R.string.keyboards_downloading)
                    }
                    else -> {
                        binding.llSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_unlock_select)
                        binding.llSelectApply.show()
                    }
                }
            } else {
                binding.cardSelect.hide()
                binding.cardUnSelect.show()
                // Same conversion as the selected card, written into the unselected text view.
                item.zalleRioResource?.let { resource ->
                    val str = ZalleRioManager.getInstance().convertText(item.preText, resource)
                    binding.tvUnSelectZalleRio.text = str
                }
                binding.llUnSelectUnlock.hide()
                binding.llUnSelectLoading.hide()
                binding.llUnSelectApply.hide()
                // Same case for 8 as the selected branch above.
                when (item.unlockState) {
                    null, 1 -> {
                        binding.llUnSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_lock_unselect)
                        binding.llUnSelectUnlock.show()
                    }
                    2 -> {
                        binding.llUnSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_lock_unselect)
                        binding.llUnSelectLoading.show()
                        binding.progressUnSelectText.text = resources.getString(R.string.loading)
                    }
                    4 -> {
                        binding.llUnSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_unlock_unselect)
                        binding.llUnSelectLoading.show()
                        binding.progressUnSelectText.text = resources.getString(R.string.keyboards_downloading)
                    }
                    8 -> {
                        binding.llUnSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_unlock_unselect)
                        binding.llUnSelectLoading.show()
                        binding.progressUnSelectText.text = resources.getString(R.string.keyboards_downloading)
                    }
                    else -> {
                        binding.llUnSelectControl.setBackgroundResource(R.drawable.bg_ralvetra_unlock_unselect)
                        binding.llUnSelectApply.show()
                    }
                }
            }
            // The ZalleRio title and click action are set after the state panels, in the same
            // order as the other two branches.
            binding.tvTitle.text = resources.getText(R.string.zallerio)
            ViewClickBinder.bind(ZalleRioClickAction(this@RalveTraUnlockAdapter, item), holder.itemView)
        }
    }

    /**
     * viewType is the layout id returned by getItemViewType. The binding inflates with
     * attachToRoot false because RecyclerView attaches the view itself. Any id other than the
     * keyboard or wallpaper layout gets a ZalleRio holder, which matches the fallback in
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            R.layout.item_theme_pack_unlock_keyboard -> KeyboardViewHolder(
                ItemThemePackUnlockKeyboardBinding.inflate(inflater, parent, false)
            )
            R.layout.item_theme_pack_unlock_wallpaper -> WallpaperViewHolder(
                ItemThemePackUnlockWallpaperBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )
            else -> ZalleRioViewHolder(
                ItemThemePackUnlockCoolfontBinding.inflate(inflater, parent, false)
            )
        }
    }

    /**
     * Each holder only keeps its generated binding, so onBindViewHolder can reach the views by id
     * without findViewById.
     */
    class WallpaperViewHolder(val binding: ItemThemePackUnlockWallpaperBinding) :
        RecyclerView.ViewHolder(binding.root)

    class KeyboardViewHolder(val binding: ItemThemePackUnlockKeyboardBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ZalleRioViewHolder(val binding: ItemThemePackUnlockCoolfontBinding) :
        RecyclerView.ViewHolder(binding.root)

}
