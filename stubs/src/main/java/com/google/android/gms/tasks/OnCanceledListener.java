package com.google.android.gms.tasks;

/** Stands in for Play services' OnCanceledListener. */
public interface OnCanceledListener {
    void onCanceled();
}
