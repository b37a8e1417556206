/*
 * Part of the stand-in for the app's backend servers (see BackendServer): the small request and
 * reply helper that every API class shares. A request's parameters may come from the query string,
 * a url-encoded form, multipart text parts or a JSON body; p() reads them all the same way.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Parses each request once in the Req constructor: query-string pairs go into a case-insensitive
 * parameter map first, then the body adds pairs according to Content-Type. Multipart text parts
 * and url-encoded pairs overwrite earlier values, while top-level JSON primitives are added only
 * where no query value exists; multipart file parts go into a separate map. Handlers read values
 * through p() and its helpers, which trim them and turn an absent value into an empty string or
 * NaN. Replies are either Res objects for raw bytes and redirects, or JsonObjects built with ok,
 * fail, obj and el, where Double and Float values without a fraction are written as integers and
 * others are rounded to two decimals.
 */
final class Http {
    private Http() {}

    /** One uploaded file (or text) part of a multipart body. */
    static final class Part {
        String name, filename, contentType;
        byte[] data;
        String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    /** A parsed request. Parameter names are matched without regard to case. */
    static final class Req {
        final String method, path;
        final Headers headers;
        final byte[] body;
        final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        final Map<String, Part> files = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        JsonObject json;

        Req(String method, String path, String rawQuery, Headers headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.headers = headers;
            this.body = body;
            parseForm(rawQuery, params);
            String type = headers.getFirst("Content-Type");
            type = type == null ? "" : type.toLowerCase(Locale.ROOT);
            if (type.startsWith("multipart/")) parseMultipart(type);
            else if (type.startsWith("application/x-www-form-urlencoded")) parseForm(text(), params);
            else if (body.length > 0) {
                String t = text().trim();
                if (t.startsWith("{")) {
                    try {
                        json = JsonParser.parseString(t).getAsJsonObject();
                        for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                            JsonElement v = e.getValue();
                            if (v.isJsonPrimitive()) params.putIfAbsent(e.getKey(), v.getAsString());
                        }
                    } catch (RuntimeException ignored) { /* not JSON: left to the handler */ }
                }
            }
        }

        String text() { return new String(body, StandardCharsets.UTF_8); }

        /** The named parameter, trimmed, or "" when absent. */
        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }

        /** The first present parameter among several spellings. */
        String any(String... names) {
            for (String n : names) if (!p(n).isEmpty()) return p(n);
            return "";
        }

        boolean has(String name) { return !p(name).isEmpty(); }

        double num(String name) { return parseNum(p(name)); }

        String header(String name) {
            String v = headers.getFirst(name);
            return v == null ? "" : v.trim();
        }

        Part file(String name) { return files.get(name); }

        private void parseMultipart(String type) {
            int b = type.indexOf("boundary=");
            if (b < 0) return;
            String boundary = headers.getFirst("Content-Type").substring(b + 9).replace("\"", "").split(";")[0].trim();
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF after the delimiter
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, delim, start);
                if (headEnd < 0 || next < 0) break;
                Part part = new Part();
                for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                    String lower = line.toLowerCase(Locale.ROOT);
                    if (lower.startsWith("content-disposition:")) {
                        part.name = attr(line, "name");
                        part.filename = attr(line, "filename");
                    } else if (lower.startsWith("content-type:")) {
                        part.contentType = line.substring(13).trim();
                    }
                }
                int dataEnd = next - 2; // CRLF before the next delimiter
                part.data = new byte[Math.max(0, dataEnd - (headEnd + 4))];
                System.arraycopy(body, headEnd + 4, part.data, 0, part.data.length);
                if (part.name != null) {
                    if (part.filename != null) files.put(part.name, part);
                    else params.put(part.name, part.text());
                }
                pos = next;
            }
        }
    }

    private static String attr(String line, String key) {
        for (String piece : line.split(";")) {
            String t = piece.trim();
            if (t.startsWith(key + "=")) return t.substring(key.length() + 1).replace("\"", "");
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static double parseNum(String s) {
        try {
            return s == null || s.trim().isEmpty() ? Double.NaN : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** A raw reply (pages, images, redirects); JSON replies are plain JsonElements. */
    static final class Res {
        int code = 200;
        String contentType = "text/html; charset=utf-8";
        byte[] body = new byte[0];
        String location;

        static Res html(String html) {
            Res r = new Res();
            r.body = html.getBytes(StandardCharsets.UTF_8);
            return r;
        }

        static Res bytes(String type, byte[] data) {
            Res r = new Res();
            r.contentType = type;
            r.body = data;
            return r;
        }

        static Res redirect(String url) {
            Res r = new Res();
            r.code = 302;
            r.location = url;
            return r;
        }

        static Res notFound(String what) {
            Res r = new Res();
            r.code = 404;
            r.contentType = "application/json; charset=utf-8";
            r.body = fail("Not found: " + what).toString().getBytes(StandardCharsets.UTF_8);
            return r;
        }
    }

    // ---- JSON building ----

    /** The usual envelope: status "true", the message under `massage`, and data. */
    static JsonObject ok(String massage, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "true");
        o.addProperty("massage", massage);
        o.add("data", el(data));
        return o;
    }

    /** A refusal: status "false", the reason under `massage`, data null. */
    static JsonObject fail(String massage) {
        JsonObject o = new JsonObject();
        o.addProperty("status", "false");
        o.addProperty("massage", massage);
        o.add("data", JsonNull.INSTANCE);
        return o;
    }

    /** Builds an object from key/value pairs: obj("a", 1, "b", "x"). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(el(x));
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Double || v instanceof Float) return number(((Number) v).doubleValue());
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Iterable) return arr((Iterable<?>) v);
        return new JsonPrimitive(v.toString());
    }

    /** A number written as an integer when it has no fraction (500 rather than 500.0). */
    static JsonPrimitive number(double d) {
        if (d == Math.rint(d) && Math.abs(d) < 1e15) return new JsonPrimitive((long) d);
        return new JsonPrimitive(Math.round(d * 100) / 100.0);
    }

    static String money(double d) { return String.format(Locale.US, "%.2f", d); }

    static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
