/*
 * Checks that ExtrasCopy starts with the entries of the map it is built from but keeps its own
 * map, so later puts on the copy don't reach the original.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ExtrasCopyTest {
    @Test
    public void extrasAreCopiedAndStaySeparate() {
        ExtrasMap initial = new ExtrasMap();
        initial.map.put("key", "SavedStateHandlesVM");

        ExtrasCopy copy = new ExtrasCopy(initial);
        copy.map.put("other", 1);

        assertEquals("SavedStateHandlesVM", copy.map.get("key"));
        assertNull(initial.map.get("other"));
    }
}
