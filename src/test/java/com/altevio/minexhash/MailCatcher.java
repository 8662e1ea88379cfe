package com.altevio.minexhash;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.URLName;

/** The tests' smtp transport (META-INF/javamail.providers): keeps the last message instead of sending it,
 * or fails while {@code fail} is set. */
public class MailCatcher extends Transport {
    static volatile Message last;
    static volatile boolean fail;

    public MailCatcher(Session session, URLName urlname) {
        super(session, urlname);
    }

    @Override
    protected boolean protocolConnect(String host, int port, String user, String password) {
        return true;
    }

    @Override
    public void sendMessage(Message message, Address[] addresses) throws MessagingException {
        if (fail) throw new MessagingException("no server");
        last = message;
    }
}
