package androidx.lifecycle;

/** Stands in for androidx's ViewModelStoreOwner: getViewModelStore() gives its store. */
public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
