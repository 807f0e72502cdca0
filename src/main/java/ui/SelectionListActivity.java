/*
 * Shows a subclass's elements in a list and returns the tapped one. onCreate wraps getElements()
 * in an ArrayAdapter, which shows each element's toString, and wires the optional filter box to
 * that adapter's built-in Filter. onItemClick puts the element into the result Intent and closes
 * the screen.
 */
package ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import app.farm.BaseActivity;

import at.mkw.bramevel.R;

import java.io.Serializable;
import java.util.List;

/**
 * Lists getElements() to pick one, with a text filter when search is allowed. A click returns the
 * element as "seletedElementObject" with RESULT_OK.
 */
public abstract class SelectionListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    public ListView listView;

    public abstract List getElements();

    public abstract boolean isSearchAllowed();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selection_list);
        final ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, getElements());
        listView = findViewById(R.id.selection_list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        EditText filter = findViewById(R.id.selection_filter);
        if (!isSearchAllowed()) {
            filter.setVisibility(View.GONE);
            // Without search, the filter box is hidden and no watcher is added, so the list always
            // shows every element.
            return;
        }
        filter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter's Filter runs asynchronously and matches on the elements' toString
                // text.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Intent result = new Intent();
        // getItemAtPosition reads the adapter's filtered list, so the returned element is the one
        // tapped. It must implement Serializable or the cast throws, and callers must read the key
        // with this exact spelling.
        result.putExtra("seletedElementObject", (Serializable) listView.getItemAtPosition(position));
        setResult(RESULT_OK, result);
        finish();
    }
}
