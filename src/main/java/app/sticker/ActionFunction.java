/*
 * Turns a stored target into a result, with the branch picked by `kind` when the object is invoked
 * as a no-argument function. The constructor fixes both fields, and `invoke` casts `target` to
 * whatever type that branch needs. Branch 0 merges a sticker layout's recent online stickers into
 * the saved recent list. Other branches delegate to the target, drive a wallpaper fragment, or
 * build log text.
 */
package app.sticker;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import app.keyboard.util.StickerGroupCache;
import com.bralerix.data.model.wallpaper.Wallpaper;
import com.bralerix.inputmethod.keyboard.Sticker2ContainerLayout;
import com.bralerix.model.Sticker2;
import com.bralerix.model.keyboard.OnlineStickerObject;
import com.bralerix.ui.result.WallpaperResultActivity;
import com.bralerix.utils.app.ObjectCache;
import com.unity3d.services.core.di.ServiceProvider;
import com.unity3d.services.core.di.ServicesRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import ui.themes.wallpaper.RalveTraWallpaperDetailViewModel;
import ui.themes.wallpaper.RalveTraWallpaperLiteFragment;

public final class ActionFunction implements Function0 {
    /**
     * Selects the `invoke` branch: 0 through 5 are handled explicitly, and any other value falls
     * to the wallpaper-key message.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so it must match the type that `kind` expects or
     * the cast throws.
     */
    public final Object target;

    public ActionFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                int layoutState = Sticker2ContainerLayout.layoutState;
                List<OnlineStickerObject> recentSticker = ((Sticker2ContainerLayout) obj).getRecentSticker();
                // A null or empty recent list leaves the saved stickers and the cache entry
                // untouched.
                if (recentSticker != null && !recentSticker.isEmpty()) {
                    StickerGroupCache.getInstance().getClass();
                    List<Sticker2> loadRecentStickers = StickerGroupCache.loadRecentStickers();
                    // Each online sticker is pushed to the front in turn, so the last one
                    // processed ends up first. For example, recent [A, B] merged into saved [B, C]
                    // gives [A, B, C] after A, then [B, A, C] after B.
                    for (OnlineStickerObject onlineStickerObject : recentSticker) {
                        Sticker2 sticker2 = new Sticker2();
                        sticker2.key = onlineStickerObject.id;
                        Sticker2.Image image = new Sticker2.Image();
                        OnlineStickerObject.Image image2 = onlineStickerObject.small;
                        // The small image is preferred and the large one is the fallback; if
                        // neither exists the image keeps its default fields.
                        if (image2 != null) {
                            image.height = image2.height;
                            image.width = image2.width;
                            image.url = image2.url;
                        } else {
                            OnlineStickerObject.Image image3 = onlineStickerObject.large;
                            if (image3 != null) {
                                image.height = image3.height;
                                image.width = image3.width;
                                image.url = image3.url;
                            }
                        }
                        // A missing or empty image URL falls back to the sticker's preview URL.
                        if (TextUtils.isEmpty(image.url)) {
                            image.url = onlineStickerObject.preview;
                        }
                        sticker2.image = image;
                        sticker2.preview = image;
                        sticker2.type = -1;
                        sticker2.name = "sticker1";
                        // Only the first entry equal to this sticker under `Sticker2.equals` is
                        // removed, so re-adding it moves it to the front instead of duplicating
                        // it.
                        if (loadRecentStickers.contains(sticker2)) {
                            ListIterator<Sticker2> it = loadRecentStickers.listIterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                } else if (it.next().equals(sticker2)) {
                                    it.remove();
                                    break;
                                }
                            }
                        }
                        loadRecentStickers.add(0, sticker2);
                    }
                    StickerGroupCache.getInstance().getClass();
                    StickerGroupCache.saveRecentStickers(loadRecentStickers);
                    // The cached recent keys are dropped once the merged list is saved.
                    ObjectCache.remove("sticker_online_recent_keys");
                }
                return null;
            case 1:
                return com.moloco.sdk.internal.publisher.n_2.m((com.moloco.sdk.internal.publisher.n_2) obj);
            case 2:
                return ServiceProvider.y1((ServicesRegistry) obj);
            case 3:
                // Passes the fixed name ":memory:" to the target's `open` and returns whatever it
                // yields.
                return ((androidx.room.a_2.b_2) obj).open(":memory:");
            case 4:
                RalveTraWallpaperLiteFragment ralveTraWallpaperLiteFragment = (RalveTraWallpaperLiteFragment) obj;
                // Without a context the fragment is treated as detached, and nothing else runs.
                if (ralveTraWallpaperLiteFragment.getContext() == null) {
                    return Unit.INSTANCE;
                }
                RalveTraWallpaperDetailViewModel detailViewModel = ralveTraWallpaperLiteFragment.getDetailViewModel();
                Activity activity = ralveTraWallpaperLiteFragment.getActivity();
                // When the fragment has no activity, null is passed instead of an intent.
                detailViewModel.startLockedIntent(activity != null ? activity.getIntent() : null);
                // A view model that is not ready opens the result screen with no extra data; a
                // ready one applies the fragment's wallpaper type.
                if (!ralveTraWallpaperLiteFragment.getWallpaperViewModel().ready) {
                    Context context = ralveTraWallpaperLiteFragment.getContext();
                    if (context != null) {
                        WallpaperResultActivity.start(context, null);
                    }
                } else {
                    ralveTraWallpaperLiteFragment.getWallpaperViewModel().apply(ralveTraWallpaperLiteFragment.wallpaperType);
                }
                return Unit.INSTANCE;
            case 5:
                StringBuilder sb = new StringBuilder();
                sb.append((String) obj);
                sb.append(" AdCache: maxByRevenue called on empty cache");
                return sb.toString();
            default:
                Iterable iterable = (Iterable) obj;
                // The Kotlin helper uses the iterable's size when it is a collection and 10
                // otherwise, as the initial capacity only.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    arrayList.add(((Wallpaper) it2.next()).getKey());
                }
                // For example, wallpapers with keys k1 and k2 give "unlocked [k1, k2]".
                return "unlocked " + arrayList;
        }
    }
}
