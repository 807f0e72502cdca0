package at.mkw.bramevel.activities;

import image.Jbig2ImageFactory;

import bramevel.hit.Race;

import runtime.Checks;
import runtime.EntryIterator;

import farm.BaseSelectionListActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.ActionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import collections.CollectionSizes;

import enums.EntryList;

/**
 * Lists races by their labels and returns the chosen race's enum name.
 */
public final class RaceSelectionActivity extends BaseSelectionListActivity {

    @Override
    public final List getElements() {
        EntryList elements = Race.entries;
        // The entry count is a size hint, with 10 used as the fallback.
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(elements, 10));
        EntryIterator it = new EntryIterator(elements);
        while (it.hasNext()) {
            arrayList.add(Jbig2ImageFactory.label((Race) it.next()));
        }
        return new ArrayList(arrayList);
    }

    @Override
    public final boolean isSearchAllowed() {
        return true;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        Object obj;
        // The list holds only labels, so the clicked label is matched back to a Race. The first
        // match wins, so two races with the same label would always return the first. No match
        // returns nothing.
        Object itemAtPosition = this.listView.getItemAtPosition(i);
        if (itemAtPosition != null) {
            EntryList entries = Race.entries;
            EntryIterator it = new EntryIterator(entries);
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (Checks.areEqual(Jbig2ImageFactory.label((Race) obj), itemAtPosition)) {
                    break;
                }
            }
            Race race = (Race) obj;
            if (race != null) {
                // The enum name is returned, not the displayed label.
                String name = race.name();
                Intent intent = new Intent();
                intent.putExtra("seletedElementObject", (Serializable) name);
                // -1 is the value of Activity.RESULT_OK.
                setResult(-1, intent);
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle extras = getIntent().getExtras();
        // The title extra is optional; without it the default title stays.
        if (extras != null) {
            String string = extras.getString("titleString");
            if (string != null) {
                ActionBar supportActionBar = getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setTitle(string);
                }
            }
        }
    }
}
