/*
 * Checks DurationFormatter on seconds: 3725 gives 1 hour, 2 min, 5 sec, zero parts are dropped,
 * and 0 gives "0 sec".
 */
package com.zalmevel.lab.varis.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DurationFormatterTest {

    @Test
    public void formatsNonZeroPartsAndZeroAsSeconds() {
        assertEquals("1 hours 2 min 5 sec", DurationFormatter.format(3725));
        assertEquals("1 hours 5 sec", DurationFormatter.format(3605));
        assertEquals("0 sec", DurationFormatter.format(0));
    }
}
