package androidx.lifecycle;

import functions.ViewModelInitializer;

/** Stands in for androidx.lifecycle's merged lambdas; w is the initializer that makes a SavedStateHandlesVM. */
public final class I_2 {
    public static final ViewModelInitializer w = extras -> new L_2();
}
