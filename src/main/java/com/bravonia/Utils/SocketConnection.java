/*
 * Opens a fresh socket per call to port 5001, writes one UTF-8 line, reads one reply line and
 * always closes the socket afterwards. Any failure is turned into a fixed failure text.
 */
package com.bravonia.Utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Live tracking over a plain TCP socket: one message out, one reply line back. Blocks, so call it
 * off the main thread.
 */
public class SocketConnection {

    public static final int SERVERPORT = 5001;
    static final int TIMEOUT = 15000;
    private static final String FAIL_MESSAGE = "Sorry Fail to connect";

    /**
     * Sends message as one line to ip (with the bravonia.server setting, to the setting's host
     * instead) and returns the first line of the reply, or null when the server closes without
     * one. FAIL_MESSAGE when the connection or the exchange fails.
     */
    public static String EstablishConnection(Context context, String message, String ip) {
        String server = System.getProperty(Common_Methods.SERVER_SETTING);
        if (server != null && server.length() > 0) {
            // Only the host part is kept, and the port is always SERVERPORT. For example,
            // "myhost:8080" gives "myhost", reached on 5001.
            ip = server.contains(":") ? server.substring(0, server.lastIndexOf(':')) : server;
        }
        Socket socket = new Socket();
        try {
            socket.connect(new InetSocketAddress(ip, SERVERPORT), TIMEOUT);
            // The same 15 s limit applies to connecting and to each read, so a silent server ends
            // in the failure text rather than a hang.
            socket.setSoTimeout(TIMEOUT);
            PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), "UTF-8"), true);
            // Auto-flush makes println send the line at once, before the reply is awaited.
            out.println(message);
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
            return in.readLine();
        } catch (Exception e) {
            e.printStackTrace();
            return FAIL_MESSAGE;
        } finally {
            try {
                socket.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
