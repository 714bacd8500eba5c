// Stand-in for the ir.mirrajabi searchdialog library (not served by any registry): a dialog with a search
// field over a list of titles; typing filters the list (case-insensitive contains), tapping a row calls the listener
// with the item and its position in the filtered list.
package ir.mirrajabi.searchdialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Locale;

import ir.mirrajabi.searchdialog.core.BaseSearchDialogCompat;
import ir.mirrajabi.searchdialog.core.SearchResultListener;
import ir.mirrajabi.searchdialog.core.Searchable;

public class SimpleSearchDialogCompat<T extends Searchable> extends BaseSearchDialogCompat<T> {

    private final ArrayList<T> items;
    private final ArrayList<T> shown = new ArrayList<>();
    private final ArrayAdapter<String> adapter;

    public SimpleSearchDialogCompat(Context context, String title, String searchHint, final Filter filter,
                                    ArrayList<T> items, final SearchResultListener<T> listener) {
        super(context);
        this.items = items;
        setTitle(title);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        EditText search = new EditText(context);
        search.setHint(searchHint);
        search.setSingleLine(true);
        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        list.setAdapter(adapter);
        root.addView(search, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A Filter passed in is only run here and its results never reach shown or the
                // adapter, so the list keeps every item, whereas the library's dialog lists what
                // that Filter returns; with no Filter, showMatching keeps each item whose title
                // contains the trimmed text, ignoring case.
                if (filter != null)
                    filter.filter(s);
                else
                    showMatching(s.toString());
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            T item = shown.get(position);
            if (listener != null)
                listener.onSelected(this, item, position);
        });
        showMatching("");
    }

    private void showMatching(String query) {
        String q = query.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        adapter.clear();
        for (T item : items) {
            String title = item.getTitle() == null ? "" : item.getTitle();
            if (title.toLowerCase(Locale.ROOT).contains(q)) {
                shown.add(item);
                adapter.add(title);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
