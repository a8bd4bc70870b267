/*
 * Makes one blocking HTTP round trip per call over HttpURLConnection. makeServiceCall first builds
 * a single form-encoded string from the pairs. It then writes that string as the POST body, or
 * appends it to the URL for any other method value. Last, it reads the whole reply as UTF-8 text.
 * Any exception, an HTTP error status included, becomes the empty result.
 */
package com.bravonia.utility;

import org.apache.http.message.BasicNameValuePair;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

/**
 * Plain HTTP calls with form parameters. Blocks, so call it off the main thread.
 */
public class ServiceHandler {

    public final static int GET = 1;
    public final static int POST = 2;

    /**
     * Sends params form-encoded (in the body for POST, in the query for GET) and returns the reply
     * body; "" when the call fails.
     */
    public String makeServiceCall(String url, int method, List<BasicNameValuePair> params) {
        StringBuilder response = new StringBuilder();
        try {
            StringBuilder query = new StringBuilder();
            // Null params means no parameters at all. A null value is sent as empty, so the name
            // still goes out. Example: [a=1, b=null] gives "a=1&b=".
            if (params != null) {
                for (BasicNameValuePair param : params) {
                    // The '&' goes before every pair except the first, so the string never ends in
                    // a separator.
                    if (query.length() > 0) {
                        query.append('&');
                    }
                    query.append(URLEncoder.encode(param.getName(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
                }
            }
            HttpURLConnection connection;
            // Only POST gets special handling. GET and every other int take the query branch,
            // which HttpURLConnection sends as GET by default.
            if (method == POST) {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // The body has to be written before getInputStream, because that call sends the
                // request.
                OutputStream output = connection.getOutputStream();
                output.write(query.toString().getBytes("UTF-8"));
                output.close();
            } else {
                // With no parameters the URL is used as given, with no bare '?'.
                connection = (HttpURLConnection) new URL(query.length() > 0 ? url + "?" + query : url).openConnection();
            }
            // getInputStream throws for status 400 and above, which lands in the catch and returns
            // "".
            InputStreamReader reader = new InputStreamReader(connection.getInputStream(), "UTF-8");
            char[] buffer = new char[4096];
            int count;
            // Reads in chunks of up to 4096 chars until -1, appending only the count actually read
            // each time.
            while ((count = reader.read(buffer)) != -1) {
                response.append(buffer, 0, count);
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return response.toString();
    }
}
