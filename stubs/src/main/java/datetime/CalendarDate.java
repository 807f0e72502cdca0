package datetime;

import java.time.LocalDate;

/** Stands in for kotlinx.datetime.LocalDate (readable name): a day held as java.time.LocalDate; V5.h_2 is the class made. */
public abstract class CalendarDate {
    public final LocalDate value;

    protected CalendarDate(int year, int month, int day) {
        this.value = LocalDate.of(year, month, day);
    }

    public static V5.h_2 today() {
        LocalDate now = LocalDate.now();
        return new V5.h_2(now.getYear(), now.getMonthValue(), now.getDayOfMonth());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CalendarDate && value.equals(((CalendarDate) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
