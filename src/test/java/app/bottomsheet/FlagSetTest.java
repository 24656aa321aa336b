/*
 * Checks that FlagSet compares by its four constructor booleans: sets built from the same values
 * are equal and share a hash code.
 */
package app.bottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/** A dialog's four flags compare and hash as one value. */
public class FlagSetTest {
    @Test
    public void flagSetsWithTheSameFlagsAreEqual() {
        assertEquals(new FlagSet(true, false, true, true), new FlagSet(true, false, true, true));
        assertEquals(new FlagSet(true, false, true, true).hashCode(), new FlagSet(true, false, true, true).hashCode());
        // Differing only in the fourth flag is enough to make two sets unequal.
        assertNotEquals(new FlagSet(true, false, true, true), new FlagSet(true, false, true, false));
    }
}
