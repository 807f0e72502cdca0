/*
 * Every call to iterator() creates a new GeneratorSequenceIterator over this sequence's two
 * functions.
 */
package app.sequence

/** A sequence of the initial value and each next value computed from the one before, until null. */
class GeneratorSequence<T : Any>(val getInitialValue: () -> T?, val getNextValue: (T) -> T?) : Sequence<T> {
    override fun iterator(): Iterator<T> = GeneratorSequenceIterator(this)
}
