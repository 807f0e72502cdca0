// Stands in for ktor's HttpRequestRetry configuration (obfuscated name): when to retry, and how often.
package C4;

public final class h_2 {
    /** Given the response status, whether to try again. */
    public A5.l_2 c;
    /** How many times to try again at most. */
    public int d;
}
