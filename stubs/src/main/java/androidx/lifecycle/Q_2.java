package androidx.lifecycle;

/** Stands in for androidx's ViewModelStoreOwner: g() gives its store. */
public interface Q_2 {
    ViewModelStore g();
}
