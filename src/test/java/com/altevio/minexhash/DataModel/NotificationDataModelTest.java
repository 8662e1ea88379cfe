/*
 * Checks the notification text format: subject, body and read flag are joined by underscores and
 * parsed back into an existing model. Rebuilding the text with status true, as a read mark would
 * store it, must keep the body and set the flag.
 */
package com.altevio.minexhash.DataModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NotificationDataModelTest {

    @Test
    public void notificationStringRoundTrip() {
        // Neither subject nor body contains an underscore, so splitting into three parts is
        // unambiguous.
        String stored = NotificationDataModel.createNotificationString("Deposit Approved!", "Your 25 USDT deposit is credited.", false);
        assertEquals("Deposit Approved!_Your 25 USDT deposit is credited._false", stored);

        NotificationDataModel ndm = new NotificationDataModel();
        NotificationDataModel.parseNotificationString(stored, ndm);
        assertEquals("Deposit Approved!", ndm.getSubject());
        assertEquals("Your 25 USDT deposit is credited.", ndm.getBody());
        assertFalse(ndm.isStatus());

        // marking as read rewrites the same text with status true
        NotificationDataModel read = new NotificationDataModel();
        NotificationDataModel.parseNotificationString(NotificationDataModel.createNotificationString(ndm.getSubject(), ndm.getBody(), true), read);
        assertEquals("Your 25 USDT deposit is credited.", read.getBody());
        assertTrue(read.isStatus());
    }
}
