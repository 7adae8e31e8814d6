/*
 * Shows copied texts as tappable chips in a popup above the keyboard, laid out in a horizontal
 * four-row grid with drawn dividers. onNewIntent loads the texts from the intent's copied_text
 * extra and dismisses the popup when there are none. createView builds the grid, the adapter and
 * the divider decoration, and onRequestRefresh sizes the anchor box from the item count and
 * positions it with margins. Each chip's click goes to PasteItemClickListener, while a tap
 * anywhere else on the root view dismisses the popup. The adapter reads copiedTexts from the outer
 * class each time, so it shows whichever list onNewIntent stored last.
 */
package app.popup;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.bootstrap.AppContextHolder;
import app.keyboard.ui.KeyboardLayoutHelper;
import panel.key.ModuleKey;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.utils.app.DimenUtils;
import com.bralerix.utils.app.ScreenUtils;

import panel.plugin.PanelPlugin;

import java.util.ArrayList;

public class PastePopup extends PanelPlugin {

    /**
     * Replaced wholesale by onNewIntent, and becomes null if the intent lacks the extra.
     */
    public ArrayList<String> copiedTexts = new ArrayList<>();
    /**
     * Set in createView; onRequestRefresh does nothing while it is still null.
     */
    public View anchorView;

    /**
     * Static, so listeners without a popup reference can close it; it passes this popup's
     * ModuleKey to KeyboardLayoutHelper.dispatchToPanel.
     */
    public static void dismissPopup() {
        KeyboardLayoutHelper.dispatchToPanel(ModuleKey.POPUP_PASTE_EXTRACTED);
    }

    public final class PasteViewHolder extends RecyclerView.ViewHolder {

        public TextView textView;

        public PasteViewHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    /**
     * Backed directly by the outer copiedTexts field rather than by its own copy.
     */
    public final class PasteAdapter extends RecyclerView.Adapter<PasteViewHolder> {

        @Override
        public int getItemCount() {
            return copiedTexts.size();
        }

