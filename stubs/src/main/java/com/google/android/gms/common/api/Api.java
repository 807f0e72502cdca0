package com.google.android.gms.common.api;

/** Stands in for Play services' Api: an API's name, the builder of its clients and its key. */
public final class Api {
    public final String name;
    public final AbstractClientBuilder clientBuilder;
    public final ClientKey key;

    public Api(String name, AbstractClientBuilder clientBuilder, ClientKey key, int kind) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.key = key;
    }

    /** Stands in for Api.ApiOptions: the options a client of an API is made with. */
    public interface ApiOptions {
    }

    /** Stands in for Api.AbstractClientBuilder: makes an API's clients. */
    public abstract static class AbstractClientBuilder {
    }

    /** Stands in for Api.ClientKey: a key that names an API's client by identity. */
    public static final class ClientKey {
        public ClientKey(int kind) {
        }
    }
}
