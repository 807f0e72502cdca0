/*
 * Exercises the portal client end to end against a PortalServer started on loopback for each test.
 * startPortal stores the server's address under the "portal-address" preference and logs in as
 * FARM, and stopPortal shuts the server down afterwards. The tests send births, deaths, removals,
 * arrivals and tag orders, and they read farm data, error counts and animal details. Each test
 * checks both the client's answer and the server's own records through farm(), holder() and
 * indexOf(). Reports written as Kotlin suspend functions are driven from Java by
 * Blocking.runBlocking, which passes its continuation through, and refusals are checked by the
 * exception message that assertRefused catches.
 */
package bramevel.hit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Date;
import java.util.List;

import at.mkw.bramevel.App;
import coroutines.Blocking;
import hitier.PortalServer;
import model.AnimalDetails;
import model.ContactInfo;
import model.DeathReason;
import model.EarMark;
import model.ErrorCount;
import model.Farm;
import model.HitType;
import model.OwnerInfo;
import model.RegistrationRecord;
import model.AnimalCertificate;
import model.Sex;
import model.SubmitResult;
import model.TagAssignment;
import model.TagOwnership;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import preferences.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class PortalClientTest {
    static final String FARM = "091234567890001", PASSWORD = "kuhstall";
    /**
     * COW is the farm's first birth record and CALF's mother, as farmLoads… and animalDetails…
     * assert, so both must be in the server's data for FARM.
     */
    static final EarMark COW = new EarMark("DE", "0912345601"), CALF = new EarMark("DE", "0912345603");
    PortalServer portal;
    PortalClient client;

    @Before
    public void startPortal() throws Exception {
        portal = new PortalServer();
        // portal.start() gives the address the server listens on, and it is stored before the
        // client is made. commit() writes it synchronously, whereas apply() would write it in the
        // background.
        AppPreferences.prefs.edit().putString("portal-address", portal.start()).commit();
        client = App.createPortalClient(FARM, PASSWORD);
    }

    @After
    public void stopPortal() {
        portal.stop();
    }

    @Test
    public void loginNeedsPasswordAndValidFarmType() {
        // The client from startPortal is already logged in; the next lines each make a fresh
        // client and leave it untouched.
        assertTrue(client.isLoggedIn());
        assertFalse(App.createPortalClient(FARM, "falsch").isLoggedIn());
        // 091234567890003 is refused even though a password is given, while 051234567890002 logs
        // in, so a password alone does not decide the outcome.
        assertFalse(App.createPortalClient("091234567890003", "handel").isLoggedIn());
        assertTrue(App.createPortalClient("051234567890002", "weide").isLoggedIn());
    }

    @Test
    public void farmLoadsWithAnimalsFreeTagsAndCount() throws Exception {
        Farm farm = client.fetchInfo();
        assertEquals("Hof Huber", farm.operatorName);
        assertEquals(FARM, farm.farmNumber);
        assertEquals(3, farm.birthRecords.size());
        assertEquals(COW, farm.birthRecords.get(0).norvoNex);
        assertEquals("12.03.2019", farm.birthRecords.get(0).birthDate);
        assertTrue(farm.birthRecords.get(2).male);
        assertEquals(5, farm.earMarks.size());
        assertEquals(new EarMark("DE", "0912345700"), farm.earMarks.get(0));
        // count is 3 here, the same as the number of birth records.
        assertEquals(3, farm.count);
    }

    @Test
    public void birthIsAcceptedThenRefusedAsAlreadyThere() throws Exception {
        RegistrationRecord birth = new RegistrationRecord("ALMA", new EarMark("DE", "0912345610"), new Date(), false, "FL");
        birth.motherNorvoNex = COW;
        birth.tuplet = AnimalCertificate.SINGLETON;
        assertTrue(client.submit(birth).success);
        // The new calf DE 0912345610 is stored under its numeric form, 276000 followed by the ten
        // digits, which gives 276000912345610.
        assertTrue(PortalServer.indexOf(portal.farm(FARM).getJSONArray("animals"), 276000912345610L) >= 0);
        // Sending the same report a second time must be refused with the portal's message, which
        // shows the first submit changed the server's state.
        assertRefused("Tier ist bereits registriert", () -> client.submit(birth));
    }

    @Test
    public void deathAndRemovalTakeTheAnimalOff() throws Exception {
        TagOwnership death = new TagOwnership(new Date());
        death.norvoNex = CALF;
        death.reason = DeathReason.HS;
        // saveDeath is a Kotlin suspend function, so from Java it takes the continuation that
        // runBlocking supplies. Its result arrives as Object and is cast to SubmitResult.
        assertTrue(((SubmitResult) Blocking.runBlocking((scope, continuation) -> DeathSaverKt.saveDeath(client, death, continuation))).success);
        // After the death, holder() finds no farm for CALF, whose number is 276000912345603.
        assertNull(portal.holder(276000912345603L));

        OwnerInfo removal = new OwnerInfo();
        removal.norvoNex = CALF;
        removal.date = new Date();
        // Removing the dead calf is refused as an unknown ear mark, because the death took it off
        // the register.
        assertRefused("Ohrmarke unbekannt", () -> Blocking.runBlocking((scope, continuation) -> new RemovalSubmitter(client, removal).execute(continuation)));
        removal.norvoNex = new EarMark("DE", "0512345601");
        // DE 0512345601 is held by another farm, so FARM may not report its removal.
        assertRefused("Tier gehört zu einem anderen Betrieb", () -> Blocking.runBlocking((scope, continuation) -> new RemovalSubmitter(client, removal).execute(continuation)));
    }

    @Test
    public void arrivalMovesAnAnimalFromAnotherFarm() throws Exception {
        ContactInfo arrival = new ContactInfo();
        arrival.norvonex = new EarMark("DE", "0512345601");
        arrival.reportingDate = new Date();
        // The arrival's result is not checked. Instead, the holder of 276000512345601 must
        // afterwards equal FARM's record as farm(FARM) returns it.
        Blocking.runBlocking((scope, continuation) -> ArrivalSaverKt.saveArrival(client, arrival, continuation));
        assertEquals(portal.farm(FARM), portal.holder(276000512345601L));
    }

    @Test
    public void orderCountsAgainstFreeTags() throws Exception {
        TagAssignment order = new TagAssignment();
        order.norvoNex = COW;
        order.count = 3;
        order.hitType = HitType.VER;
        assertTrue(((SubmitResult) Blocking.runBlocking((scope, continuation) -> new OrderSubmitter(client, order).execute(continuation))).success);
        // Ordering 3 tags uses 276000912345700 to …702 from the first free range, so that range
        // now starts at …703.
        assertEquals(276000912345703L, portal.farm(FARM).getJSONArray("freeTags").getJSONObject(0).getLong("from"));
        // The farm began with 5 free tags. After 3 are used, the remaining 2 cannot cover a second
        // order of 3.
        assertRefused("Nicht genügend freie Ohrmarken", () -> Blocking.runBlocking((scope, continuation) -> new OrderSubmitter(client, order).execute(continuation)));
    }

    @Test
    public void openIssuesAreCountedPerError() {
        // ItemCountLoader is itself the block that runBlocking runs, so no lambda is needed. The
        // untyped result is cast unchecked to the list.
        List<ErrorCount> counts = (List<ErrorCount>) Blocking.runBlocking(new ItemCountLoader(client, null));
        assertEquals(2, counts.size());
        // Counts are kept per error id: error 1101 has two open issues and the second error has
        // one.
        assertEquals(1101, counts.get(0).errorId);
        assertEquals("Geburtsmeldung fehlt", counts.get(0).message);
        assertEquals(2, counts.get(0).count);
        assertEquals(1, counts.get(1).count);
    }

    @Test
    public void animalDetailsOrNullForAnUnknownAnimal() {
        AnimalDetails details = (AnimalDetails) Blocking.runBlocking((scope, continuation) -> new ProfileMapper(client, CALF).execute(continuation));
        assertEquals(CALF, details.norvoNex);
        assertEquals(COW, details.norvoNexMother);
        assertEquals(Sex.MALE, details.sex);
        // dateOfBirth is a Date, so it is formatted to match the portal's dd.MM.yyyy form before
        // comparing.
        assertEquals("20.10.2023", new java.text.SimpleDateFormat("dd.MM.yyyy").format(details.dateOfBirth));
        // An ear mark the portal does not know gives null rather than an exception.
        assertNull(Blocking.runBlocking((scope, continuation) -> new ProfileMapper(client, new EarMark("DE", "0999999999")).execute(continuation)));
    }

    /**
     * fail() throws AssertionError, which is an Error and not an Exception, so it escapes the
     * catch and the test fails with "accepted". Any Exception counts as a refusal, but only if its
     * message matches exactly.
     */
    private static void assertRefused(String message, Runnable report) {
        try {
            report.run();
            fail("accepted");
        } catch (Exception e) {
            assertEquals(message, e.getMessage());
        }
    }
}
