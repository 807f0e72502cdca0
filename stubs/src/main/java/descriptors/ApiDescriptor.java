package descriptors;

import keys.ClientToken;

/** Stands in for Play services' Api: an API's name, the builder of its clients and its key. */
public final class ApiDescriptor {
    public final String name;
    public final Object clientBuilder;
    public final ClientToken key;

    public ApiDescriptor(String name, Object clientBuilder, ClientToken key, int kind) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.key = key;
    }
}
