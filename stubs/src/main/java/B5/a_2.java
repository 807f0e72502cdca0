// Stands in for kotlin.jvm.internal.ArrayIterator (obfuscated name): walks an array.
package B5;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class a_2<T> implements Iterator<T> {
    public final T[] array;
    public int index;

    public a_2(T[] array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public T next() {
        if (index >= array.length) throw new NoSuchElementException();
        return array[index++];
    }
}
