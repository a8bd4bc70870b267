// Stands in for the school's server: the parts of a multipart/form-data upload (text fields and one or more files).
package schoolserver;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Splits a multipart/form-data body at its boundary (from the Content-Type header): each part's
 * name, its file name when it is a file, and its bytes.
 */
final class Multipart {

    private final Map<String, byte[]> values = new HashMap<>();
    private final Map<String, String> fileNames = new HashMap<>();

    Multipart(Request request) {
        String type = request.header("Content-Type");
        int at = type.toLowerCase().indexOf("boundary=");
        if (at < 0) {
            return;
        }
        byte[] body = request.body();
        byte[] delimiter = ("--" + type.substring(at + 9).replace("\"", "").trim()).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (next < 0 || headersEnd < 0) {
                return;
            }
            if (headersEnd > next) {
                // An empty part (two delimiter lines in a row, as the assignment upload sends) is skipped.
                start = next;
                continue;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            String name = attribute(headers, "name");
            if (name != null) {
                // The part's bytes end before the CRLF that precedes the next delimiter.
                values.put(name, Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2)));
                String fileName = attribute(headers, "filename");
                if (fileName != null) {
                    fileNames.put(name, fileName);
                }
            }
            start = next;
        }
    }

    /** A text part, or "" when it was not sent. */
    String text(String name) {
        byte[] value = values.get(name);
        return value == null ? "" : new String(value, StandardCharsets.UTF_8);
    }

    /** A file part's bytes, or null when it was not sent. */
    byte[] bytes(String name) {
        return values.get(name);
    }

    /** The file name a file part was sent under, or null. */
    String fileName(String name) {
        return fileNames.get(name);
    }

    private static String attribute(String headers, String attribute) {
        for (String piece : headers.split("[;\r\n]")) {
            String p = piece.trim();
            if (p.startsWith(attribute + "=")) {
                return p.substring(attribute.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
