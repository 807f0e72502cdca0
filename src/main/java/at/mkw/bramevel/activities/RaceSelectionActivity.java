package at.mkw.bramevel.activities;

import image.Jbig2ImageFactory;

import bramevel.hit.Race;

import intrinsics.Checks;

import ui.SelectionListActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.ActionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.enums.EnumEntries;

/**
 * Lists races by their labels and returns the chosen race's enum name.
 */
public final class RaceSelectionActivity extends SelectionListActivity {

    @Override
    public final List getElements() {
        EnumEntries elements = Race.entries;
        // The entry count is a size hint, with 10 used as the fallback.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(elements, 10));
        Iterator it = elements.iterator();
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
            EnumEntries entries = Race.entries;
            Iterator it = entries.iterator();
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
                setResult(RESULT_OK, intent);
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
