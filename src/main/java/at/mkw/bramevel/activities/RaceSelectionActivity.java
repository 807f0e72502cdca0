/*
 * Shows every Race entry as a searchable list of labels and returns the chosen race. getElements
 * maps each entry through RaceLabels.label in enum order. onItemClick takes the tapped label,
 * finds the first entry with an equal label, and returns that entry's enum name as a String under
 * "seletedElementObject". The action bar title is taken from an optional "titleString" extra.
 */
package at.mkw.bramevel.activities;

import model.RaceLabels;

import bramevel.hit.Race;

import kotlin.jvm.internal.Intrinsics;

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

public final class RaceSelectionActivity extends SelectionListActivity {

    @Override
    public final List getElements() {
        EnumEntries races = Race.entries;
        // The capacity comes from the entry count, with 10 used only if the size is unknown.
        ArrayList labels = new ArrayList(CollectionsKt.collectionSizeOrDefault(races, 10));
        Iterator it = races.iterator();
        while (it.hasNext()) {
            labels.add(RaceLabels.label((Race) it.next()));
        }
        return new ArrayList(labels);
    }

    @Override
    public final boolean isSearchAllowed() {
        return true;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Object match;
        // The tapped label is matched back to a Race by its text, not by position. The result
        // therefore follows what was shown even if the list order differs from the enum order.
        Object label = this.listView.getItemAtPosition(position);
        if (label != null) {
            EnumEntries entries = Race.entries;
            Iterator it = entries.iterator();
            while (true) {
                if (!it.hasNext()) {
                    match = null;
                    break;
                }
                match = it.next();
                // The first entry with an equal label wins, so two races sharing a label always
                // resolve to the earlier one.
                if (Intrinsics.areEqual(RaceLabels.label((Race) match), label)) {
                    break;
                }
            }
            Race race = (Race) match;
            // With no matching label, nothing is returned and the list stays open.
            if (race != null) {
                // The enum name is sent as a String, so callers get the name rather than the Race
                // object.
                String name = race.name();
                Intent intent = new Intent();
                intent.putExtra("seletedElementObject", (Serializable) name);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Without extras or a title, the default title stays.
        if (extras != null) {
            String title = extras.getString("titleString");
            if (title != null) {
                ActionBar supportActionBar = getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.setTitle(title);
                }
            }
        }
    }
}
