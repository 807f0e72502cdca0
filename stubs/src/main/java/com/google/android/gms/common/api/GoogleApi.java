package com.google.android.gms.common.api;

import android.content.Context;

/** Stands in for Play services' GoogleApi: a client of one API, with its options and settings. Play services is not here. */
public class GoogleApi {
    public final Context context;
    public final Api api;
    public final Api.ApiOptions options;
    public final Settings settings;

    public GoogleApi(Context context, Api api, Api.ApiOptions options, Settings settings) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.settings = settings;
    }

    /** Stands in for GoogleApi.Settings. */
    public static class Settings {
    }
}
