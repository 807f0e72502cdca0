// Stands in for ktor's UserAgent configuration (obfuscated name): the agent text sent with each request.
package z4;

public final class U_2 {
    public String a;
}
