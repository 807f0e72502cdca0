// Stands in for the consent SDK's request parameters (obfuscated name): the stand-in sends no request, so it reads none.
package report;

public final class Reporter {
    public final int kind;

    public Reporter(int kind) {
        this.kind = kind;
    }
}
