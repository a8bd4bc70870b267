/*
 * Builds Retrofit WebApi proxies for a chosen base address. The static factories pick the address:
 * the current user's school host, the saved host, the last registered group's host, or a fixed
 * outside service. The constructor lets the bravonia.server setting replace that address, and
 * create assembles a fresh RestAdapter on every call. All adapters run requests on the counting
 * executor CALLS and post callbacks through MainThreadExecutor, so isLoading reports across every
 * client whether any answer is still pending.
 */
package com.bravonia.api;

import android.content.Context;

import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.MyPreferences;
import com.bravonia.response.Get_Host_URL_Response_Table;
import com.bravonia.response.Get_Host_URL_Response_Table_Table;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.android.MainThreadExecutor;
import retrofit.converter.GsonConverter;

/**
 * Retrofit clients of WebApi, one per server base address. Replies and JSON bodies go through
 * Gson, which reads only the model fields marked @Expose (the server's); the unmarked ones are
 * local columns. A Callback&lt;String&gt; gets a JSON string or number as its text.
 *
 * With the bravonia.server setting every base address is http://&lt;setting&gt;.
 */
public class WebApiClient {

    /**
     * These are fixed bases of outside services; the bravonia.server setting still replaces each
     * of them when it is set.
     */
    static final String PAYTM_URL = "https://securegw.paytm.in";
    /**
     * The live-tracking server, the host VTSFragment's socket path also talks to.
     */
    static final String VTS_URL = "http://203.0.113.9";
    static final String YOUTUBE_URL = "https://www.googleapis.com/youtube/v3";

    static final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    /**
     * Asks for JSON replies; the header variants send it.
     */
    static final RequestInterceptor JSON_HEADERS = new RequestInterceptor() {
        @Override
        public void intercept(RequestFacade request) {
            request.addHeader("Accept", "application/json");
        }
    };

    /**
     * Every client's calls run on one pool; a call counts as running until it has handed its
     * answer (or error) to the main thread.
     */
    static final AtomicInteger callsRunning = new AtomicInteger();
    /**
     * A cached pool starts threads as needed and reuses idle ones, so concurrent calls never wait
     * for each other.
     */
    static final ExecutorService pool = Executors.newCachedThreadPool();
    /**
     * The increment happens on the calling thread before the task is queued, so isLoading is
     * already true when the request method returns. The finally decrements the count even when the
     * call throws.
     */
    static final Executor CALLS = new Executor() {
        @Override
        public void execute(final Runnable call) {
            callsRunning.incrementAndGet();
            pool.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        call.run();
                    } finally {
                        callsRunning.decrementAndGet();
                    }
                }
            });
        }
    };

    private final String baseUrl;

    private WebApiClient(String baseUrl) {
        String server = System.getProperty(Common_Methods.SERVER_SETTING);
        this.baseUrl = server != null && server.length() > 0 ? "http://" + server : baseUrl;
    }

    /**
     * The school server of the current login user's organisation group.
     */
    public static WebApiClient getInstance(Context context) {
        // The host is looked up afresh on every call, so a change of current user takes effect
        // with the next client.
        return new WebApiClient(Common_Methods.getHostUrl(context, Common_Methods.get_Current_LoginUser_orgGrpId(context)));
    }

    /**
     * The host last saved by Common_Methods.saveHostUrl.
     */
    public static WebApiClient getInstance1(Context context) {
        return new WebApiClient(MyPreferences.getPref(context, Common_Methods.HOST_URL));
    }

    /**
     * The school server of the organisation group last registered on this device (the host row
     * marked current), which holds from the login on, before the new user is current.
     */
    public static WebApiClient getInstance2(Context context) {
        Get_Host_URL_Response_Table host = new Select().from(Get_Host_URL_Response_Table.class)
                .where(Get_Host_URL_Response_Table_Table.IsCurrentUser.is(true)).querySingle();
        // With no current host row, the group is null and getHostUrl falls back to the saved host.
        return new WebApiClient(Common_Methods.getHostUrl(context, host != null ? host.getOrgGroupId() : null));
    }

    public static WebApiClient getPaytmInstance(Context context) {
        return new WebApiClient(PAYTM_URL);
    }

    public static WebApiClient getVTSInstance(Context context) {
        return new WebApiClient(VTS_URL);
    }

    public static WebApiClient getYoutubeInstance(Context context) {
        return new WebApiClient(YOUTUBE_URL);
    }

    /**
     * Whether a call to a server is still waiting for its answer to reach the main thread.
     */
    public static boolean isLoading() {
        // This is only a snapshot: a call queued right afterwards can make it stale at once.
        return callsRunning.get() > 0;
    }

    WebApi create(boolean withHeaders) {
        // A new adapter and proxy are built on every getWebApi* call; nothing is cached.
        RestAdapter.Builder builder = new RestAdapter.Builder()
                .setEndpoint(baseUrl)
                .setExecutors(CALLS, new MainThreadExecutor())
                .setConverter(new GsonConverter(gson));
        if (withHeaders) {
            builder.setRequestInterceptor(JSON_HEADERS);
        }
        return builder.build().create(WebApi.class);
    }

    public WebApi getWebApi() {
        return create(false);
    }

    /**
     * Same client as getWebApi: no headers and the same shared Gson.
     */
    public WebApi getWebApi_gson() {
        return create(false);
    }

    public WebApi getWebApi_gson_object() {
        return create(false);
    }

    public WebApi getWebApi_Header() {
        return create(true);
    }

    public WebApi getWebApi_gson_With_Header() {
        return create(true);
    }

    /**
     * For the GET services (Paytm status, VTS live tracking, YouTube search).
     */
    public WebApi getWebApiForGetMethod() {
        return create(false);
    }
}
