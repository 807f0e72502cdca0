/*
 * Lazily walks a generator. The first item comes from getInitialValue, each later one from
 * getNextValue applied to the previous item, and a null result ends iteration. hasNext and next
 * share nextState, so each value is computed once and only when it is first needed.
 */
package app.sequence

import java.util.NoSuchElementException
import kotlin.jvm.internal.markers.KMappedMarker

class GeneratorSequenceIterator<T : Any>(val generator: GeneratorSequence<T>) : MutableIterator<T>, KMappedMarker {
    var nextItem: T? = null
    var nextState: Int = -2 // -2: first item not computed yet, -1: next item not computed yet, 0: done, 1: next item ready

    fun calcNext() {
        nextItem = if (nextState == -2) {
            generator.getInitialValue()
        } else {
            // nextItem is non-null here, because state -1 is set only by next() after the state
            // was 1.
            generator.getNextValue(nextItem!!)
        }
        nextState = if (nextItem == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (nextState < 0) {
            calcNext()
        }
        return nextState == 1
    }

    override fun next(): T {
        if (nextState < 0) {
            calcNext()
        }
        if (nextState == 0) {
            throw NoSuchElementException()
        }
        val result = nextItem
        // Setting -1 defers computing the following value until hasNext or next is called again.
        nextState = -1
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
