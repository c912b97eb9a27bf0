/*
 * Stand-in for the app's backend, which is not part of this project: one HTTP server on
 * 127.0.0.1 that keeps its data in memory (a JSON tree seeded from stub-data.json) and answers
 * the endpoints of the app's Retrofit interfaces in the server's envelope
 * {"code":200,"msg":"ok","data":...}. Each side's routes live in a class of their own.
 * Run: java stubserver.StubServer [port]   (port 0 takes a free one; default 18080)
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubServer {

    /** The header that carries the session token (the app's AlpcerLoginManager.ALPCER_TOKEN_HEADER). */
    public static final String TOKEN_HEADER = "alpcer-token";
    /** The path where AgreementRoutes serves the join agreement's template picture. */
    public static final String AGREEMENT_TEMPLATE_PATH = "panoramaWX/protocol/agency.png";

    public interface Handler {
        /** Returns the data of the answer: a JSON tree, an object Gson can write, or byte[] for a file. */
        Object handle(Call call) throws IOException;
    }

    /** A refusal: the envelope carries code and msg, and no data. */
    public static class Refused extends RuntimeException {
        final int code;

        public Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Refused(String msg) {
            this(400, msg);
        }
    }

    /** One request: its path parameters, query, body and the signed-in user. */
    public static class Call {
        public final Map<String, String> params = new HashMap<>();
        public byte[] bytes;
        public JsonObject user;
        public HttpExchange exchange;

        /** A path, query or form parameter, or a member of a JSON body; null when absent. */
        public String param(String name) {
            if (params.containsKey(name)) {
                return params.get(name);
            }
            JsonObject body = body();
            return body != null && body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
        }

        public JsonObject body() {
            try {
                JsonElement element = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
                return element.isJsonObject() ? element.getAsJsonObject() : null;
            } catch (RuntimeException e) {
                return null;
            }
        }

        public long userId() {
            return user.get("userId").getAsLong();
        }
    }

    private static class Route {
        final String method;
        final String[] segments;
        final boolean signedIn;
        final Handler handler;

        Route(String method, String path, boolean signedIn, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.signedIn = signedIn;
            this.handler = handler;
        }

        boolean matches(String method, String[] parts, Map<String, String> params) {
            if (!this.method.equals(method) || parts.length != segments.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].startsWith("{")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), parts[i]);
                } else if (!segments[i].equals(parts[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    public final Gson gson = new Gson();
    private final HttpServer mHttpServer;
    private final List<Route> mRoutes = new ArrayList<>();
    private JsonObject mData;

    public StubServer(int port) throws IOException {
        reset();
        new AccountRoutes().register(this);
        new OrderRoutes().register(this);
        new CompanyProjectRoutes().register(this);
        new EquipmentRoutes().register(this);
        new AgreementRoutes().register(this);
        new FactoryProjectRoutes().register(this);
        new IncomeRoutes().register(this);
        mHttpServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        mHttpServer.createContext("/", this::serve);
        mHttpServer.start();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("stand-in server at " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + mHttpServer.getAddress().getPort() + "/";
    }

    public void stop() {
        mHttpServer.stop(0);
    }

    /** The stored data; tests may put records in it. */
    public JsonObject data() {
        return mData;
    }

    /** Forgets every change and starts again from the seed file. */
    public synchronized void reset() {
        try (InputStream in = StubServer.class.getResourceAsStream("/stub-data.json")) {
            mData = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Adds an endpoint; {name} segments of path become parameters. */
    public void route(String method, String path, boolean signedIn, Handler handler) {
        mRoutes.add(new Route(method, path, signedIn, handler));
    }

    /** The user with the given field value, or null. */
    public JsonObject findUser(String field, String value) {
        for (JsonElement user : mData.getAsJsonArray("users")) {
            if (value.equals(user.getAsJsonObject().get(field).getAsString())) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        Call call = new Call();
        call.exchange = exchange;
        call.bytes = readAll(exchange.getRequestBody());
        parseQuery(exchange.getRequestURI().getRawQuery(), call.params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(call.bytes, StandardCharsets.UTF_8), call.params);
        }
        String[] parts = exchange.getRequestURI().getPath().substring(1).split("/");
        Object data = null;
        int code = 200;
        String msg = "ok";
        try {
            Route route = null;
            for (Route candidate : mRoutes) {
                if (candidate.matches(exchange.getRequestMethod(), parts, call.params)) {
                    route = candidate;
                    break;
                }
            }
            if (route == null) {
                throw new Refused(404, "no such endpoint: " + exchange.getRequestURI().getPath());
            }
            String token = exchange.getRequestHeaders().getFirst(TOKEN_HEADER);
            JsonObject sessions = mData.getAsJsonObject("sessions");
            if (token != null && sessions.has(token)) {
                call.user = findUser("userId", sessions.get(token).getAsString());
            }
            if (route.signedIn && call.user == null) {
                throw new Refused(401, "登录已失效，请重新登录");
            }
            data = route.handler.handle(call);
        } catch (Refused refused) {
            code = refused.code;
            msg = refused.getMessage();
        }
        byte[] answer;
        if (data instanceof byte[]) {
            answer = (byte[]) data;
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        } else {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", code);
            envelope.addProperty("msg", msg);
            envelope.add("data", data instanceof JsonElement ? (JsonElement) data : gson.toJsonTree(data));
            answer = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void parseQuery(String query, Map<String, String> params) throws UnsupportedEncodingException {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
    }
}
