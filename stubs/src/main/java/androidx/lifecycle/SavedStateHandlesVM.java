package androidx.lifecycle;

/** Stands in for androidx's SavedStateHandlesVM, the view model that keeps an owner's saved-state handles. */
public final class SavedStateHandlesVM extends ViewModel {
}
