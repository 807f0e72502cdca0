package V5;

/** Stands in for kotlinx.datetime.LocalDate; v is its java.time.LocalDate (datetime.CalendarDate.value). */
public final class h_2 extends datetime.CalendarDate {
    public final java.time.LocalDate v;

    public h_2(int year, int month, int day) {
        super(year, month, day);
        this.v = value;
    }
}
