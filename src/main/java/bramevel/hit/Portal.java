/*
 * fetchInfo declares DecodeFailure, the error HitSession raises for an answer it cannot decode.
 */
package bramevel.hit;

import model.BirthRecord;
import model.Farm;
import model.SubmitResult;

/** What the screens ask of the portal: the login check, the farm, and a birth report. */
public interface Portal {
    boolean isLoggedIn();

    Farm fetchInfo() throws DecodeFailure;

    SubmitResult submit(BirthRecord birthRecord);
}
