/*
 * Declares only the extras, whereas androidx's interface also declares
 * getDefaultViewModelProviderFactory().
 */
package androidx.lifecycle;

import app.viewmodel.ExtrasMap;

/** Stands in for androidx's HasDefaultViewModelProviderFactory: its default creation extras. */
public interface HasDefaultViewModelProviderFactory {
    ExtrasMap getDefaultViewModelCreationExtras();
}
