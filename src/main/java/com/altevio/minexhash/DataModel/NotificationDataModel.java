package com.altevio.minexhash.DataModel;

/**
 * One in-app notification, stored as "subject_body_status" under its timestamp key. A status of
 * true means it has been read.
 */
public class NotificationDataModel {

    private String subject;
    private String body;
    private boolean status;
    private long timestamp;

    public NotificationDataModel(){}

    public static String createNotificationString(String subject, String body, boolean status) {
        return subject + "_" + body + "_" + status;
    }

    /**
     * Fills target from a "subject_body_status" string. The subject ends at the first "_" and
     * the status follows the last one, so the body may hold "_".
     */
    public static void parseNotificationString(String payload, NotificationDataModel target) {
        int first = payload.indexOf('_');
        int last = payload.lastIndexOf('_');
        target.subject = payload.substring(0, first);
        target.body = payload.substring(first + 1, last);
        target.status = Boolean.parseBoolean(payload.substring(last + 1));
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
