package share;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.sticker.StickerItemClickListener;

/**
 * A list of texts to share. Tapping a row sends its text through the system share sheet
 * (StickerItemClickListener with kind 1), started from {@link #context}.
 */
public final class TextSharePanel {
    public final Context context;
    public final TextAdapter adapter;

    public TextSharePanel(Context context) {
        this.context = context;
        this.adapter = new TextAdapter(this);
    }

    /** The rows of the panel: one text each. */
    public static final class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final TextSharePanel outer;
        public final List<String> items = new ArrayList<>();

        public TextAdapter(TextSharePanel outer) {
            this.outer = outer;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            String text = items.get(position);
            ((TextView) holder.itemView).setText(text);
            holder.itemView.setOnClickListener(new StickerItemClickListener(this, text, 1));
        }
    }
}
