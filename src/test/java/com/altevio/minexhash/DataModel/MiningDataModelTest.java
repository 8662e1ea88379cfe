/*
 * Round-trips a mining record through its string form. A record parsed from the string must
 * serialise to the same string and keep the timestamp, small reward and status, and an infinite
 * reward with a false status must survive too.
 */
package com.altevio.minexhash.DataModel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MiningDataModelTest {

    @Test
    public void miningStringRoundTrip() {
        MiningDataModel mdm = new MiningDataModel(3, 12.5, 30, 1702592000000L, 2, 1700021600000L, 1700000000000L, true, 0.00001);
        String data = MiningDataModel.convertMiningData_to_String(mdm);

        MiningDataModel back = new MiningDataModel(data);
        // Comparing the two strings checks every field at once, in their serialised order.
        assertEquals(data, MiningDataModel.convertMiningData_to_String(back));
        assertEquals(1702592000000L, back.getEnd_timestamp());
        assertEquals(0.00001, back.getXorb_reward(), 0);
        assertEquals(true, back.getStatus());

        // a reward divided by a zero-hour contract prints as "Infinity" and still parses
        mdm.setXorb_reward(Double.POSITIVE_INFINITY);
        mdm.setStatus(false);
        back = new MiningDataModel(MiningDataModel.convertMiningData_to_String(mdm));
        assertEquals(Double.POSITIVE_INFINITY, back.getXorb_reward(), 0);
        assertEquals(false, back.getStatus());
    }
}
