// Stands in for ktor's ContentTypeMatcher (obfuscated name): whether a converter serves a media type.
package J4;

public interface g {
    boolean a(f_2 contentType);
}
