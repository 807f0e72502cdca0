/*
 * Compares two animals by formatted ear mark or by birth date, depending on kind. Every case goes
 * through order, so missing values are settled before compareTo.
 */
package sorting;

import app.ui.AnimalListAdapter;

import model.BirthRecord;
import model.EarMark;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Orders the animal list: kind 4 by ear mark, 2 by ear mark backwards, 5 oldest first, 3 youngest first.
 * A missing value comes first.
 */
public final class SortComparator implements Comparator<BirthRecord> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(BirthRecord first, BirthRecord second) {
        switch (kind) {
            case 4:
                // Formatted ear marks compare as strings, character by character, so the order
                // follows the formatted text.
                return order(earMark(first), earMark(second));
            case 2:
                return order(earMark(second), earMark(first));
            case 5:
                return order(first.getBirthDateAsDate(), second.getBirthDateAsDate());
            // Kind 3 and any other unlisted kind land here and sort youngest first.
            default:
                return order(second.getBirthDateAsDate(), first.getBirthDateAsDate());
        }
    }

    private static String earMark(BirthRecord record) {
        return record.norvoNex == null ? null : EarMark.Companion.format(record.norvoNex);
    }

    private static <T extends Serializable & Comparable<T>> int order(T first, T second) {
        Integer nulls = AnimalListAdapter.compareNullable(first, second);
        // A non-null result from compareNullable is final; only when it returns null are the two
        // values compared directly.
        return nulls != null ? nulls : first.compareTo(second);
    }
}
