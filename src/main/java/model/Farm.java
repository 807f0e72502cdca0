/*
 * Holds a farm's login, animals and free ear marks, and finds an animal by its ear mark.
 */
package model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A farm as loaded from the portal: its login, operator, animals, free ear marks and open count. */
public class Farm implements Serializable {
    public String farmNumber;
    public String password;
    public String operatorName;
    public List<BirthRecord> birthRecords = new ArrayList<>();
    public List<EarMark> earMarks = new ArrayList<>();
    public int count;

    /** The farm's animal with this ear mark, or null. */
    public BirthRecord findByNorvoNex(EarMark norvoNex) {
        // Linear search that returns the first record whose norvoNex equals the argument; the
        // argument must be non-null, and records with a null norvoNex never match.
        for (BirthRecord record : birthRecords) {
            if (norvoNex.equals(record.norvoNex)) {
                return record;
            }
        }
        return null;
    }
}
