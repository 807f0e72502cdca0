/*
 * Implements Portal. It converts ear-mark numbers and checks results locally, and it runs portal
 * calls through Blocking.runBlocking with task objects that are given this client. The constructor
 * builds a HitSession from the credentials. toNumericId and splitNumber convert between an EarMark
 * and a long id. checkResult turns a HitResult above INFO severity into an IOException. fetchInfo,
 * isLoggedIn and submit block the caller until their task finishes.
 */
package bramevel.hit;

import kotlin.collections.CollectionsKt;
import coroutines.Blocking;
import norvonex.BaseCountry;
import norvonex.CountryRules;
import norvonex.SerialNumber;
import kotlin.jvm.internal.Intrinsics;
import model.BirthRecord;
import model.Farm;
import model.EarMark;
import model.RegistrationRecord;
import model.SubmitResult;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

public final class PortalClient implements Portal {

    public static final List<Integer> VALID_CODES = CollectionsKt.listOf(new Integer[]{1, 2, 3, 301, 401, 501});

    public final String username;

    public final String password;

    public final HitSession session;

    /**
     * The first two characters of username, since IntRange(0, 1) is inclusive; for example ab123
     * gives ab. It is null when username has fewer than two characters.
     */
    public final String prefix;

    public PortalClient(String username, String password, boolean sessionFlag) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        this.username = username;
        this.password = password;
        this.session = new HitSession(username, password, sessionFlag);
        this.prefix = username.length() >= 2 ? StringsKt.substring(username, new IntRange(0, 1)) : null;
    }

    // Combines the numeric country code with the national number into one id.
    public final long toNumericId(EarMark norvoNex) {
        String country = norvoNex.country;
        int numericCode = -1;
        // countries must be loaded before the scan below reads it.
        CountryRules.initCountries();
        // Linear scan for a case-insensitive match of country against alphaCode. numericCode ends
        // as the match's numericCode, as -5 if a non-empty list has no match, or as -1 if the list
        // is empty.
        int index = 0;
        while (true) {
            if (index >= CountryRules.countries.size()) {
                break;
            }
            BaseCountry baseCountry = (BaseCountry) CountryRules.countries.elementAt(index);
            if (!country.equalsIgnoreCase(baseCountry.alphaCode)) {
                index++;
                numericCode = -5;
            } else {
                numericCode = baseCountry.numericCode;
                break;
            }
        }
        // Example: numeric code 40 and number 123456789 give 40 * 10^12 + 123456789 =
        // 40000123456789. A non-numeric number makes Long.parseLong throw NumberFormatException.
        long countryPart = ((long) numericCode) * 1000000000000L;
        String numberStr = norvoNex.number;
        Intrinsics.checkNotNullExpressionValue(numberStr, "getNumber(...)");
        return countryPart + Long.parseLong(numberStr);
    }

    /**
     * Reverses the numeric id. CountryRules.format renders it and spaces are removed; the first
     * two characters become the country and the rest the number. For example, a rendering of AT
     * 123 456 yields AT and 123456. A rendering shorter than two characters makes substring throw.
     */
    public final EarMark splitNumber(long number) {
        BigInteger value = BigInteger.valueOf(number);
        Intrinsics.checkNotNullExpressionValue(value, "valueOf(...)");
        String formatted = CountryRules.format(new SerialNumber(value));
        Intrinsics.checkNotNullExpressionValue(formatted, "sstrToFormattedString(...)");
        String compact = StringsKt.replace(formatted, " ", "", false);
        String country = StringsKt.substring(compact, new IntRange(0, 1));
        String rest = compact.substring(2);
        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
        return new EarMark(country, rest);
    }

    public final SubmitResult checkResult(HitResult hitResult) {
        try {
            // Relies on Severity's declaration order: any constant declared after INFO counts as a
            // failure.
            if (hitResult.maxSeverity.ordinal() > Severity.INFO.ordinal()) {
                // Pick the message with the highest severity.
                Iterator iterator = ((Iterable) hitResult.messages).iterator();
                Object worst;
                if (!iterator.hasNext()) {
                    worst = null;
                } else {
                    worst = iterator.next();
                    if (iterator.hasNext()) {
                        int worstLevel = ((HitResultMessage) worst).severity.ordinal();
                        do {
                            Object candidate = iterator.next();
                            int level = ((HitResultMessage) candidate).severity.ordinal();
                            // The strict comparison keeps the first of several messages that share
                            // the highest severity.
                            if (worstLevel < level) {
                                worst = candidate;
                                worstLevel = level;
                            }
                        } while (iterator.hasNext());
                    }
                }
                HitResultMessage message2 = (HitResultMessage) worst;
                String message;
                if (message2 == null || (message = message2.message) == null) {
                    // Used when there are no messages or the chosen message has null text.
                    message = "Unbekannter Fehler";
                }
                throw new IOException(message);
            }
            return new SubmitResult(true);
        } catch (Throwable throwable) {
            // Rethrows the IOException, or anything else that was thrown, unchanged and unwrapped,
            // even though this method declares no checked exception.
            throw rethrow(throwable);
        }
    }

    public final Farm fetchInfo() throws DecodeFailure {
        // Blocks the calling thread until FarmLoader completes.
        return (Farm) Blocking.runBlocking(new FarmLoader(this, null));
    }

    public final boolean isLoggedIn() {
        // Blocks until MatchChecker finishes, then unboxes its result.
        return (Boolean) Blocking.runBlocking(new MatchChecker(this, null));
    }

    public final SubmitResult submit(BirthRecord birthRecord) {
        Intrinsics.checkNotNullParameter(birthRecord, "a");
        // Only a RegistrationRecord is sent. Any other record returns SubmitResult(false) without
        // contacting the portal.
        if (birthRecord instanceof RegistrationRecord) {
            // Blocks the calling thread until BirthSaver returns the result.
            return (SubmitResult) Blocking.runBlocking(new BirthSaver(this, birthRecord, null));
        }
        return new SubmitResult(false);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
