/*
 * Turns a stored rating status name into its number.
 */
package app.farm;

import java.util.Arrays;

/**
 * The rating status kept under "ratingStatus": its number from its name, UNKNOWN 1, RATED 2,
 * DECLINED 3, 0 for any other name.
 */
public final class RatingStatus {
    public static final String[] NAMES = {"UNKNOWN", "RATED", "DECLINED"};

    public static int numberOf(String name) {
        // An unlisted or null name has index -1 and gives 0. "RATED" sits at index 1 and gives 2.
        return Arrays.asList(NAMES).indexOf(name) + 1;
    }
}
