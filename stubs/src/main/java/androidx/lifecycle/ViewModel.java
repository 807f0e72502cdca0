package androidx.lifecycle;

/** Stands in for androidx's ViewModel; clear() runs when its store lets it go (this stand-in holds nothing to release). */
public class ViewModel {
    /**
     * Does nothing, whereas androidx's clear() closes the model's closeables and calls
     * onCleared().
     */
    public void clear() {
    }
}
