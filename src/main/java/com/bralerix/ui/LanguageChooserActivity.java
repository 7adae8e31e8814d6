package com.bralerix.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bralerix.subtype.Subtype;
import com.bralerix.subtype.SubtypeContainer;
import com.bralerix.utils.app.InputMethodUtils;
import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.util.ArrayList;
import java.util.List;

import app.theme.list2.LanguageSearchAdapter;
import app.ui.helper.MultiClickListener;
import app.ui.helper.ViewClickListener;

/**
 * The keyboard's languages: the active ones, one of which is current, and a search over all
 * languages from which more are added. The search icon opens the search box in the title bar
 * (MultiClickListener type 0); the leading icon then closes it again.
 */
public class LanguageChooserActivity extends AppCompatActivity {
    public TextView titleView;
    /** The leading icon: back on the list, close while searching. */
    public ImageView itemBinding;
    /** The search box, shown while searching. */
    public View terminator;
    /** The search input. */
    public EditText statusText;
    public View searchButton;
    public RecyclerView activeList;
    public RecyclerView searchList;
    public final ActiveAdapter activeAdapter = new ActiveAdapter();
    public final LanguageSearchAdapter searchAdapter = new LanguageSearchAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_chooser);
        titleView = findViewById(R.id.langTitle);
        itemBinding = findViewById(R.id.langBack);
        statusText = findViewById(R.id.langSearchInput);
        terminator = statusText;
        searchButton = findViewById(R.id.langSearch);
        activeList = findViewById(R.id.langActiveList);
        searchList = findViewById(R.id.langSearchList);

        activeList.setLayoutManager(new LinearLayoutManager(this));
        activeList.setAdapter(activeAdapter);
        searchAdapter.chooser = this;
        searchList.setLayoutManager(new LinearLayoutManager(this));
        searchList.setAdapter(searchAdapter);

        searchButton.setOnClickListener(new MultiClickListener(this, 0));
        itemBinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (terminator.getVisibility() == View.VISIBLE) {
                    closeSearch();
                } else {
                    finish();
                }
            }
        });
        statusText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (terminator.getVisibility() == View.VISIBLE) {
                    searchList.setVisibility(View.VISIBLE);
                    activeList.setVisibility(View.GONE);
                    searchAdapter.getFilter().filter(s.toString());
                }
            }
        });
        refreshActive();
    }

    /** Fills both lists from the subtype container; the search covers every preset language. */
    @SuppressWarnings("unchecked")
    public void refreshActive() {
        SubtypeContainer container = SubtypeContainer.getInstance();
        activeAdapter.items.clear();
        searchAdapter.allItems.clear();
        searchAdapter.addedLocales.clear();
        searchAdapter.checkedLocales.clear();
        if (container != null) {
            for (Object o : container.activeSubtypes) {
                Subtype subtype = (Subtype) o;
                activeAdapter.items.add(subtype);
                searchAdapter.addedLocales.add(subtype.localeCode);
                searchAdapter.checkedLocales.add(subtype.localeCode);
            }
            activeAdapter.current = container.getCurrentSubtype();
            searchAdapter.allItems.addAll(container.presetSubtypes);
        }
        activeAdapter.notifyDataSetChanged();
    }

    /** A language added from the search results becomes active and shows in the list. */
    public void onSubtypeAdded(View view, Subtype subtype) {
        SubtypeContainer container = SubtypeContainer.getInstance();
        if (container != null) {
            container.addActiveSubtypeIfNotShadow(subtype, true);
        }
        refreshActive();
    }

    public void closeSearch() {
        InputMethodUtils.hideKeyboard(this);
        statusText.setText("");
        terminator.setVisibility(View.GONE);
        searchList.setVisibility(View.GONE);
        activeList.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        searchButton.setVisibility(View.VISIBLE);
        itemBinding.setImageResource(R.drawable.ic_fold_valtara_arrow_left);
        refreshActive();
    }

    @Override
    public void onBackPressed() {
        if (terminator.getVisibility() == View.VISIBLE) {
            closeSearch();
        } else {
            super.onBackPressed();
        }
    }

    /** One active language; the whole row acts as its select button (ViewClickListener type 0). */
    public static final class ItemHolder extends RecyclerView.ViewHolder {
        public final TextView nameView;
        public final RadioButton actionView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.langName);
            actionView = itemView.findViewById(R.id.langSelect);
            itemView.setOnClickListener(new ViewClickListener(this, 0));
        }
    }

    /** The active languages; the current one is checked, and checking another makes it current. */
    public final class ActiveAdapter extends RecyclerView.Adapter<ItemHolder> {
        public final List<Subtype> items = new ArrayList<>();
        public Subtype current;

        @Override
        public int getItemCount() {
            return items.size();
        }

        @NonNull
        @Override
        public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_language_chooser, parent, false);
            return new ItemHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
            final Subtype subtype = items.get(position);
            holder.nameView.setText(subtype.getName());
            holder.actionView.setChecked(subtype.equals(current));
            holder.actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SubtypeContainer container = SubtypeContainer.getInstance();
                    if (container != null) {
                        container.setCurrentSubtype(subtype);
                    }
                    refreshActive();
                }
            });
        }
    }
}
