/*
 * Checks that the iterator starts at the initial value, applies the next function until it yields
 * null, and then throws NoSuchElementException on a further next().
 */
package app.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class GeneratorSequenceIteratorTest {
    @Test(expected = NoSuchElementException.class)
    public void walksFromTheInitialValueUntilNull() {
        GeneratorSequenceIterator<Integer> iterator = new GeneratorSequenceIterator<>(
                new GeneratorSequence<>(() -> 1, value -> value < 4 ? value * 2 : null));
        List<Integer> values = new ArrayList<>();
        while (iterator.hasNext()) values.add(iterator.next());
        assertEquals(List.of(1, 2, 4), values);
        assertFalse(iterator.hasNext());
        iterator.next();
    }
}
