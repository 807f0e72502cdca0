/*
 * Maps a panel row number to its action number by its remainder after nine.
 */
package actions;

/** The panel rows' actions as numbers: rows 1 to 8 are their own action, row 9 (new birth) is action 0. */
public final class ActionKinds {
    public static int ordinal(int value) {
        return value % 9;
    }
}
