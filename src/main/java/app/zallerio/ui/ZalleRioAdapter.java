/*
 * Shows a list of font resources, each row with a preview text, an apply button and a delete
 * button. The constructor measures both button labels once, so every row uses one fixed button
 * width. On bind, the row currently applied through ZalleRioManager gets the "applied" look, and
 * isDeleteMode swaps the apply button for the delete button. The "Default" entry never shows a
 * delete button. Clicks are handed to new listener objects that hold this adapter and the row's
 * resource.
 */
package app.zallerio.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks3.ItemListener;
import app.viewholder.ZalleRioViewHolder;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.zallerio.model.ZalleRioResouce;
import com.bralerix.utils.app.DimenUtils;

import zallerio.ZalleRioManager;
import zallerio.ui.ZalleRioManageFragment;

import java.util.ArrayList;

public final class ZalleRioAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<ZalleRioResouce> resources = new ArrayList();
    public Context context;
    public final ItemListener host;
    public final String applyText;
    public final String appliedText;
    public final int itemWidth;
    /**
     * Read only during binding, so a change shows only on rows that are bound again.
     */
    public boolean isDeleteMode;
    public ZalleRioManageFragment selectedItem;

    @Override
    public int getItemCount() {
        return this.resources.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof ZalleRioViewHolder)) {
            return;
        }
        ArrayList<ZalleRioResouce> arrayList = this.resources;
        if (arrayList != null && position <= arrayList.size()) {
            ZalleRioViewHolder viewHolder = (ZalleRioViewHolder) holder;
            ZalleRioResouce zalleRio = this.resources.get(position);
            viewHolder.previewText.setText(zalleRio.getPreview());
            // The applied font is fetched on every bind and compared with equals, so changing it
            // elsewhere updates a row only when that row is rebound.
            ZalleRioResouce appliedFont = ZalleRioManager.getInstance().getAppliedFont();
            AppCompatTextView actionButton = viewHolder.actionButton;
            if (appliedFont != null && appliedFont.equals(zalleRio)) {
                actionButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.sticker2_store_added_btn_bg));
                actionButton.setText(this.appliedText);
            } else {
                actionButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.sticker2_store_add_btn_bg));
                actionButton.setText(this.applyText);
            }
            // A fixed width keeps the button from resizing when its label switches between apply
            // and applied.
            actionButton.setWidth(this.itemWidth);
            // The "Default" row hides only its action button in delete mode; its delete button
            // stays INVISIBLE, so it keeps its layout space but cannot be tapped.
            if ("Default".equals(zalleRio.getPreview())) {
                if (this.isDeleteMode) {
                    actionButton.setVisibility(View.GONE);
                } else {
                    actionButton.setVisibility(View.VISIBLE);
                }
                viewHolder.deleteButton.setVisibility(View.INVISIBLE);
            } else {
                if (this.isDeleteMode) {
                    actionButton.setVisibility(View.GONE);
                    viewHolder.deleteButton.setVisibility(View.VISIBLE);
                    viewHolder.deleteButton.setImageResource(R.drawable.ic_download_wallpaper_delete);
                } else {
                    actionButton.setVisibility(View.VISIBLE);
                    viewHolder.deleteButton.setVisibility(View.INVISIBLE);
                }
            }
            actionButton.setOnClickListener(new FontClickListener(this, zalleRio));
            // The remove listener gets the applied font as it was at bind time, not when the click
            // happens.
            viewHolder.deleteButton.setOnClickListener(new RemoveFontClickListener(this, appliedFont, zalleRio));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Falls back to the parent's context if none was set, so inflation and the drawable
        // lookups in binding have a context.
        if (this.context == null) this.context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.sticker_download_zallerio, parent, false);
        return new ZalleRioViewHolder(view);
    }

    public ZalleRioAdapter(FragmentActivity context, ItemListener host) {
        this.host = host;
        this.context = context;
        Resources resources = context.getResources();
        this.applyText = resources.getString(R.string.action_apply_title);
        this.appliedText = context.getResources().getString(R.string.action_applied_title);
        Paint paint = new Paint();
        // Converts 14sp to pixels with rounding: with a scaledDensity of 2.0, 14 × 2.0 + 0.5 =
        // 28.5, cast to 28.
        paint.setTextSize((int) (14.0F * context.getResources().getDisplayMetrics().scaledDensity + 0.5F));
        int applyTextWidth = (int) paint.measureText(this.applyText);
        int appliedTextWidth = (int) paint.measureText(this.appliedText);
        // Fits the longer label plus 25dp of padding; for example, labels measuring 60px and 80px
        // at 3x density give 80 + 75 = 155px.
        this.itemWidth = Math.max(applyTextWidth, appliedTextWidth) + DimenUtils.dpToPx(context, 25.0F);
    }
}
