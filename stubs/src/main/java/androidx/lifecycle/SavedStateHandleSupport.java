package androidx.lifecycle;

import app.viewmodel.ExtrasMap;

import kotlin.jvm.functions.Function1;

/** Stands in for androidx.lifecycle's SavedStateHandleSupport: the initializer that makes a SavedStateHandlesVM. */
public final class SavedStateHandleSupport {
    public static final Function1<ExtrasMap, Object> SAVED_STATE_HANDLES_VM_INITIALIZER = extras -> new SavedStateHandlesVM();
}
