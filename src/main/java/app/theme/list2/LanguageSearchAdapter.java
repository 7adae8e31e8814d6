/*
 * Lists language subtypes for a search screen, filtering allItems by the typed query into items,
 * the list actually shown. Each row shows the subtype name and its locale's display name, then
 * either an add button or, once the locale is in addedLocales, a checkbox whose state follows
 * checkedLocales; SubtypeClickListener and CheckedChangeListener update those sets and the subtype
 * container. A search with no match replaces items with one placeholder subtype tagged
 * noResultTag, which switches the list to an empty-result row that echoes the query.
 */
package app.theme.list2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import ads.rendering.ViewInflater;

import app.bootstrap.AppContextHolder;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.subtype.Subtype;
import com.bralerix.subtype.SubtypeContainer;
import com.bralerix.ui.LanguageChooserActivity;

import text.LanguageLocaleMap;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class LanguageSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    /**
     * The full, unfiltered language list; the filter only reads it.
     */
    public final ArrayList<Subtype> allItems = new ArrayList<>();
    public final String noResultTag = "no_result";
    /**
     * The rows shown; null until the first filter result is published, and getItemCount reports
     * that as zero rows.
     */
    public List<Subtype> items;
    /**
     * Lazily created search filter
     */
    public SearchFilter filter;
    /**
     *  Added to active locales.
     */
    public final HashSet<String> addedLocales = new HashSet<>();
    /**
     * The ticked state of each added locale's checkbox, read on every bind.
     */
    public final HashSet<String> checkedLocales = new HashSet<>();

    /**
     * Taken once when the adapter is built; CheckedChangeListener skips container calls when it is
     * null.
     */
    public final SubtypeContainer subtypeManager = SubtypeContainer.getInstance();

    /**
     * Told about each language added through the add button, when set.
     */
    public LanguageChooserActivity chooser;

    @Override
    public final int getItemCount() {
        return null == items ? 0 : items.size();
    }

    @Override
    public final Filter getFilter() {
        if (filter == null) {
            filter = new SearchFilter();
        }
        return filter;
    }

    @Override
    public final int getItemViewType(int position) {
        // Position is ignored: the placeholder is detected from the list as a whole, so a one-item
        // list holding the noResultTag subtype is type 2 throughout.
        if (items != null && items.size() == 1) {
            Subtype item = items.get(0);
            if (item != null && noResultTag.equals(item.localeCode)) {
                return 2;
            }
        }
        return 1;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 2) {
            EmptyViewHolder vh = (EmptyViewHolder) holder;
            // The placeholder carries the search text that publishResults put into it.
            String query = items.get(0).getKeyboardLayoutName();
            String content = vh.itemView.getResources()
                                        .getString(R.string.search_language_no_result_content, query);
            vh.contentText.setText(content);
            return;
        }
        LanguageViewHolder vh = (LanguageViewHolder) holder;
        Subtype subtype = items.get(position);
        vh.nameText.setText(subtype.getName());
        String localeCode = subtype.localeCode;
        // "zz" is shown with the device's current locale
        vh.subNameText.setText(("zz".equals(localeCode)
                                     ? AppContextHolder.getInstance().getContext().getResources().getConfiguration().locale
                                     : LanguageLocaleMap.toLocale(localeCode))
                                     .getDisplayName());
        // Added locales get the checkbox and others the add button; both controls share the row
        // and exactly one is made visible.
        boolean isAdded = addedLocales.contains(localeCode);
        final View subtypeAddButton = vh.addButton;
        final AppCompatCheckBox addedCheckBox = vh.checkBox;
        if (isAdded) {
            subtypeAddButton.setVisibility(View.GONE);
            addedCheckBox.setVisibility(View.VISIBLE);
            addedCheckBox.setChecked(checkedLocales.contains(localeCode));
            // A fresh listener on each bind ties the recycled checkbox to this row's locale and
            // subtype.
            addedCheckBox.setOnCheckedChangeListener(new CheckedChangeListener(this, localeCode, subtype));
        } else {
            subtypeAddButton.setVisibility(View.VISIBLE);
            addedCheckBox.setVisibility(View.GONE);
            // The bound position is captured so the click can refresh just this row.
            subtypeAddButton.setOnClickListener(new SubtypeClickListener(this, subtype, position));
        }
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 2 is the single no-result row; every other type gets a language row.
        if (viewType == 2) {
            View layout = ViewInflater.inflateView(parent,
                                                   R.layout.lang_search_result_empty_item,
                                                   parent, false);
            return new EmptyViewHolder(layout);
        }
        View layout = ViewInflater.inflateView(parent,
                                               R.layout.lang_search_result_item,
                                               parent, false);
        return new LanguageViewHolder(layout);
    }

    public static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public final TextView contentText;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            contentText = itemView.findViewById(R.id.tv_search_content);
        }
    }

    public static final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final TextView          nameText;
        public final TextView          subNameText;
        public final View              addButton;
        public final AppCompatCheckBox checkBox;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_name);
            subNameText = itemView.findViewById(R.id.tv_sub_name);
            addButton = itemView.findViewById(R.id.iv_add);
            checkBox = itemView.findViewById(R.id.cb_lang);
        }
    }

    /**
     * Filters the languages by name or by locale display name
     */
    public final class SearchFilter extends Filter {
        @Override
        public final FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // Matching is case-insensitive because both sides are lowercased before the substring
            // test; an empty query keeps every item.
            final String query = constraint.toString().toLowerCase();
            if (allItems != null) {
                ArrayList<Subtype> filteredTopicList = new ArrayList<>();
                for (Subtype item : allItems) {
                    // An item matches on its own name or on its locale's display name, with zz
                    // resolved to the device locale just as when binding.
                    if (item.getName().toLowerCase().contains(query) ||
                        ("zz".equals(item.localeCode)
                            ? AppContextHolder.getInstance().getContext().getResources().getConfiguration().locale
                            : LanguageLocaleMap.toLocale(item.localeCode))
                            .getDisplayName().toLowerCase().contains(query)) {
                        filteredTopicList.add(item);
                    }
                }
                filterResults.values = filteredTopicList;
                filterResults.count = filteredTopicList.size();
            } else {
                filterResults.values = null;
                filterResults.count = 0;
            }
            return filterResults;
        }

        @Override
        public final void publishResults(CharSequence constraint, FilterResults results) {
            // No match yields a one-item list holding a placeholder subtype rather than an empty
            // list, so the empty-result row is drawn.
            if (results.count == 0) {
                items = new ArrayList<>();
                CharSequence display = constraint;
                // Long queries are cut to 36 characters plus an ellipsis, so a 40-character query
                // shows as 39 characters.
                if (constraint.toString().length() > 36) {
                    display = constraint.subSequence(0, 36) + "...";
                }
                Subtype emptySubtype = new Subtype(noResultTag, display.toString(), false, 0, "");
                items.add(emptySubtype);
            } else {
                items = (List<Subtype>) results.values;
            }
            // Redraws the whole list, since its contents were replaced.
            notifyDataSetChanged();
        }
    }
}
