/*
 * Writes a LocalDate as a dotted day-month-year string and parses it back by fixed character
 * positions for kotlinx.serialization.
 */
package syvidex.codec;

import java.util.Locale;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlinx.datetime.LocalDate;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Serializer for a date string with the day at positions 0-1, the month at 3-4 and the year at 6-9. */
public final class LocalDateCodec implements KSerializer {

    /** Singleton instance. */
    public static final LocalDateCodec INSTANCE = new LocalDateCodec();

    @Override
    public final SerialDescriptor getDescriptor() { return DESCRIPTOR; }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        LocalDate value = (LocalDate) o;
        // Zero-padded to at least 2, 2 and 4 digits: day 5, month 3, year 987 gives "05.03.0987";
        // a year above 9999 widens the string past the four year characters deserialize reads.
        encoder.encodeString(String.format(Locale.ROOT, "%02d.%02d.%04d", value.getDayOfMonth(), value.getMonthNumber(), value.getYear()));
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String date = decoder.decodeString();
        // The three fields need ten characters, so a shorter string fails before any substring
        // call.
        if (date.length() < 10) throw new IllegalArgumentException();
        // IntRange is inclusive, so (0, 1) takes two characters; indices 2 and 5 are never read,
        // so any separator is accepted, and characters past index 9 are ignored.
        int day = Integer.parseInt(StringsKt.substring(date, new IntRange(0, 1)));
        int month = Integer.parseInt(StringsKt.substring(date, new IntRange(3, 4)));
        int year = Integer.parseInt(StringsKt.substring(date, new IntRange(6, 9)));
        // A field that is not a number has already thrown NumberFormatException in parseInt.
        return new LocalDate(year, month, day);
    }

    /** Primitive descriptor named "LocalDate". */
    public static final SerialDescriptor DESCRIPTOR =
        SerialDescriptorsKt.PrimitiveSerialDescriptor("LocalDate", PrimitiveKind.STRING.INSTANCE);
}
