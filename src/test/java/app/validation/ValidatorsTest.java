/*
 * Exercises the validators on ear marks, animal names and report drafts built from small model
 * objects. A validator returns false and keeps a readable message for bad input, and throws
 * ValidationException for a record of the wrong type. Composite validators get their inner
 * validator by assigning the public validator field before use.
 */
package app.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import model.AnimalCertificate;
import model.BirthRecord;
import model.ContactInfo;
import model.DeathReason;
import model.EarMark;
import model.Farm;
import model.HitType;
import model.OwnerInfo;
import model.RegistrationRecord;
import model.TagAssignment;
import model.TagOwnership;
import org.junit.Test;

public class ValidatorsTest {
    /**
     * A valid Austrian ear mark, reused as the known-good mark throughout.
     */
    private static final EarMark AUSTRIAN = new EarMark("AT", "123456189");

    @Test
    public void earMarkNeedsAustrianCheckDigitOrOtherLength() throws ValidationException {
        NorvoNexValidator validator = new NorvoNexValidator();
        assertTrue(validator.validate(AUSTRIAN));
        // Changing one digit, here the sixth, fails the check digit with the message below.
        assertFalse(validator.validate(new EarMark("AT", "123455189")));
        assertEquals(" Ohrmarkennummer ist ung\u00fcltig: Pr\u00fcfziffer falsch", validator.getMessage());
        // Changing only the last digit fails as well.
        assertFalse(validator.validate(new EarMark("AT", "123456180")));
        // Other countries are checked by length: ten digits pass, five fail, and a three-letter
        // country code is refused.
        assertTrue(validator.validate(new EarMark("DE", "0123456789")));
        assertFalse(validator.validate(new EarMark("DE", "12345")));
        assertFalse(validator.validate(new EarMark("DEU", "0123456789")));
    }

    @Test
    public void earMarkByCountryRulesAndOwnStock() throws ValidationException {
        NameValidator rules = new NameValidator(1);
        assertTrue(rules.validate(AUSTRIAN));
        assertFalse(rules.validate(new EarMark("XX", "123456")));
        assertEquals("Angegebenes Land unzul\u00e4ssig!", rules.getMessage());

        Farm farm = new Farm();
        farm.birthRecords.add(new BirthRecord("ALMA", AUSTRIAN, new Date(), false, "FL"));
        OwnNorvoNexValidator own = new OwnNorvoNexValidator(farm);
        // The own-stock check is given the country rules through its validator field before use.
        own.validator = rules;
        // A new but equal ear mark is refused, so the farm lookup compares marks by value, not by
        // identity.
        assertFalse(own.validate(new EarMark("AT", "123456189")));
        assertEquals("Ohrmarke existiert bereits im eigenen Bestand.", own.getMessage());
        assertTrue(own.validate(new EarMark("DE", "0123456789")));
    }

    @Test
    public void animalNameAllowsCapitalsDigitsAndSpaces() throws ValidationException {
        NameValidator validator = new NameValidator(0);
        assertTrue(validator.validate("ALMA 2"));
        assertFalse(validator.validate("Alma"));
        // Lower case and a 33-letter name are both refused.
        assertFalse(validator.validate("ABCDEFGHIJKLMNOPQRSTUVWXYZABCDEFG"));
    }

    @Test
    public void reportDraftsNeedTheirFields() throws ValidationException {
        ContactInfo arrival = new ContactInfo();
        arrival.reportingDate = new Date();
        RecordFieldValidator arrivalValidator = new RecordFieldValidator(1);
        // Validator 1 needs the ear mark as well as the reporting date.
        assertFalse(arrivalValidator.validate(arrival));
        arrival.norvonex = AUSTRIAN;
        assertTrue(arrivalValidator.validate(arrival));

        OwnerInfo removal = new OwnerInfo();
        removal.norvoNex = AUSTRIAN;
        // An ear mark alone is not enough for validator 3.
        assertFalse(new RecordFieldValidator(3).validate(removal));

        CompositeValidator death = new CompositeValidator(0);
        death.validator = new RecordFieldValidator(0);
        TagOwnership dead = new TagOwnership(new Date());
        dead.norvoNex = AUSTRIAN;
        // The death draft needs a reason besides mark and date.
        assertFalse(death.validate(dead));
        dead.reason = DeathReason.NN;
        assertTrue(death.validate(dead));

        CompositeValidator order = new CompositeValidator(2);
        order.validator = new RecordFieldValidator(2);
        TagAssignment tags = new TagAssignment();
        tags.norvoNex = AUSTRIAN;
        tags.hitType = HitType.VER;
        // The tag order needs a count: unset fails, 2 passes, 4 is refused.
        assertFalse(order.validate(tags));
        tags.count = 2;
        assertTrue(order.validate(tags));
        tags.count = 4;
        assertFalse(order.validate(tags));
    }

    @Test
    public void birthDraftNeedsEarMarkNameDateSexAndTuplet() throws ValidationException {
        CompositeValidator validator = new CompositeValidator(1);
        validator.validator = new TagRecordValidator(1);
        RegistrationRecord birth = new RegistrationRecord(null, null, null, false, null);
        birth.norvoNex = AUSTRIAN;
        birth.name = "ALMA";
        birth.setReportingDate(new Date());
        birth.tuplet = AnimalCertificate.SINGLETON;
        // The birth draft fails until confirmed is set, and fails again once the tuplet is
        // cleared.
        assertFalse(validator.validate(birth));
        birth.confirmed = true;
        assertTrue(validator.validate(birth));
        birth.tuplet = null;
        assertFalse(validator.validate(birth));
        // A name made of a single space does not count as a name.
        assertFalse(new TypedValidator(1).validate(new BirthRecord(" ", AUSTRIAN, new Date(), true, null)));
    }

    @Test(expected = ValidationException.class)
    public void wrongRecordTypeIsRefused() throws ValidationException {
        // TagRecordValidator(1) takes the RegistrationRecord used above; a BirthRecord makes it
        // throw instead of returning false.
        new TagRecordValidator(1).validate(new BirthRecord("ALMA", AUSTRIAN, new Date(), true, null));
    }
}
