/*
 * Pins the JSON form of the portal models under kotlinx.serialization with the client's settings.
 * Fields use the portal's upper-case keys, dates are dd.MM.yyyy text and enums are numbers. One
 * test encodes a birth and decodes it back. One reads answers that carry keys the models lack,
 * lower-case key variants and no value for nullable fields. One makes sure a required key cannot
 * be left out.
 */
package bramevel.hit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import kotlinx.datetime.LocalDate;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

public class PortalJsonTest {
    /** The client's settings (ClientConfigurator.JSON_CONFIG). */
    private final Json json = JsonKt.Json(Json.Default, builder -> {
        JsonBuilder settings = (JsonBuilder) builder;
        settings.setIgnoreUnknownKeys(true);
        // With explicitNulls off, null properties are left out when encoding, and absent nullable
        // keys decode to null. So the birth's last, null argument has no key in the expected text,
        // and norvonexMother below stays null.
        settings.setExplicitNulls(false);
        // encodeDefaults makes properties be written even when they hold their default values.
        settings.setEncodeDefaults(true);
        // With lenient off, input must be strict JSON. This setting does not affect the skipping
        // of unknown keys.
        settings.setLenient(false);
        return null;
    });

    @Test
    public void birthReportEncodesUnderPortalKeysAndDecodesBack() {
        AnimalBirth birth = new AnimalBirth(276000123456789L, "051234567890123", new LocalDate(2020, 2, 1), 276000987654321L,
                Race.FL, Gender.MALE, Multiples.TWIN, BirthHistory.SIMPLE, Disposition.EZU, false, null);
        String text = json.encodeToString(AnimalBirth.Companion.serializer(), birth);
        // Worked mapping: LocalDate(2020, 2, 1) becomes "01.02.2020", Race.FL becomes 11,
        // Gender.MALE 1, Multiples.TWIN 2, BirthHistory.SIMPLE and Disposition.EZU 1, and false 0.
        // Eleven arguments give ten keys because the null one is dropped.
        assertEquals("{\"LOM\":276000123456789,\"BNR15\":\"051234567890123\",\"GEB_DATR\":\"01.02.2020\",\"LOM_MUT\":276000987654321,"
                + "\"RASSE\":11,\"GESCHL_R\":1,\"MEHRLADR\":2,\"GEB_VERL\":1,\"VERBLEIB\":1,\"ET_KALB\":0}", text);
        // Decoding the text must give an equal object, so the mapping loses nothing in either
        // direction.
        assertEquals(birth, json.decodeFromString(AnimalBirth.Companion.serializer(), text));
    }

    @Test
    public void answerSkipsUnknownKeysReadsAliasesAndMissingNullables() {
        HitErrorWrapper errors = (HitErrorWrapper) json.decodeFromString(HitErrorWrapper.Companion.serializer(),
                "{\"PLAUSI\":[{\"plausi\":42,\"SCHWERE\":3,\"text\":\"Ohrmarke unbekannt\",\"EXTRA\":true}],\"STATUS\":\"ok\"}");
        // EXTRA and STATUS have no matching field and are skipped, and SCHWERE 3 decodes to
        // severity ERROR.
        assertEquals("[HitError(id=42, severity=ERROR, message=Ohrmarke unbekannt)]", errors.errors.toString());
        HitFarmWrapper farms = (HitFarmWrapper) json.decodeFromString(HitFarmWrapper.Companion.serializer(),
                "{\"BTR_D_AKT\":[{\"NAME\":\"Hof\",\"#BESTREG\":[{\"LOM\":276000123456789,\"GEB_DATR\":\"31.12.2019\",\"GESCHL_R\":2,\"RASSE\":111}]}]}");
        HitAnimal animal = (HitAnimal) ((HitFarm) farms.farms.get(0)).animals.get(0);
        // RASSE 111 maps to Race.XZZ, and "31.12.2019" is parsed into a LocalDate.
        assertEquals(Race.XZZ, animal.race);
        assertEquals(new LocalDate(2019, 12, 31), animal.dateOfBirth);
        assertNull(animal.norvonexMother);
    }

    @Test
    public void missingRequiredKeyFails() {
        // Decoding fails because TOD_ART is absent. kotlinx.serialization's missing-field error is
        // an IllegalArgumentException whose message names the key, the serial name and the path.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> json.decodeFromString(
                AnimalDeath.Companion.serializer(), "{\"LOM\":1,\"BNR15\":\"05\",\"TOD_DAT\":\"01.02.2020\"}"));
        assertEquals("Field 'TOD_ART' is required for type with serial name 'at.mkw.bramevel.AnimalDeath', but it was missing at path: $",
                e.getMessage());
    }
}
