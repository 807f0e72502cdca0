package androidx.lifecycle;

import app.viewmodel.ExtrasMap;

/** Stands in for androidx's HasDefaultViewModelProviderFactory: f() gives its default creation extras. */
public interface h_2 {
    ExtrasMap f();
}
