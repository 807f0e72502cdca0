package ranges;

/** Stands in for kotlin.ranges.IntRange (readable name of F5.f_2). */
public class IntegerRange extends F5.f_2 {
    public IntegerRange(int first, int last, int step) {
        super(first, last, step);
    }
}
