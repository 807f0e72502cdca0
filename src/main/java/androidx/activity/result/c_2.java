package androidx.activity.result;

import java.util.Arrays;

/**
 * The rating status kept under "ratingStatus" (the app's own enum as R8 left it, placed here): its
 * number from its name, UNKNOWN 1, RATED 2, DECLINED 3.
 */
public final class c_2 {
    public static final String[] NAMES = {"UNKNOWN", "RATED", "DECLINED"};

    public static int J(String name) {
        return Arrays.asList(NAMES).indexOf(name) + 1;
    }
}
