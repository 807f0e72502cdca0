/*
 * Subclasses implement send(), which may throw; farm starts null.
 */
package sender;

import model.Farm;
import model.SubmitResult;

/** Sends a report for ChronicWriteTask; after a good send, farm holds the farm as the portal has it now. */
public abstract class ResultSender {
    public Farm farm;

    public abstract SubmitResult send() throws Exception;
}
