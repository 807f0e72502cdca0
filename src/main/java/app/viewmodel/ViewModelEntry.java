package app.viewmodel;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.SavedStateHandleSupport;

public final class ViewModelEntry {

    /**
     * 要实例化的ViewModel类。
     */
    public final Class<?> viewModelClass;

    /**
     * 用于实例化ViewModel的初始化程序，固定为{@link SavedStateHandleSupport#SAVED_STATE_HANDLES_VM_INITIALIZER}。
     */
    public final Function1 initializer;

    public ViewModelEntry(Class<?> viewModelClass) {
        this.viewModelClass = viewModelClass;
        // Always SAVED_STATE_HANDLES_VM_INITIALIZER; the class passed in never changes the initializer.
        this.initializer = SavedStateHandleSupport.SAVED_STATE_HANDLES_VM_INITIALIZER;
    }
}
