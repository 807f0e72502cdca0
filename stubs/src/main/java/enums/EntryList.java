package enums;

import java.util.AbstractList;

/** Stands in for kotlin.enums.EnumEntries: the constants of an enum, in order. */
public final class EntryList extends AbstractList<Object> {
    private final Object[] constants;

    public EntryList(Object[] constants) {
        this.constants = constants;
    }

    @Override
    public Object get(int index) {
        return constants[index];
    }

    @Override
    public int size() {
        return constants.length;
    }
}
