/*
 * Holds one order record: a long norvonex id, a farm string, a LocalDate, an int count and an
 * OrderReason. NorvonexOrderSerializer builds instances through the seen-mask constructor, while
 * other code can use the direct constructor. equals and hashCode cover the same five fields in the
 * same order.
 */
package bramevel.hit;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.LocalDate;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NorvonexOrder {
    public static final NorvonexOrderCompanion Companion = new NorvonexOrderCompanion();

    public final long norvonex;

    public final String farm;

    public final LocalDate date;

    public final int count;

    public final OrderReason orderReason;

    /**
     * Deserialization constructor. seen bits 1, 2, 4, 8 and 16 cover norvonex, farm, date, count
     * and orderReason; 31 means all were decoded.
     */
    public NorvonexOrder(int seen, long norvonex, String farm, LocalDate date, int count, OrderReason orderReason) {
        // All five fields are required.
        if (31 != (seen & 31)) {
            // The helper reports which of the five fields are missing by comparing seen with 31.
            PluginExceptionsKt.throwMissingFieldException(seen, 31, NorvonexOrderSerializer.descriptor);
            throw null;
        }
        this.norvonex = norvonex;
        this.farm = farm;
        this.date = date;
        this.count = count;
        this.orderReason = orderReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NorvonexOrder)) {
            return false;
        }
        NorvonexOrder norvonexOrder = (NorvonexOrder) obj;
        if (this.norvonex != norvonexOrder.norvonex) {
            return false;
        }
        if (!Intrinsics.areEqual(this.farm, norvonexOrder.farm)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, norvonexOrder.date)) {
            return false;
        }
        if (this.count != norvonexOrder.count) {
            return false;
        }
        // orderReason is compared with ==, so two orders match only when they hold the same
        // OrderReason reference.
        return this.orderReason == norvonexOrder.orderReason;
    }

    @Override
    public final int hashCode() {
        long norvonexValue = this.norvonex;
        // First steps of the chain: norvonex 1 contributes (1 * 31 + farm hash) * 31 before the
        // date hash is added.
        int hash = (((int) (norvonexValue ^ (norvonexValue >>> 32))) * 31 + this.farm.hashCode()) * 31;
        // This is a 31-multiplier chain over norvonex, farm, date, count and orderReason, in field
        // order, matching the fields compared in equals.
        int result = ((this.date.hashCode() + hash) * 31 + this.count) * 31;
        return this.orderReason.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "NorvonexOrder(norvonex=" + this.norvonex + ", farm=" + this.farm + ", date=" + this.date + ", count=" + this.count + ", orderReason=" + this.orderReason + ")";
    }

    /**
     * Direct constructor. Only farm is checked for null; the other fields are stored as given.
     */
    public NorvonexOrder(long norvonex, String farm, LocalDate date, int count, OrderReason orderReason) {
        Intrinsics.checkNotNullParameter(farm, "farm");
        this.norvonex = norvonex;
        this.farm = farm;
        this.date = date;
        this.count = count;
        this.orderReason = orderReason;
    }
}
