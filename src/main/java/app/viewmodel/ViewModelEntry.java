package app.viewmodel;

import functions.ViewModelInitializer;

import androidx.lifecycle.I_2;

public final class ViewModelEntry {

    /**
     * The ViewModel class to create.
     */
    public final Class<?> viewModelClass;

    /**
     * The initializer that creates the ViewModel, always {@link I_2#w}.
     */
    public final ViewModelInitializer initializer;

    public ViewModelEntry(Class<?> viewModelClass) {
        this.viewModelClass = viewModelClass;
        // Always I_2.w; the class passed in never changes the initializer.
        this.initializer = I_2.w;
    }
}
