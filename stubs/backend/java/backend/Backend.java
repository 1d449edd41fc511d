// Stand-in for the app's backend server: the HTTP side (routing, the {code, message, data} envelope,
// the x-access-token lookup, query/form/JSON/multipart parsing, serving uploaded media).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Backend {

    /** An answer with a non-zero code; the app toasts its message. */
    static class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String message) { super(message); this.code = code; }
    }

    /** One uploaded multipart part. */
    static class Part {
        String name, fileName, contentType;
        byte[] bytes;
    }

    /** A parsed request: parameters from query and form body, a JSON body, multipart parts, the member. */
    static class Req {
        final Map<String, List<String>> params = new HashMap<>();
        JsonElement json;
        final List<Part> parts = new ArrayList<>();
        Member me;
        boolean replaced; // its token was dropped by a later login of the same member

        String str(String name) {
            List<String> v = params.get(name);
            if (v == null || v.isEmpty()) throw new ApiError(400, "缺少参数 " + name);
            return v.get(0);
        }
        String str(String name, String def) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? def : v.get(0);
        }
        int num(String name) {
            try { return Integer.parseInt(str(name)); } catch (NumberFormatException e) { throw new ApiError(400, "参数错误 " + name); }
        }
        int num(String name, int def) {
            String s = str(name, null);
            return s == null || s.isEmpty() ? def : num(name);
        }
        double dbl(String name) {
            try { return Double.parseDouble(str(name)); } catch (NumberFormatException e) { throw new ApiError(400, "参数错误 " + name); }
        }
        List<String> all(String name) { return params.getOrDefault(name, List.of()); }
        Member member() {
            if (me == null) throw replaced ? new ApiError(1, "账号在别处登录，你已离线!") : new ApiError(401, "请先登录");
            return me;
        }
    }

    interface Route { Object handle(Req r); }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Store store;
    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();

    private Backend(int port, Im im) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        store = new Store("http://127.0.0.1:" + server.getAddress().getPort(), im);
        store.routes(routes);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port) beside the app, in its process. */
    public static Backend start(int port) throws IOException { return new Backend(port, Im.IN_PROCESS); }

    /** Starts the server on its own: what it sends through the IM service is printed on the console. */
    static Backend startAlone(int port) throws IOException { return new Backend(port, Im.CONSOLE); }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    /** Test-only: marks an order paid, which applies what it bought. */
    public synchronized void markOrderPaid(String orderId) { store.markOrderPaid(orderId); }

    /**
     * Test-only (the operator's call): a message of the customer-service account to a member. type 0, 1 and 3
     * are a text (1 and 3 with a button whose clickEvent 1 offers VIP, 2 invites friends), 2 a member's card.
     */
    public synchronized void sendServiceMessage(String memberId, int type, String message, String cardMemberId,
                                                Integer clickEvent, String clickText) {
        store.sendServiceMessage(memberId, type, message, cardMemberId, clickEvent, clickText);
    }

    /** Test-only: the real-person check's outcome for a member (verifyResult reads it). */
    public synchronized void setRealPersonVerified(String memberId, boolean verified) { store.setRealPersonVerified(memberId, verified); }

    /** Test-only: the last SMS code sent to a phone (also printed on the console), or null. */
    public synchronized String lastSmsCode(String phone) { return store.lastSmsCode(phone); }

    private synchronized void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/media/")) {
                Store.Blob blob = store.blob(path.substring("/media/".length()));
                if (blob == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, blob.contentType, blob.bytes);
                }
                return;
            }
            Map<String, Object> body = new LinkedHashMap<>();
            Route route = routes.get(ex.getRequestMethod() + " " + path.replaceFirst("^/", ""));
            if (route == null) {
                send(ex, 404, "text/plain", ("no route " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            try {
                Req r = parse(ex);
                Object data = route.handle(r);
                body.put("code", 0);
                body.put("message", "success");
                body.put("data", data);
            } catch (ApiError e) {
                body.put("code", e.code);
                body.put("message", e.getMessage());
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        addPairs(r.params, ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && body.length > 0) {
            if (type.startsWith("application/x-www-form-urlencoded")) {
                addPairs(r.params, new String(body, StandardCharsets.UTF_8));
            } else if (type.startsWith("application/json")) {
                try {
                    r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                } catch (JsonParseException e) {
                    throw new ApiError(400, "请求格式错误");
                }
            } else if (type.startsWith("multipart/")) {
                parseMultipart(r, body, type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"));
            }
        }
        String token = ex.getRequestHeaders().getFirst("x-access-token");
        r.me = store.memberByToken(token);
        r.replaced = r.me == null && store.tokenReplaced(token);
        return r;
    }

    private static void addPairs(Map<String, List<String>> into, String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    private static void parseMultipart(Req r, byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            Part p = new Part();
            for (String line : new String(body, start, headerEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    p.name = attr(line, "name");
                    p.fileName = attr(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    p.contentType = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            int dataStart = headerEnd + 4;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(body, dataStart, Math.max(0, next - 2 - dataStart)); // drop the CRLF before the next delimiter
            p.bytes = out.toByteArray();
            if (p.fileName == null) {
                r.params.computeIfAbsent(p.name, x -> new ArrayList<>()).add(new String(p.bytes, StandardCharsets.UTF_8));
            } else {
                r.parts.add(p);
            }
            pos = next;
        }
    }

    private static String attr(String header, String name) {
        for (String piece : header.split(";")) {
            String t = piece.trim();
            if (t.startsWith(name + "=")) return t.substring(name.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
