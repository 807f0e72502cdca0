/*
 * Shows BirthRecords in a list. applyFilterAndSort rebuilds filteredItems from itemMap: it takes
 * all values when the filter is blank, otherwise the records whose key contains filterText. It
 * then sorts them with the comparator chosen by the "animal-sort-key" preference and notifies the
 * list. getView reads rows through getItem, reuses row views through ViewHolder tags, and
 * highlights filterText in the ear mark and detail text. itemMap, inflater, both icons and
 * highlightColor are not assigned in this class, so they must be set before applyFilterAndSort or
 * getView runs.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import sorting.SortComparator;

import model.BirthRecord;
import model.EarMark;

import preferences.AppPreferences;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import at.mkw.bramevel.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

/**
 * Provides display of a filtered and sorted {@link BirthRecord} list (filtered by the map keys and sorted by the chosen sort key).
 */
public final class AnimalListAdapter extends BaseAdapter {
    /**
     * applyFilterAndSort picks one of these four comparators according to the stored preference
     * value.
     */
    public static final SortComparator BY_EAR_MARK = new SortComparator(4);
    public static final SortComparator BY_EAR_MARK_DESCENDING = new SortComparator(2);
    public static final SortComparator OLDEST_FIRST = new SortComparator(5);
    public static final SortComparator YOUNGEST_FIRST = new SortComparator(3);

    /**
     * Stays null until applyFilterAndSort first runs, and getCount reports 0 meanwhile.
     */
    public ArrayList filteredItems;
    /**
     * Records keyed by the text the filter is matched against.
     */
    public HashMap itemMap;
    public LayoutInflater inflater;
    public String filterText;
    public Drawable femaleIcon;
    public Drawable maleIcon;
    public int highlightColor;

    /**
     * Orders nulls first; returns null when both values are present so the caller compares them itself.
     */
    public static Integer compareNullable(Serializable first, Serializable second) {
        if (first == null && second == null) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        // Here first is known to be non-null. For example, ("a", null) skips this branch and
        // returns 1, so the null value sorts first.
        if (second != null) {
            return null;
        }
        return 1;
    }

    /**
     * Only the text is lowercased (with the German locale) and the filter is used as given, so a
     * filter containing uppercase letters never matches. A blank filter returns the plain String
     * without spans.
     */
    public final CharSequence highlightMatches(String text, String filter) {
        if (filter == null || filter.trim().length() <= 0) {
            return text;
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        String lowerCase = text.toLowerCase(Locale.GERMANY);
        if (!lowerCase.contains(filter)) {
            return spannableStringBuilder;
        }
        // The search resumes at start + 1, so overlapping matches each get a span. For example,
        // "aaa" with filter "aa" gets spans 0–2 and 1–3.
        for (int start = lowerCase.indexOf(filter); start != -1; start = lowerCase.indexOf(filter, start + 1)) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(this.highlightColor), start, filter.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    @Override // android.widget.Adapter
    public BirthRecord getItem(int position) {
        // Positions index filteredItems, so this is valid only after applyFilterAndSort has run.
        return (BirthRecord) this.filteredItems.get(position);
    }

    /**
     * Sets the displayed content.
     */
    public void applyFilterAndSort() {
        SortComparator comparator = null;
        if (this.filterText == null || this.filterText.trim().length() <= 0) {
            // Copies the values so that sorting reorders the new list, not the map.
            this.filteredItems = new ArrayList(this.itemMap.values());
        } else {
            ArrayList newFilteredItems = new ArrayList();
            // Matching is a case-sensitive substring test on the key, and filterText is not
            // trimmed here, unlike in the blank check above.
            for (String norvoNexAsString : (Set<String>) this.itemMap.keySet()) {
                if (norvoNexAsString.contains(this.filterText)) {
                    newFilteredItems.add(this.itemMap.get(norvoNexAsString));
                }
            }
            this.filteredItems = newFilteredItems;
        }

        // AppPreferences.prefs must be set before filtering. Otherwise this fails as uninitialized.
        SharedPreferences prefs = AppPreferences.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        // An unset key defaults to 9001, which is BY_EAR_MARK. Any other unlisted value leaves
        // comparator null, so Collections.sort falls back to the elements' natural ordering.
        switch (prefs.getInt("animal-sort-key", 9001)) {
            case 9001:
                comparator = BY_EAR_MARK;
                break;
            case 9002:
                comparator = BY_EAR_MARK_DESCENDING;
                break;
            case 9003:
                comparator = OLDEST_FIRST;
                break;
            case 9004:
                comparator = YOUNGEST_FIRST;
                break;
            default:
                break;
        }
        // Sorts in place, then notifyDataSetChanged makes the list redraw rows in the new order.
        Collections.sort(this.filteredItems, comparator);
        notifyDataSetChanged();
    }

    @Override // android.widget.Adapter
    public int getCount() {
        ArrayList arrayList = this.filteredItems;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // Ids equal positions, so the same record gets a different id after the filter or sort
        // changes.
        return position;
    }

    @Override // android.widget.Adapter
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row gets its ViewHolder stored as its tag. A recycled row gives it back, so the
        // three findViewById lookups run only once per row view.
        if (view == null) {
            view = this.inflater.inflate(R.layout.list_item_animal, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.nameView = (TextView) view.findViewById(R.id.list_item_title);
            viewHolder.detailView = (TextView) view.findViewById(R.id.list_item_detail);
            viewHolder.iconView = (ImageView) view.findViewById(R.id.list_item_sex);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        String earMark = EarMark.Companion.format(getItem(position).norvoNex);
        viewHolder.nameView.setText(highlightMatches(earMark, this.filterText));
        String detail = getItem(position).label();
        // Extra info is appended unless it is empty or "-". For example, "calf" with extra "twin"
        // shows "calf, twin". getRace must not return null.
        if (getItem(position).getRace().length() != 0 && !getItem(position).getRace().equals("-")) {
            detail = detail + ", " + getItem(position).getRace();
        }
        if (detail != null) {
            CharSequence highlightedMatches = highlightMatches(detail, this.filterText);
            viewHolder.detailView.setText(highlightedMatches);
        }
        // The icon follows the male flag. Every record that is not male shows femaleIcon.
        viewHolder.iconView.setImageDrawable(getItem(position).male ? this.maleIcon : this.femaleIcon);
        return view;
    }
}
