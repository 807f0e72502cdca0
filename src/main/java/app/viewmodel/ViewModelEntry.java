package app.viewmodel;

import functions.ViewModelInitializer;

import androidx.lifecycle.I_2;

public final class ViewModelEntry {

    /**
     * 要实例化的ViewModel类。
     */
    public final Class<?> viewModelClass;

    /**
     * 用于实例化ViewModel的初始化程序，固定为{@link I_2#w}。
     */
    public final ViewModelInitializer initializer;

    public ViewModelEntry(Class<?> viewModelClass) {
        this.viewModelClass = viewModelClass;
        // Always I_2.w; the class passed in never changes the initializer.
        this.initializer = I_2.w;
    }
}
