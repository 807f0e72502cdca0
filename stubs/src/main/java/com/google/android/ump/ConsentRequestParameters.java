// Stands in for the consent SDK's ConsentRequestParameters (com.google.android.ump, AAR only): the stand-in sends no request, so it holds nothing.
package com.google.android.ump;

public final class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
