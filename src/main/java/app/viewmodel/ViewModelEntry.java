package app.viewmodel;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.SavedStateHandleSupport;

public final class ViewModelEntry {

    /**
     * The ViewModel class to create.
     */
    public final Class<?> viewModelClass;

    /**
     * The initializer that creates the ViewModel, always {@link SavedStateHandleSupport#SAVED_STATE_HANDLES_VM_INITIALIZER}.
     */
    public final Function1 initializer;

    public ViewModelEntry(Class<?> viewModelClass) {
        this.viewModelClass = viewModelClass;
        // Always SAVED_STATE_HANDLES_VM_INITIALIZER; the class passed in never changes the initializer.
        this.initializer = SavedStateHandleSupport.SAVED_STATE_HANDLES_VM_INITIALIZER;
    }
}
