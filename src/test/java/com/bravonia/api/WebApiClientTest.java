/*
 * Starts two local HTTP servers that each answer the server-time call with a different string, and
 * saves one host row per org group pointing at them. Group 100 maps to school A and group 200 maps
 * to school B, and only B's row is flagged current. Each test saves a current user in group 100
 * and then makes one real call through WebApiClient. The string that comes back shows which server
 * the call reached: getInstance must follow the user's org group, while getInstance2 must reach
 * school B.
 */
package com.bravonia.api;

import android.content.Context;

import com.bravonia.Utils.Common_Methods;
import com.bravonia.response.Get_Host_URL_Response_Table;
import com.bravonia.response.Login_Response_Table;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Which school server a call reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class WebApiClientTest {

    Context context;
    String setting;
    HttpServer schoolA, schoolB;

    @Before
    public void setUp() throws IOException {
        context = RuntimeEnvironment.getApplication();
        // clearProperty returns the removed value; with the setting gone, calls go to the hosts in
        // the table, and tearDown puts the old value back.
        setting = System.clearProperty(Common_Methods.SERVER_SETTING);
        new Delete().from(Login_Response_Table.class).query();
        new Delete().from(Get_Host_URL_Response_Table.class).query();
        // Each server binds port 0, so the OS picks a free port; host() stores the port actually
        // bound, so the two servers cannot collide.
        schoolA = server("\"school A time\"");
        schoolB = server("\"school B time\"");
        host("100", schoolA, false);
        host("200", schoolB, true);
    }

    @After
    public void tearDown() {
        // stop(0) closes each server at once, without waiting for open exchanges, so the ports are
        // freed before the next test starts.
        schoolA.stop(0);
        schoolB.stop(0);
        if (setting != null) {
            System.setProperty(Common_Methods.SERVER_SETTING, setting);
        }
    }

    /**
     * Answers /api/common/serverdatetime with the given JSON.
     */
    static HttpServer server(final String json) throws IOException {
        // A backlog of 0 leaves the queue length to the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/common/serverdatetime", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // The body is a JSON string literal, so Gson reads "\"school A time\"" as the
                // plain string school A time, without the quotes, which is what the tests compare
                // against.
                byte[] body = json.getBytes("UTF-8");
                exchange.getResponseHeaders().add("Content-Type", "application/json");
                // Giving the exact body length sends a fixed-length response, so the client knows
                // where the body ends once the stream is closed.
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        return server;
    }

    static void host(String orgGroupId, HttpServer server, boolean current) {
        Get_Host_URL_Response_Table host = new Get_Host_URL_Response_Table();
        host.setOrgGroupId(orgGroupId);
        host.setApihosturl("http://127.0.0.1:" + server.getAddress().getPort());
        host.setIsCurrentUser(current);
        host.save();
    }

    static void currentUser(String orgGroupId) {
        Login_Response_Table user = new Login_Response_Table();
        user.setUserId("11");
        user.setOrgGroupId(orgGroupId);
        user.setIsCurrentUser(true);
        user.setIsLogout(false);
        user.save();
    }

    static String serverTime(WebApi api) throws InterruptedException {
        // Slot 0 takes a successful reply and slot 1 the failure text; a final array is used
        // because the anonymous callback can write to its elements.
        final String[] reply = new String[2];
        api.getServerDateTime(new Callback<String>() {
            @Override
            public void success(String s, Response response) {
                reply[0] = s;
            }

            @Override
            public void failure(RetrofitError error) {
                reply[1] = String.valueOf(error);
            }
        });
        // Retrofit on Android delivers callbacks on the main looper, which Robolectric runs only
        // when asked, so each pass sleeps and then idles the looper. The wait is at most 200 × 20
        // ms, about 4 s, and the loop stops as soon as either slot is filled.
        for (int i = 0; i < 200 && reply[0] == null && reply[1] == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        // The failure slot is checked first, so an error shows its own text. If the wait ran out
        // with neither slot filled, this passes and null is returned, and the caller's
        // assertEquals then fails.
        assertNull(reply[1]);
        return reply[0];
    }

    @Test
    public void theUsersCallsGoToTheHostOfTheirOrgGroup() throws InterruptedException {
        currentUser("100");

        // The current user is in group 100, so getInstance reaches school A, even though school
        // B's host row is the one flagged current.
        assertEquals("school A time", serverTime(WebApiClient.getInstance(context).getWebApi_gson()));
    }

    @Test
    public void theLoginGoesToTheLastRegisteredOrgGroupEvenWithAnotherAccountCurrent() throws InterruptedException {
        currentUser("100");

        // getInstance2 reaches school B, whose host row is both the one flagged current and the
        // last one saved, even though the current user belongs to group 100.
        assertEquals("school B time", serverTime(WebApiClient.getInstance2(context).getWebApi_gson()));
    }
}
