/*
 * Shows a RecyclerView list that mixes native ad entries with sound entries and marks the sound
 * currently in use. Callers fill the public items list. getItemViewType returns a layout id for
 * each entry, onCreateViewHolder builds a holder for that layout, and onBindViewHolder fills it.
 * refreshCurrentSound stores the selected sound name in currentSoundPackage, and binding compares
 * each sound's name and package against that value to show or hide the selection overlay. An ad
 * entry whose ad is still null asks adRequestListener to load an ad for its position.
 */
package app.sound.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.bootstrap.AppContextHolder
import app.ui.binding.RatioCardBinding10
import ads.bridge.ObjectAdapter
import alledor.adapter.SoundOrFeatureClickListener
import androidx.core.content.ContextCompat
import android.viewbinding.base.ViewFinder
import com.bumptech.glide.Glide
import sound.setting.SoundClickHandler
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.data.model.Item
import com.bralerix.data.model.NativeAdItem
import com.bralerix.sound.model.SoundItem
import com.bralerix.widget.RatioCardView
import com.bralerix.widget.RatioImageView
import java.util.ArrayList
import keyboard.support.DeviceUtil
import theme.ThemeManager
import ui.holder.NativeAdHolder

@SuppressLint("NotifyDataSetChanged")
class SoundListAdapter2(context: FragmentActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    @JvmField
    var adRequestListener: ObjectAdapter? = null

    @JvmField
    var adHandler: SoundClickHandler? = null

    @JvmField
    val inflater: LayoutInflater = LayoutInflater.from(context)

    @JvmField
    val items = ArrayList<Item>()

    @JvmField
    var currentSoundPackage = ""

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Layout ids double as view types, so onCreateViewHolder can compare them directly; a position
     * outside the list makes getOrNull return null and falls to the sound layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items.getOrNull(position)) {
            is NativeAdItem -> {
                R.layout.native_ad_item
            }
            else -> {
                R.layout.item_sound_view
            }
        }
    }


    /**
     * Reads the stored sound name, with arr[0] as the fallback. If the stored value is
     * "Theme.Sound" but no enabled theme exists, the name becomes arr[1] and is written back. For
     * example, a stored "Theme.Sound" with currentTheme null gives currentSoundPackage "Default".
     * Pass notify as true to rebind every row with the new selection.
     */
    fun refreshCurrentSound(notify: Boolean) {
        val arr = arrayOf("Sound Off", "Default")
        val currentTheme = ThemeManager.Holder.INSTANCE.currentTheme
        AppContextHolder.getInstance().getContext()
        val sound = DeviceUtil.getSoundName(arr[0])
        var currentSound = sound
        // The theme sound only applies while a valid theme is active
        if ((currentTheme == null || !currentTheme.isEnabledFlag()) && "Theme.Sound" == currentSound) {
            currentSound = arr[1]
            AppContextHolder.getInstance().getContext()
            DeviceUtil.setSoundName(arr[1])
        }
        this.currentSoundPackage = currentSound
        if (notify) {
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.getOrNull(position)

        // A holder is filled only when its type matches the item's type; any other pairing binds
        // nothing.
        when {
            holder is NativeAdHolder && item is NativeAdItem -> {
                holder.bind(item)

                if (item.ad == null && adRequestListener != null) {
                    adRequestListener?.accept(position)
                }
            }
            holder is SoundItemHolder && item is SoundItem -> {
                val currentSound = currentSoundPackage
                val sound = item.sound
                val binding = holder.binding
                val context = binding.root.context
                var selectedVisibility = View.VISIBLE
                var image: Drawable? = null
                // Type 3: the sound comes from a separately installed package
                if (sound.type == 3) {
                    val packageManager: PackageManager = context.packageManager
                    try {
                        // Looks up the label of the installed package; if the lookup throws, the
                        // exception is caught and sound.name keeps its previous value.
                        val applicationInfo: ApplicationInfo = packageManager.getApplicationInfo(
                            sound.pkgName,
                            0
                        )
                        val applicationLabel: CharSequence = packageManager.getApplicationLabel(applicationInfo)
                        // This parses as "label if String, else (null ?: "")", so a label that is
                        // a CharSequence but not a String sets the name to "". That also stops
                        // name matching in the selection check below.
                        sound.name = if (applicationLabel is String) applicationLabel else null ?: ""
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
                val imageView = binding.imageView
                when (sound.type) {
                    // Type 4: preview with the current theme's icon
                    4 -> {
                        val currentTheme = ThemeManager.Holder.INSTANCE.currentTheme
                        if (currentTheme != null) {
                            image = currentTheme.appIcon
                        }
                        if (image == null) {
                            imageView.setImageResource(R.drawable.ic_icon)
                        } else {
                            imageView.setImageDrawable(image)
                        }
                        binding.iconView.visibility = View.VISIBLE
                    }
                    // Type 5: preview loaded from the sound's preview address
                    5 -> {
                        // White is shown while the image loads and also if loading fails.
                        Glide.with(context).load(sound.preview).placeholder(R.color.white)
                            .error(R.color.white).into(imageView)
                    }
                    else -> {
                        val resources = context.resources
                        var ctx: Context
                        var imageId: Int
                        if (sound.type == 3) {
                            ctx = context
                            try {
                                // Loads a context for the other package so that ic_preview is
                                // resolved in that package's own resources; the resulting id is
                                // valid only with that context.
                                ctx = imageView.context.createPackageContext(sound.pkgName, 2)
                                imageId = ctx.getResources().getIdentifier(
                                    "ic_preview",
                                    "drawable",
                                    sound.pkgName
                                )
                            } catch(nameNotFoundException: PackageManager.NameNotFoundException) {
                                nameNotFoundException.printStackTrace()
                                imageId = 0
                            }
                        } else {
                            // Built-in sounds name their drawable in sound.icon; getIdentifier
                            // returns 0 when no such drawable exists.
                            imageId = resources.getIdentifier(sound.icon, "drawable", context.getPackageName())
                            ctx = context
                        }
                        // A zero id from either branch falls back to the default image. ctx is
                        // reset to the view's context because that id belongs to this app, not to
                        // the other package.
                        if (imageId == 0) {
                            ctx = imageView.context
                            imageId = R.drawable.sound_item_img
                        }
                        // Resolving the drawable can still throw, for example for a stale id from
                        // the other package. In that case the default image is set instead.
                        try {
                            imageView.setImageDrawable(ContextCompat.getDrawable(ctx, imageId))
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                            imageView.setImageResource(R.drawable.sound_item_img)
                        }
                        binding.iconView.visibility = View.GONE
                    }
                }
                // && binds tighter than ||. The overlay shows when currentSound contains the
                // non-empty name or the non-empty package name. This is a substring test: with
                // currentSound "Default", a sound named "Default" matches, and so would any sound
                // whose name is a substring of "Default".
                if (!TextUtils.isEmpty(sound.name) && currentSound.contains(sound.name) || !TextUtils.isEmpty(sound.pkgName) && currentSound.contains(sound.pkgName)) {
                    selectedVisibility = View.VISIBLE
                } else {
                    selectedVisibility = View.GONE
                }
                binding.layoutOverlay.visibility = selectedVisibility
                // Passes code 1 and this adapter along with the item, so the click listener can
                // act on this list.
                holder.itemView.setOnClickListener(SoundOrFeatureClickListener(1, this, item))

            }
        }
    }


    /**
     * Builds the binding by hand. missingId tracks the lookup in progress, so the exception names
     * the first view that is absent. For example, if imageView is found but the selected frame is
     * not, the message names the selected id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == R.layout.native_ad_item) {
            // Ad rows are delegated entirely to NativeAdHolder's factory.
            return NativeAdHolder.Companion.create(inflater, parent)
        }
        val view = inflater.inflate(R.layout.item_sound_view, parent, false)
        val root = view as RatioCardView
        var missingId = R.id.imageView
        val image = ViewFinder.findChildViewById(R.id.imageView, view) as RatioImageView?
        if (image != null) {
            missingId = com.appsflyer.R.id.selected
            val frame = ViewFinder.findChildViewById(com.appsflyer.R.id.selected, view) as FrameLayout?
            if (frame != null) {
                missingId = R.id.soundSydaTiaIcon
                val icon = ViewFinder.findChildViewById(R.id.soundSydaTiaIcon, view) as AppCompatImageView?
                if (icon != null) {
                    val newInstance = RatioCardBinding10(root, image, frame, icon)
                    return SoundItemHolder(newInstance)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
