package com.google.firebase.crashlytics.internal.metadata;

import java.util.List;

/** Stands in for Crashlytics' MetaDataStore: writes the rollouts list of a session. */
public interface MetaDataStore {
    void writeRolloutState(String sessionId, List rolloutsState);
}
