/*
 * Plain JUnit checks, with no Android runtime, of Utility's time helpers at the edges of each
 * unit.
 */
package com.altevio.minexhash;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilityTest {

    private static final long HOUR = 3600000L;

    @Test
    public void hourAndHhmmssDifferences() {
        long start = 1700000000000L;
        // Whole hours are floored: one millisecond short of an hour counts as 0.
        assertEquals(0, Utility.getHourlyDifference(start, start + HOUR - 1));
        assertEquals(1, Utility.getHourlyDifference(start, start + HOUR));
        // the 6-hour bonus wait is still running one millisecond before it ends
        assertEquals(5, Utility.getHourlyDifference(start, start + 6 * HOUR - 1));

        long now = start + HOUR + 2 * 60000 + 3000;
        // now is 1 h 2 min 3 s after start, so the six-hour mark is 4 h 57 min 57 s away; the
        // swapped call shows argument order does not matter, and equal times give zeros.
        assertEquals("04:57:57", Utility.getTimestampDifference_in_hhmmss(start + 6 * HOUR, now));
        assertEquals("04:57:57", Utility.getTimestampDifference_in_hhmmss(now, start + 6 * HOUR));
        assertEquals("00:00:00", Utility.getTimestampDifference_in_hhmmss(now, now));
    }

    @Test
    public void timeAgoAtItsBoundaries() {
        // now is read once here; the cases 1 s short of a unit leave room for time that passes
        // before Utility reads the clock.
        long now = System.currentTimeMillis();
        assertEquals("Just now", Utility.getTimeDiffasString(now - 59000));
        assertEquals("1 min ago", Utility.getTimeDiffasString(now - 60000));
        assertEquals("59 min ago", Utility.getTimeDiffasString(now - HOUR + 1000));
        assertEquals("1 hour ago", Utility.getTimeDiffasString(now - HOUR));
        assertEquals("23 hours ago", Utility.getTimeDiffasString(now - 24 * HOUR + 1000));
        assertEquals("1 day ago", Utility.getTimeDiffasString(now - 24 * HOUR));
        assertEquals("2 days ago", Utility.getTimeDiffasString(now - 48 * HOUR));
    }
}
