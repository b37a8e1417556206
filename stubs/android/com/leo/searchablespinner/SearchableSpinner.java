// Stand-in for com.leo.searchablespinner.SearchableSpinner of the SearchableSpinner library
// (JitPack only, not served here). Not a View: show() opens a dialog titled windowTitle with a
// search box (id android.R.id.edit) over the list of items (id android.R.id.list). Typing
// filters the list to items containing the text, ignoring case. Tapping an item closes the
// dialog and calls the listener with the item's position in the full list and its text.
package com.leo.searchablespinner;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.leo.searchablespinner.interfaces.OnItemSelectListener;

import java.util.ArrayList;
import java.util.Locale;

public class SearchableSpinner {

    private final Context context;
    private String windowTitle;
    private OnItemSelectListener onItemSelectListener;
    private ArrayList<String> spinnerListItems = new ArrayList<>();

    public SearchableSpinner(Context context) {
        this.context = context;
    }

    public String getWindowTitle() {
        return windowTitle;
    }

    public void setWindowTitle(String windowTitle) {
        this.windowTitle = windowTitle;
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setSpinnerListItems(ArrayList<String> spinnerListItems) {
        this.spinnerListItems = spinnerListItems;
    }

    public void show() {
        Dialog dialog = new Dialog(context);
        if (windowTitle != null) {
            dialog.setTitle(windowTitle);
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        EditText search = new EditText(context);
        search.setId(android.R.id.edit);
        search.setHint("Search");
        search.setSingleLine(true);
        root.addView(search, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ListView list = new ListView(context);
        list.setId(android.R.id.list);
        ArrayList<String> shown = new ArrayList<>(spinnerListItems);
        ArrayList<Integer> shownPositions = new ArrayList<>();
        for (int i = 0; i < spinnerListItems.size(); i++) {
            shownPositions.add(i);
        }
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, shown);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString().trim().toLowerCase(Locale.ROOT);
                shown.clear();
                shownPositions.clear();
                for (int i = 0; i < spinnerListItems.size(); i++) {
                    String item = spinnerListItems.get(i);
                    if (item.toLowerCase(Locale.ROOT).contains(query)) {
                        shown.add(item);
                        shownPositions.add(i);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

        list.setOnItemClickListener((parent, view, position, id) -> {
            String selected = shown.get(position);
            dialog.dismiss();
            if (onItemSelectListener != null) {
                onItemSelectListener.setOnItemSelectListener(shownPositions.get(position), selected);
            }
        });

        dialog.setContentView(root);
        dialog.show();
    }
}
