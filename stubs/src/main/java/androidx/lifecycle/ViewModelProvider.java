package androidx.lifecycle;

/** Stands in for androidx's ViewModelProvider; VIEW_MODEL_KEY is the creation-extras key of the view model's key. */
public final class ViewModelProvider {
    public static final Object VIEW_MODEL_KEY = new Object();
}
