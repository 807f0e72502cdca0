package h6;

/** Stands in for kotlinx.serialization.json.JsonBuilder: a encodeDefaults, b explicitNulls, c ignoreUnknownKeys, d isLenient. */
public final class g {
    public boolean a;
    public boolean b = true;
    public boolean c;
    public boolean d;
}
