package api;

import android.content.Context;

import descriptors.ApiDescriptor;

/** Stands in for Play services' GoogleApi: a client of one API, with its options and settings. Play services is not here. */
public class ApiClient {
    public final Context context;
    public final ApiDescriptor api;
    public final ClientOptions options;
    public final ClientConfig config;

    public ApiClient(Context context, ApiDescriptor api, ClientOptions options, ClientConfig config) {
        this.context = context;
        this.api = api;
        this.options = options;
        this.config = config;
    }
}
