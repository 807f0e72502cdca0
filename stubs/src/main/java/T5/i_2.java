// Stands in for kotlin.ranges.IntRange (obfuscated name): the whole numbers from first to last.
package T5;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class i_2 implements Iterable<Integer> {
    public final int first;
    public final int last;

    public i_2(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            int next = first;

            @Override
            public boolean hasNext() {
                return next <= last;
            }

            @Override
            public Integer next() {
                if (next > last) throw new NoSuchElementException();
                return next++;
            }
        };
    }
}
