package com.yy.mobile.tokenservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Stand-in for the third-party token service: an HTTP server on loopback, on a free port. A POST
 * to /token/refresh with a JSON body naming appId, openId and refreshToken gets a new
 * accessToken, refreshToken and expireTime (milliseconds since the epoch); a body that lacks any
 * of them gets 400.
 */
public final class TokenServiceStandIn {
    public static final long TOKEN_LIFETIME_MS = 2 * 60 * 60 * 1000L;

    private final HttpServer mServer;

    private TokenServiceStandIn(HttpServer server) {
        mServer = server;
    }

    public static TokenServiceStandIn start() throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/token/refresh", TokenServiceStandIn::refresh);
        server.start();
        return new TokenServiceStandIn(server);
    }

    /** The address to set as the token service's URL. */
    public String getUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/token/refresh";
    }

    public void stop() {
        mServer.stop(0);
    }

    private static void refresh(HttpExchange exchange) throws IOException {
        int status;
        JSONObject answer = new JSONObject();
        try {
            JSONObject request = new JSONObject(readAll(exchange.getRequestBody()));
            if (!"POST".equals(exchange.getRequestMethod())) {
                status = 405;
                answer.put("error", "POST only");
            } else if (request.optString("appId").isEmpty() || request.optString("openId").isEmpty()
                    || request.optString("refreshToken").isEmpty()) {
                status = 400;
                answer.put("error", "appId, openId and refreshToken are required");
            } else {
                status = 200;
                answer.put("accessToken", UUID.randomUUID().toString());
                answer.put("refreshToken", UUID.randomUUID().toString());
                answer.put("expireTime", System.currentTimeMillis() + TOKEN_LIFETIME_MS);
            }
        } catch (JSONException e) {
            status = 400;
            answer = new JSONObject();
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) != -1; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString(StandardCharsets.UTF_8.name());
    }
}
