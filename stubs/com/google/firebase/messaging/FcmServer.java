// Stand-in for two servers that can't be had here: Google's OAuth token server and FCM's HTTP v1 send endpoint.
// An HTTP server in this process on localhost:8089 (the JDK's com.sun.net.httpserver), started by the database
// replacement on its first use. POST /token takes a JWT-bearer grant, as the service-account file
// stubs/assets/minex-hash-secret.json names it, and gives a new random access token; POST
// /v1/projects/<project>/messages:send takes a message with a token it issued, keeps it in {@link #sent} and prints
// it. Utility.sendNotification reaches it through the system property fcm.url. If the port is taken it says so
// once, and the sends fail as an offline device's do.
package com.google.firebase.messaging;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FcmServer {
    public static final int PORT = 8089;

    /** A push that was sent: the device's registration token and the notification's title and body. */
    public static final class Push {
        public final String token, title, body;

        Push(String token, String title, String body) {
            this.token = token;
            this.title = title;
            this.body = body;
        }
    }

    public static final List<Push> sent = new CopyOnWriteArrayList<>();
    private static final Set<String> issued = ConcurrentHashMap.newKeySet();
    private static boolean started;

    public static synchronized void start() {
        if (started) return;
        started = true;
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
            server.createContext("/token", FcmServer::token);
            server.createContext("/v1/projects/", FcmServer::send);
            server.start();
        } catch (IOException e) {
            System.err.println("FCM stand-in: port " + PORT + " is taken (" + e.getMessage() + "); pushes will fail");
        }
    }

    private static void token(HttpExchange exchange) throws IOException {
        String grant = null, assertion = null;
        for (String pair : read(exchange).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length < 2) continue;
            String value = URLDecoder.decode(kv[1], "UTF-8");
            if (kv[0].equals("grant_type")) grant = value;
            if (kv[0].equals("assertion")) assertion = value;
        }
        // Any non-empty assertion is accepted: its signature and claims are never checked, where
        // Google's token server verifies the signed JWT.
        if (!exchange.getRequestMethod().equals("POST") || assertion == null || assertion.isEmpty()
                || !"urn:ietf:params:oauth:grant-type:jwt-bearer".equals(grant)) {
            answer(exchange, 400, "{\"error\":\"invalid_grant\"}");
            return;
        }
        String token = "stand-in-" + UUID.randomUUID();
        issued.add(token);
        // Tokens stay in issued for the whole run whatever expires_in says; Google's stop working
        // after that time.
        answer(exchange, 200, "{\"access_token\":\"" + token + "\",\"expires_in\":3600,\"token_type\":\"Bearer\"}");
    }

    private static void send(HttpExchange exchange) throws IOException {
        String body = read(exchange);
        if (!exchange.getRequestMethod().equals("POST") || !exchange.getRequestURI().getPath().endsWith("/messages:send")) {
            answer(exchange, 404, "{}");
            return;
        }
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ") || !issued.contains(authorization.substring(7))) {
            answer(exchange, 401, "{\"error\":\"UNAUTHENTICATED\"}");
            return;
        }
        Push push;
        try {
            JSONObject message = new JSONObject(body).getJSONObject("message");
            JSONObject notification = message.getJSONObject("notification");
            // A message without notification, title or body gets 400 here, though FCM also sends
            // data-only messages, and the device token is never checked against any registration.
            push = new Push(message.getString("token"), notification.getString("title"), notification.getString("body"));
        } catch (JSONException e) {
            answer(exchange, 400, "{\"error\":\"INVALID_ARGUMENT\"}");
            return;
        }
        sent.add(push);
        System.out.println("FCM stand-in: push to " + push.token + ": " + push.title + " | " + push.body);
        String name = exchange.getRequestURI().getPath().substring(4).replace(":send", "/" + sent.size());
        answer(exchange, 200, "{\"name\":\"" + name + "\"}");
    }

    private static String read(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void answer(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
