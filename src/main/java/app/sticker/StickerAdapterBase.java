/*
 * RecyclerView adapter for a grid of stickers. setStickers swaps the list under lock and refreshes
 * the grid. onBindViewHolder loads each preview with Glide and preloads the full image and the
 * webp variant. It routes taps to clickListener and, when previewListener is set, long presses
 * through StickerLongClickListener. StickerAdapterConfig is a tap handler: it downloads the
 * sticker into the cache directory with a ResourceAsyncTask and posts DispatchAction with id 0,
 * which moves the sticker to the front of the recent list.
 */
package app.sticker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.model.Sticker2;
import com.bralerix.utils.app.BitmapUtils;
import com.bralerix.utils.app.DimenUtils;
import com.bralerix.utils.app.FileUtils;
import com.bralerix.utils.app.InputMethodUtils;
import com.bralerix.utils.app.UrlUtils;
import com.bralerix.widget.RatioImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;

import ads.rendering.ViewInflater;
import app.bootstrap.AppContextHolder;
import app.keyboard.util.StickerGroupCache;
import app.share.ResourceAsyncTask;
import tasks.FontSearchHost;
import executor.AppExecutors;
import listener.StickerActionListener;

public class StickerAdapterBase extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public static final HashMap<String, HashMap<String, Drawable>> drawableCache = new HashMap<>();
   public final OnStickerClickListener clickListener;
   public Sticker2.StickerGroup group;
   public int iconSize;
   /**
    * Chooses in onCreateViewHolder between the titled item layout and a bare image view; any
    * language code containing "en" counts.
    */
   public boolean isEnglish;
   public Drawable placeholder;
   public StickerActionListener previewListener;
   /**
    * When non-zero, replaces both built-in item layouts.
    */
   public int layoutRes = 0;
   /**
    * Held by setStickers while it clears and refills the list.
    */
   public final Object lock = new Object();
   public final ArrayList stickers = new ArrayList();

   public static final class StickerAdapterConfig implements OnStickerClickListener {
      public final Context context;
      public final String groupId;

      public StickerAdapterConfig(@NonNull Context context, @NonNull String str) {
         this.context = context;
         this.groupId = str;
      }

      @Override
      public final void onStickerClick(Sticker2 sticker) {
         // Does nothing unless the sticker has an image with a non-empty URL. The webp URL
         // replaces it only while WhatsApp is the active input and a webp URL exists.
         if (sticker != null && sticker.image != null && !TextUtils.isEmpty(sticker.image.url)) {
            String str = sticker.image.url;
            if (InputMethodUtils.isWhatsAppInputActive() && sticker.im_webp != null && !TextUtils.isEmpty(sticker.im_webp.url)) {
               str = sticker.im_webp.url;
            }
            Context context = this.context;
            String cacheDir = FileUtils.getCacheDirPath(context);
            // Without a cache directory, both the download and the recent-list update are skipped.
            if (cacheDir != null) {
               FileUtils.createDirs(new File(cacheDir));
               Uri parse = Uri.parse(str);
               // The file name is the URL's hash, a dash and the URL's last path segment, so
               // different URLs that end in the same file name get separate files.
               String absolutePath = new File(cacheDir, UrlUtils.hashOf(str) + "-" + parse.getLastPathSegment()).getAbsolutePath();
               DownloadRequest shareRequest = new DownloadRequest(this, absolutePath, this.groupId, str);
               HashMap runningTasks = ResourceAsyncTask.pendingTasks;
               // pendingTasks is keyed by URL, so a tap on a URL already in the map starts no new
               // task; the map holds each task through a WeakReference. The recent-list update
               // below is posted either way, so repeated taps still reorder the list.
               if (!runningTasks.containsKey(str)) {
                  ResourceAsyncTask task = new ResourceAsyncTask();
                  new WeakReference<>(context);
                  task.resourceUrl = str;
                  task.localPath = absolutePath;
                  task.shareRequest = shareRequest;
                  task.executeOnExecutor(AppExecutors.EXECUTOR, new Void[0]);
                  runningTasks.put(str, new WeakReference<>(task));
               }
               // The recent-list update runs on a background thread, separately from the download.
               FontSearchHost.post(new DispatchAction(sticker, 0));
            }
         }
      }
   }

   public static final class StickerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      public static final int TYPE_DEFAULT = 0;
      public final RatioImageView image;
      public OnStickerClickListener listener;
      public Sticker2 sticker;
      public AppCompatTextView title;

      /**
       * If the item view is itself a RatioImageView, it becomes the image and title stays null.
       * Any other item view must contain the image and text ids.
       */
      public StickerViewHolder(View itemView) {
         super(itemView);
         if (itemView instanceof RatioImageView) {
            this.image = (RatioImageView) itemView;
            return;
         }
         this.image = (RatioImageView) itemView.findViewById(com.appsflyer.R.id.image);
         this.title = (AppCompatTextView) itemView.findViewById(com.appsflyer.R.id.text);
      }

      @Override
      public final void onClick(View view) {
         // Forwards the sticker last bound to this holder; with no listener, the tap is ignored.
         OnStickerClickListener onStickerClickListener = this.listener;
         if (onStickerClickListener != null) {
            onStickerClickListener.onStickerClick(this.sticker);
         }
      }
   }

   @Override
   public final int getItemCount() {
      return this.stickers.size();
   }

   @Override
   public final int getItemViewType(int position) {
      // Every position reports type 1, the only type that onCreateViewHolder builds.
      return 1;
   }

   public final void setStickers(Collection<Sticker2> sticker) {
      synchronized (this.lock) {
         this.stickers.clear();
         this.stickers.addAll(sticker);
      }
      notifyDataSetChanged();
   }

   public StickerAdapterBase(int size, OnStickerClickListener clickListener) {
      this.clickListener = clickListener;
      this.iconSize = size;
      this.isEnglish = Locale.getDefault().getLanguage().contains("en");
   }

   public interface OnStickerClickListener {
      void onStickerClick(Sticker2 sticker);
   }

   public StickerAdapterBase(int size, Sticker2.StickerGroup group, StickerAdapterConfig clickListener, StickerActionListener previewListener) {
      this.group = group;
      this.iconSize = size;
      this.clickListener = clickListener;
      this.previewListener = previewListener;
      this.isEnglish = Locale.getDefault().getLanguage().contains("en");
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      if (holder instanceof StickerViewHolder) {
         Sticker2 sticker = (Sticker2) this.stickers.get(position);
         // The tinted default drawable is built once, on the first bind, at iconSize.
         if (this.placeholder == null) {
            this.placeholder = BitmapUtils.getTintedDrawable(holder.itemView.getContext(), R.drawable.keyboard_sticker_default, this.iconSize);
         }
         StickerViewHolder stickerViewHolder = (StickerViewHolder) holder;
         stickerViewHolder.sticker = sticker;
         stickerViewHolder.listener = this.clickListener;
         RatioImageView imageView = stickerViewHolder.image;
         String str = null;
         // Clears the recycled view's old image before the new request starts.
         imageView.setImageDrawable(null);
         String validPreview = sticker.image == null ? "" : sticker.image.getValidPreview();
         ViewGroup.LayoutParams params = imageView.getLayoutParams();
         ViewGroup.MarginLayoutParams layoutParams = params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
         int i2 = 0;
         // Only a sticker named sticker1 gets 5dp margins. Every other bind writes 0, which undoes
         // margins left on a recycled view.
         if (!TextUtils.isEmpty(sticker.name) && sticker.name.equals("sticker1")) {
            i2 = DimenUtils.dpToPx(imageView.getContext(), 5.0f);
         }
         imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
         if (layoutParams != null) {
            layoutParams.bottomMargin = i2;
            layoutParams.topMargin = i2;
            layoutParams.rightMargin = i2;
            layoutParams.leftMargin = i2;
         }
         // The preview loads without transformation or animation. A color resource serves as both
         // placeholder and error image, and disk caching is AUTOMATIC.
         RequestOptions baseOptions = new RequestOptions().dontTransform().placeholder(R.color.item_default_background).error(R.color.item_default_background).dontAnimate();
         DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
         RequestOptions requestOptions = baseOptions.diskCacheStrategy(diskCacheStrategy);
         Glide.with(imageView.getContext()).load(validPreview).apply(requestOptions).into(imageView);
         Sticker2.Image image = sticker.image;
         String imageUrl = image == null ? null : image.url;
         boolean empty = TextUtils.isEmpty(imageUrl);
         // Preload the full-size image and the webp variant into the cache.
         if (!empty) {
            // Preloads go through the application context, so they follow the application's
            // lifecycle rather than this view's.
            Glide.with(AppContextHolder.getInstance().getContext()).load(imageUrl).diskCacheStrategy(diskCacheStrategy).preload();
         }
         Sticker2.Image image2 = sticker.im_webp;
         String str2 = image2 == null ? null : image2.url;
         if (!TextUtils.isEmpty(str2)) {
            Glide.with(AppContextHolder.getInstance().getContext()).load(str2).diskCacheStrategy(diskCacheStrategy).preload();
         }
         TextView textView = stickerViewHolder.title;
         if (textView != null) {
            StickerGroupCache.getInstance().getClass();
            textView.setText(stickerViewHolder.sticker.name);
         }
         stickerViewHolder.itemView.setOnClickListener(stickerViewHolder);
         // Long press is wired only when a preview listener exists. The URL passed is null when
         // the sticker has no image.
         if (this.previewListener != null) {
            Sticker2.Image image4 = sticker.image;
            if (image4 != null) {
               str = image4.url;
            }
            holder.itemView.setOnLongClickListener(new StickerLongClickListener(this, str, position));
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Any type other than 1 gets null.
      if (viewType != 1) {
         return null;
      }
      // A custom layoutRes wins. Otherwise English locales get the titled layout, and the rest get
      // a bare image view that matches the parent's width and is 78dp tall.
      if (this.layoutRes != 0) {
         return new StickerViewHolder(LayoutInflater.from(parent.getContext()).inflate(this.layoutRes, parent, false));
      }
      if (this.isEnglish) {
         return new StickerViewHolder(ViewInflater.inflateView(parent, R.layout.item_view_sticker2_content_with_title, parent, false));
      }
      Context context = parent.getContext();
      int defaultType = StickerViewHolder.TYPE_DEFAULT;
      RatioImageView ratioImageView = new RatioImageView(context, null);
      ratioImageView.setLayoutParams(new ViewGroup.LayoutParams(-1, DimenUtils.dpToPx(context, 78.0f)));
      return new StickerViewHolder(ratioImageView);
   }
}
