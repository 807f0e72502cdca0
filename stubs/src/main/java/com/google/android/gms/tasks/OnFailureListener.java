package com.google.android.gms.tasks;

/** Stands in for Play services' OnFailureListener. */
public interface OnFailureListener {
    void onFailure(Exception e);
}
