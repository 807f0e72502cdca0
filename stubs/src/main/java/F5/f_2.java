package F5;

/** Stands in for kotlin.ranges.IntProgression/IntRange: first to last (inclusive) by step. */
public class f_2 {
    public final int first;
    public final int last;
    public final int step;

    public f_2(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
