/*
 * Names for tracked screens; the constants carry no other data.
 */
package tracking;

/** The screens whose use is tracked. */
public enum TrackingEvent {
    NEW_ANIMAL, BIRTH, DIED_ANIMAL, REMOVED_ANIMAL, ORDER_EARTAG
}
