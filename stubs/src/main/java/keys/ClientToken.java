package keys;

/** Stands in for Play services' Api.ClientKey: a key that names an API's client by identity. */
public final class ClientToken {
    public ClientToken(int kind) {
    }
}
