// Stand-in for the SMTP server that the OTP mails go to: the smtp transport that javax.mail finds through
// stubs/META-INF/javamail.providers. It keeps the last message instead of sending it and prints its recipient,
// subject and body, or fails while {@code fail} is set, which only a test's own call does.
package com.altevio.minexhash;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.URLName;

import java.io.IOException;
import java.util.Arrays;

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
        try {
            System.out.println("Mail stand-in: to " + Arrays.toString(message.getAllRecipients()) + ": "
                    + message.getSubject() + "\n" + message.getContent());
        } catch (IOException e) {
            throw new MessagingException("unreadable message", e);
        }
    }
}
