// Stands in for the school's server: one request as its endpoints read it (form, query or JSON fields).
package schoolserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

/**
 * The fields of one call, wherever Retrofit put them: the query string (@Query), a form body
 * (@Field) or the top level of a JSON body (@Body). A field sent twice keeps its last value.
 */
public final class Request {

    private final HttpExchange exchange;
    private final byte[] body;
    private final Map<String, String> fields = new HashMap<>();
    private JsonElement json;

    Request(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        this.body = readAll(exchange.getRequestBody());
        parseForm(exchange.getRequestURI().getRawQuery());
        String type = header("Content-Type").toLowerCase();
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text);
        } else if (type.startsWith("application/json") && !text.trim().isEmpty()) {
            json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                for (Entry<String, JsonElement> field : json.getAsJsonObject().entrySet()) {
                    if (field.getValue().isJsonPrimitive()) {
                        fields.put(field.getKey(), field.getValue().getAsString());
                    }
                }
            }
        }
    }

    /** A field's text, or "" when it was not sent. */
    public String text(String name) {
        String value = fields.get(name);
        return value == null ? "" : value;
    }

    /** A field as a number, or 0 when it was not sent or is not a number. */
    public long number(String name) {
        try {
            return Long.parseLong(text(name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean has(String name) {
        return fields.containsKey(name);
    }

    /** The JSON body as sent (null unless the body was JSON). */
    public JsonElement json() {
        return json;
    }

    public byte[] body() {
        return body;
    }

    public String header(String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    public String method() {
        return exchange.getRequestMethod();
    }

    public String path() {
        return exchange.getRequestURI().getPath();
    }

    /** This server's own address as the caller reached it, e.g. "http://127.0.0.1:8080". */
    public String base() {
        String host = header("Host");
        return "http://" + (host.isEmpty() ? "127.0.0.1:" + exchange.getLocalAddress().getPort() : host);
    }

    private void parseForm(String form) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
