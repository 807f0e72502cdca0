package androidx.lifecycle;

/** Stands in for androidx's ViewModelProvider; b is the creation-extras key of the view model's key. */
public final class O_2 {
    public static final Object b = new Object();
}
