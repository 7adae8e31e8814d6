// Stand-in for the GIPHY SDK (com.giphy.sdk:ui), not served. A grid given content fetches it from the GIPHY API at the "giphy.api.url" setting (the start command points it at the content-server stand-in); with no setting it reports loading, then failure, and shows no items.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.giphy.sdk.core.models.Image;
import com.giphy.sdk.core.models.Images;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.ui.Giphy;
import com.giphy.sdk.ui.drawables.ImageFormat;
import com.giphy.sdk.ui.pagination.GPHContent;
import com.giphy.sdk.ui.pagination.NetworkState;
import com.giphy.sdk.ui.pagination.Status;
import com.giphy.sdk.ui.universallist.SmartGridRecyclerView;
import com.giphy.sdk.ui.universallist.SmartItemData;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/** A grid of GIFs; each content it is given loads from the GIPHY API setting, or fails with no items without one. */
public class GiphyGridView extends FrameLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private final SmartGridRecyclerView grid;
    private final Handler main = new Handler(Looper.getMainLooper());
    private ImageFormat imageFormat = ImageFormat.WEBP;
    private int direction = VERTICAL;
    private int spanCount = 2;
    private int cellPadding;
    private boolean fixedSizeCells;
    private boolean showCheckeredBackground;
    private boolean showViewOnGiphy = true;
    private GPHGridCallback callback;
    private GPHSearchGridCallback searchCallback;
    private GPHContent content;

    public GiphyGridView(Context context) { this(context, null); }

    public GiphyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        grid = new SmartGridRecyclerView(context);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageFormat getImageFormat() { return imageFormat; }

    public void setImageFormat(ImageFormat v) { imageFormat = v; }

    public int getDirection() { return direction; }

    public void setDirection(int v) { direction = v; }

    public int getSpanCount() { return spanCount; }

    public void setSpanCount(int v) {
        spanCount = v;
        ((androidx.recyclerview.widget.GridLayoutManager) grid.getLayoutManager()).setSpanCount(v);
    }

    public int getCellPadding() { return cellPadding; }

    public void setCellPadding(int v) { cellPadding = v; }

    public boolean getFixedSizeCells() { return fixedSizeCells; }

    public void setFixedSizeCells(boolean v) { fixedSizeCells = v; }

    public boolean getShowCheckeredBackground() { return showCheckeredBackground; }

    public void setShowCheckeredBackground(boolean v) { showCheckeredBackground = v; }

    public boolean getShowViewOnGiphy() { return showViewOnGiphy; }

    public void setShowViewOnGiphy(boolean v) { showViewOnGiphy = v; }

    public GPHGridCallback getCallback() { return callback; }

    public void setCallback(GPHGridCallback v) {
        callback = v;
        grid.getGifsAdapter().setOnItemClick(media -> { if (callback != null) callback.didSelectMedia(media); });
    }

    public GPHSearchGridCallback getSearchCallback() { return searchCallback; }

    public void setSearchCallback(GPHSearchGridCallback v) { searchCallback = v; }

    public GPHContent getContent() { return content; }

    /** Starts a fetch of the content: loading, then its items, or a failure with no items. */
    public void setContent(GPHContent content) {
        this.content = content;
        grid.getNetworkState().setValue(new NetworkState(Status.RUNNING, null));
        String server = System.getProperty("giphy.api.url");
        new Thread(() -> {
            List<Media> found = server == null ? null : fetch(server, content);
            main.post(() -> {
                if (content != this.content) return;
                List<SmartItemData> items = grid.getGifsAdapter().getItems();
                items.clear();
                if (found != null) {
                    for (Media media : found) items.add(new SmartItemData(media));
                }
                grid.getGifsAdapter().notifyDataSetChanged();
                grid.getNetworkState().setValue(found != null ? new NetworkState(Status.SUCCESS, null)
                        : new NetworkState(Status.FAILED, "No network"));
                if (callback != null) callback.contentDidUpdate(items.size());
            });
        }, "giphy-fetch").start();
    }

    /** GET v1/gifs/trending or v1/gifs/search, as the GIPHY API answers: data[].images.fixed_height_downsampled.url. */
    private static List<Media> fetch(String server, GPHContent content) {
        try {
            String type = content.getMediaType() == MediaType.sticker ? "stickers" : "gifs";
            String query = content.getSearchQuery();
            String url = server + "v1/" + type + "/" + (query == null ? "trending?" : "search?q=" + URLEncoder.encode(query, "UTF-8") + "&")
                    + "api_key=" + URLEncoder.encode(String.valueOf(Giphy.getApiKey()), "UTF-8")
                    + "&rating=" + (content.getRating() == null ? "g" : content.getRating().name()) + "&limit=25&offset=0";
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            String body;
            try (InputStream in = connection.getInputStream()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JSONArray data = new JSONObject(body).getJSONArray("data");
            List<Media> found = new ArrayList<>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                JSONObject image = item.getJSONObject("images").getJSONObject("fixed_height_downsampled");
                found.add(new Media(item.getString("id"), item.optString("title"), new Images(new Image(image.getString("url")))));
            }
            return found;
        } catch (Exception e) {
            return null;
        }
    }
}
