/*
 * Holds only whether the portal accepted a submitted report.
 */
package model;

/** Whether the portal took a report. */
public class SubmitResult {
    public final boolean success;

    public SubmitResult(boolean success) {
        this.success = success;
    }
}