        @NonNull
        @Override
        public PasteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each chip is a plain TextView 110 by 32 dp, the same sizes as PASTE_ITEM_WIDTH and
            // PASTE_ITEM_HEIGHT, which size the popup.
            TextView tv = new TextView(parent.getContext());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    DimenUtils.dpToPx(parent.getContext(), 110),
                    DimenUtils.dpToPx(parent.getContext(), 32)
            );
            tv.setTextColor(parent.getContext().getResources()
                    .getColorStateList(R.color.paste_extracted_item_text));
            tv.setLayoutParams(layoutParams);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            // A single line with an end ellipsis means a long clip is cut short instead of
            // wrapping inside the fixed 32 dp height.
            tv.setSingleLine();
            tv.setBackgroundResource(R.drawable.paste_extracted_itemz_bg);
            tv.setEllipsize(TextUtils.TruncateAt.END);
            tv.setPadding(DimenUtils.dpToPx(parent.getContext(), 5), 0,
                    DimenUtils.dpToPx(parent.getContext(), 5), 0);
            PasteViewHolder holder = new PasteViewHolder(tv);
            holder.textView = tv;
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull PasteViewHolder holder, int position) {
            String copiedText = copiedTexts.get(position);
            holder.textView.setText(copiedText);
            // A new listener is made on each bind and captures the text at this position, so a
            // recycled view always clicks through to the text it currently shows.
            holder.textView.setOnClickListener(new PasteItemClickListener(this, copiedText));
        }
    }

    @Override
    public void onDestroyed() {
        dismissPopup();
    }

    /**
     * Adds right and bottom gaps between chips and paints the divider bitmap into them; createView
     * sets the three fields before the decoration is attached.
     */
    public final class PasteItemDecoration extends RecyclerView.ItemDecoration {
        public BitmapDrawable divider;
        public int dividerHeight;
        public int dividerInset;

        @Override
        public void getItemOffsets(@NonNull Rect outRect, int itemPosition, @NonNull RecyclerView parent) {

            // Stays -1 for other layout managers; then none of the modulo tests below run and the
            // item gets both offsets.
            int span = -1;
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager gridLm = (GridLayoutManager) layoutManager;
                span = gridLm.getSpanCount();
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager stgLm = (StaggeredGridLayoutManager) layoutManager;
                span = stgLm.getSpanCount();
            }

            // With span 4 and 6 items, childCount - childCount % span = 4, so positions 4 and 5
            // form the final partial group. When the count is a multiple of span, the threshold
            // equals the count and no item matches.
            int childCount = parent.getAdapter().getItemCount();
            RecyclerView.LayoutManager manager = parent.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                // In the horizontal four-row grid from createView, positions fill each column top
                // to bottom, so items at or past the threshold form the last partial column and
                // get only a right gap. Orientation is not checked for GridLayoutManager.
                if (itemPosition >= childCount - (childCount % span)) {
                    outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
                    return;
                }
            } else if (manager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager stgLm = (StaggeredGridLayoutManager) parent.getLayoutManager();
                // A vertical staggered layout uses the same tests as the grid, while a horizontal
                // one swaps which test gives a right-only gap and which gives a bottom-only gap.
                if (stgLm.getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
                    if (itemPosition >= childCount - (childCount % span)) {
                        outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
                        return;
                    }
                } else {
                    if ((itemPosition + 1) % span == 0) {
                        outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
                        return;
                    }
                }
            }

            if (manager instanceof GridLayoutManager) {
                // (position + 1) % span == 0 marks the last row of a column, e.g. positions 3 and
                // 7 with span 4; those items get only a bottom gap.
                if ((itemPosition + 1) % span == 0) {
                    outRect.set(0, 0, 0, divider.getIntrinsicHeight());
                    return;
                }
            } else if (manager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager stgLm = (StaggeredGridLayoutManager) parent.getLayoutManager();
                if (stgLm.getOrientation() == StaggeredGridLayoutManager.VERTICAL) {
                    if ((itemPosition + 1) % span == 0) {
                        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
                        return;
                    }
                } else {
                    if (itemPosition >= childCount - (childCount % span)) {
                        outRect.set(0, 0, 0, divider.getIntrinsicHeight());
                        return;
                    }
                }
            }
            // Every other item gets both a right gap of the divider's width and a bottom gap of
            // its height.
            outRect.set(0, 0, divider.getIntrinsicWidth(), divider.getIntrinsicHeight());
        }

        @Override
        public void onDraw(Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            //draw horizontal divider
            int x;
            RecyclerView.LayoutParams params;
            View view;
            // Draws a dividerHeight-thick strip under each visible child, trimmed by dividerInset
            // at both ends. A child spanning x 0..300 with bottom 88, no margins, inset 14 and
            // thickness 3 gets the rect (14, 88, 286, 91).
            for (int i = 0, childCount = parent.getChildCount(); i < childCount; i++) {
                view = parent.getChildAt(i);
                params = (RecyclerView.LayoutParams) view.getLayoutParams();
                int left = view.getLeft() - params.leftMargin + dividerInset; //left
                int right = view.getRight() + params.rightMargin - dividerInset; //right
                int top = view.getBottom() + params.bottomMargin;
                int bottom = top + dividerHeight;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            //draw vertical divider
            for (int i = 0, childCount = parent.getChildCount(); i < childCount; i++) {
                view = parent.getChildAt(i);
                params = (RecyclerView.LayoutParams) view.getLayoutParams();
                int top = view.getTop() - params.topMargin + dividerInset; //top
                int bottom = view.getBottom() + params.bottomMargin - dividerInset; //bottom
                int left = view.getRight() + params.rightMargin;
                int right = left + dividerHeight;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }

    }

    @Override
    public boolean isAvailable() {
        // Available only while the inflated view exists and is on screen.
        return view != null && view.isShown();
    }

    @Override
    public boolean shouldKeepAlive() {
        // Asking to keep the popup alive dismisses it and still returns true.
        dismissPopup();
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (intent != null) {
            // Overwrites the list, with null when the extra is missing; a null intent keeps the
            // previous list.
            copiedTexts = intent.getStringArrayListExtra("copied_text");
        }
        // A null or empty list closes the popup at once.
        if (copiedTexts == null || copiedTexts.size() == 0) {
            dismissPopup();
        }
    }

    @Override
    public View createView(RelativeLayout rootLayout) {
        LayoutInflater inflater = LayoutInflater.from(rootLayout.getContext());
        view = inflater.inflate(R.layout.layout_popup_paste_extracted, null);
        view.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        // A tap on the full-screen root outside any chip closes the popup; chips have their own
        // click listeners, so their taps stay with them.
        view.setOnClickListener(new DismissClickListener(PastePopup.this));
        anchorView = view.findViewById(R.id.paste_extracted_layout);
        RecyclerView pasteRcv = (RecyclerView) view.findViewById(R.id.paste_extracted_container);
        PasteAdapter adapter = new PasteAdapter();
        pasteRcv.setAdapter(adapter);
        // Four spans in horizontal orientation give four rows that grow sideways, and the
        // decoration's grid branch relies on that layout.
        pasteRcv.setLayoutManager(new GridLayoutManager(rootLayout.getContext(), 4, RecyclerView.HORIZONTAL, false));

        //Define the divider for pasteRcv
        PasteItemDecoration decoration = new PasteItemDecoration();
        // A 1 by 1 bitmap filled with a fixed color serves as the divider, and setBounds stretches
        // it to each strip drawn in onDraw.
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_4444);
        int color = 0xffe8e8e8;
        bitmap.eraseColor(color);
        decoration.divider = new BitmapDrawable(rootLayout.getContext().getResources() ,bitmap); //1dp divider
        decoration.dividerHeight = DimenUtils.dpToPx(rootLayout.getContext(), 1);
        // Divider strips are 1 dp thick and pulled in 5 dp from each end of a chip.
        decoration.dividerInset = DimenUtils.dpToPx(rootLayout.getContext(), 5);
        pasteRcv.addItemDecoration(decoration);
        return view;
    }

    @Override
    public void onRequestRefresh() {
        if (anchorView == null) {
            return;
        }

        // The cast requires anchorView to sit inside a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) anchorView.getLayoutParams();
        // Up to 4 items fill one 110 dp column of the four-row grid; with more items the width
        // becomes 220 dp. Horizontal padding is added in both cases.
        params.width = DimenUtils.dpToPx(AppContextHolder.getInstance().getContext(),
                copiedTexts.size() <= 4
                        ? PasteViewHolder_Constants.PASTE_ITEM_WIDTH
                        : PasteViewHolder_Constants.PASTE_ITEM_WIDTH * 2)
                + anchorView.getPaddingLeft() + anchorView.getPaddingRight();
        // For up to 4 items the height is (count + 1) * 32 dp, e.g. 3 items give 128 dp; above
        // that it is a fixed 5 * 32 = 160 dp. Vertical padding is added in both cases.
        params.height = DimenUtils.dpToPx(AppContextHolder.getInstance().getContext(),
                copiedTexts.size() <= 4 ? (copiedTexts.size() + 1) * (PasteViewHolder_Constants.PASTE_ITEM_HEIGHT) : PasteViewHolder_Constants.PASTE_ITEM_HEIGHT * 5)
                + anchorView.getPaddingTop() + anchorView.getPaddingBottom();
        int bottomHeight = KeyboardLayoutHelper.getKeyboardHeight();
        int screenHeight = ScreenUtils.getScreenHeight(AppContextHolder.getInstance().getContext());
        View contentRootView = view;
        Rect r = new Rect();
        contentRootView.getWindowVisibleDisplayFrame(r);
        // Distance from the top of the visible window frame to the bottom of the screen, in
        // pixels: a 2000 px screen with frame top 80 gives 1920.
        int realPaddingTop = screenHeight - r.top;
        int screenWidth = ScreenUtils.getScreenWidth(AppContextHolder.getInstance().getContext());
        // A left margin that pushes the box against the right screen edge: a 1080 px screen and a
        // 600 px box give 480.
        int singleMarginEnd = screenWidth - params.width;

        // A top margin that places the box 15 dp above the keyboard: 1920 - 800 keyboard - 400 box
        // - 30 (15 dp at density 2) = 690.
        int singleMarginBottom = realPaddingTop - bottomHeight - params.height
                - DimenUtils.dpToPx(AppContextHolder.getInstance().getContext(),
                PasteViewHolder_Constants.PASTE_ITEM_MARGIN_BOTTOM_DP) ;

        // setMargins takes left, top, right, bottom, so the two values above become the left and
        // top margins, and right and bottom are both 0.
        params.setMargins(singleMarginEnd, singleMarginBottom,
                PasteViewHolder_Constants.PASTE_ITEM_SIDE_GAP_0DP, PasteViewHolder_Constants.PASTE_ITEM_BOTTOM_GAP_0DP);
        anchorView.setLayoutParams(params);
    }
}

/**
 * Sizes in dp, converted to pixels with DimenUtils.dpToPx where they are used; the two zeros are
 * the right and bottom margins.
 */
class PasteViewHolder_Constants {
    static final int PASTE_ITEM_WIDTH = 110;
    static final int PASTE_ITEM_HEIGHT = 32;
    static final int PASTE_ITEM_SIDE_GAP_0DP = 0;
    static final int PASTE_ITEM_BOTTOM_GAP_0DP = 0;
    static final int PASTE_ITEM_MARGIN_BOTTOM_DP = 15;
}
