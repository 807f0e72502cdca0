/*
 * Extends a BirthRecord with the birth report's extra fields: the tuplet certificate, birth grade,
 * calf fate and a tuplet count that stays 0 until set.
 */
package model;

import java.util.Date;

/** The draft of a birth report to the portal. */
public class RegistrationRecord extends BirthRecord {
    public AnimalCertificate tuplet;
    public NorvoNexType fatherNorvoNexType;
    public FatherType fatherType;
    public int tupletCount;

    public RegistrationRecord(String name, EarMark norvoNex, Date birthDate, boolean male, String race) {
        super(name, norvoNex, birthDate, male, race);
    }
}
