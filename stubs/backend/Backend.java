// Stands in for the app's REST server (not in the repo): one in-process HTTP server on 127.0.0.1, data in memory; all the code's placeholder hosts are served here and the paths decide.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server: {@link #start()} binds a free port on 127.0.0.1 and returns the base URL (set it as
 * the system property {@code backend.url}); {@link #stop()} ends it and drops the data.
 * Endpoints live in one class per area (Accounts, Uploads, ...), each registering its routes in
 * {@code install()} with {@link #open} or {@link #authed}: an endpoint is one line there and one method.
 */
public final class Backend {
    static final Gson GSON = new Gson();

    private static final List<Route> ROUTES = new ArrayList<>();
    private static HttpServer server;
    private static ExecutorService pool;
    private static String base;

    private Backend() {
    }

    /** Starts the server on a free port of 127.0.0.1 with empty data; returns its base URL. */
    public static synchronized String start() {
        if (server != null) return base;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot bind 127.0.0.1", e);
        }
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        ROUTES.clear();
        Accounts.install();
        Rooms.install();
        Feeds.install();   // before Uploads: its GET "/*" would take every GET after it
        Orders.install(); Wallets.install();   // before Uploads (its GET "/*")
        Profiles.install();   // before Uploads (its GET "/*")
        Uploads.install();
        server.createContext("/", Backend::dispatch);
        pool = Executors.newCachedThreadPool();
        server.setExecutor(pool);
        server.start();
        return base;
    }

    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        pool.shutdownNow();
        server = null;
        base = null;
    }

    /** An address on this server, e.g. for the image URLs it hands out. */
    public static String url(String path) {
        return base + path;
    }

    // ---- routes ----

    interface Handler {
        Reply handle(Req req) throws Exception;
    }

    /** A path pattern is split at "/": "{name}" matches one segment, a last "*" the rest. */
    static void open(String method, String pattern, Handler handler) {
        ROUTES.add(new Route(method, pattern, false, handler));
    }

    /** As {@link #open}, but the request must carry "Authorization: Bearer <token>" of a login. */
    static void authed(String method, String pattern, Handler handler) {
        ROUTES.add(new Route(method, pattern, true, handler));
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean auth;
        final Handler handler;

        Route(String method, String pattern, boolean auth, Handler handler) {
            this.method = method;
            this.parts = segments(pattern);
            this.auth = auth;
            this.handler = handler;
        }

        /** The values of the "{name}" and "*" segments, or null when the path does not match. */
        List<String> match(String[] path) {
            List<String> vars = new ArrayList<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].equals("*")) {
                    vars.add(String.join("/", Arrays.copyOfRange(path, Math.min(i, path.length), path.length)));
                    return vars;
                }
                if (i >= path.length) return null;
                if (parts[i].startsWith("{")) vars.add(path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return parts.length == path.length ? vars : null;
        }
    }

    private static String[] segments(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/+");
    }

    private static void dispatch(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            Req req = new Req(exchange);
            synchronized (Backend.class) {
                reply = route(req);
            }
        } catch (Exception e) {
            reply = error(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static Reply route(Req req) throws Exception {
        String[] path = segments(req.path);
        for (Route r : ROUTES) {
            List<String> vars = r.method.equals(req.method) ? r.match(path) : null;
            if (vars == null) continue;
            req.vars = vars;
            if (r.auth) {
                req.user = Accounts.byAuthorization(req.header("Authorization"));
                if (req.user == null) return error(401, "Unauthenticated.");
            }
            return r.handler.handle(req);
        }
        return error(404, "Not Found.");
    }

    // ---- requests and replies ----

    /** One request: method, path, query and form fields, multipart parts, route variables, user. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, List<String>> fields = new LinkedHashMap<>();
        final Map<String, Part> files = new LinkedHashMap<>();
        private final HttpExchange exchange;
        List<String> vars = Collections.emptyList();
        Accounts.User user;

        Req(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            parseForm(exchange.getRequestURI().getRawQuery());
            String type = header("Content-Type");
            byte[] body = readAll(exchange.getRequestBody());
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type);
            } else if (body.length > 0) {
                parseForm(new String(body, StandardCharsets.UTF_8));
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The first value of a query or form field, or null. */
        String param(String name) {
            List<String> values = fields.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** The i-th "{name}" (or "*") segment of the route. */
        String var(int i) {
            return vars.get(i);
        }

        /** multipart/form-data: text parts become fields, parts with a filename become files. */
        private void parseMultipart(byte[] body, String type) throws IOException {
            String boundary = type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] head = new byte[body.length + 2];
            head[0] = '\r';
            head[1] = '\n';
            System.arraycopy(body, 0, head, 2, body.length);
            int at = indexOf(head, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length;
                if (start + 1 < head.length && head[start] == '-' && head[start + 1] == '-') break;
                int headersEnd = indexOf(head, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(head, delimiter, headersEnd);
                if (headersEnd < 0 || next < 0) break;
                String headers = new String(head, start, headersEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(head, headersEnd + 4, next);
                String name = headers.replaceAll("(?s).*\\bname=\"([^\"]*)\".*", "$1");
                if (headers.contains("filename=\"")) {
                    String filename = headers.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
                    String partType = headers.matches("(?is).*content-type:.*")
                            ? headers.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1").trim() : "application/octet-stream";
                    files.put(name, new Part(filename, partType, content));
                } else {
                    fields.computeIfAbsent(name, x -> new ArrayList<>()).add(new String(content, StandardCharsets.UTF_8));
                }
                at = next;
            }
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
                return i;
            }
            return -1;
        }

        private void parseForm(String form) throws UnsupportedEncodingException {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                fields.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
    }

    /** A file part of a multipart body. */
    static final class Part {
        final String filename;
        final String type;
        final byte[] bytes;

        Part(String filename, String type, byte[] bytes) {
            this.filename = filename;
            this.type = type;
            this.bytes = bytes;
        }
    }

    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    static Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** 200 with {"data": data}, the shape the app's beans read. */
    static Reply data(Object data) {
        return json(200, map("data", data));
    }

    static Reply error(int status, String message) {
        return json(status, map("message", message));
    }

    /** A JSON object in the order given: map("a", 1, "b", "x"). */
    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
