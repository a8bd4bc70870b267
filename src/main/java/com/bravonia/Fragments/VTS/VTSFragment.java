/*
 * Shows a bus-tracking screen for the logged-in user, either as a native map with live vehicle
 * polling or as a web page. On activity creation it reads the cached vendor name from the local
 * database, keyed by user and org group, and fetches and caches it from the API when absent.
 * "Sahaj" leads to the map; any other name leads to a cached or fetched tracking URL that loads in
 * the WebView. Once the map is ready and GPS tracking is enabled, it fetches the vehicle position
 * at once and then every INTERVAL_TIME through a Handler, redrawing one marker per valid reply.
 * onPause and onResume stop and restart that polling through the shared handler, runnable, mMap
 * and connected fields.
 */
package com.bravonia.Fragments.VTS;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.Utils.GPSTracker;
import com.bravonia.Utils.SocketConnection;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.vts.GetTrackMyBusResponse;
import com.bravonia.response.vts.GetVtsVenderResponse;
import com.bravonia.response.vts.TrackMyBus_Table;
import com.bravonia.response.vts.TrackMyBus_Table_Table;
import com.bravonia.response.vts.VtsVender_Table;
import com.bravonia.response.vts.VtsVender_Table_Table;

import java.util.Map;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VTSFragment extends BaseFragment implements OnMapReadyCallback {

    @Bind(R.id.llMap)
    LinearLayout llMap;
    /**
     * Assigned only in onMapReady, so it stays null on the web-view path; onResume relies on that
     * to avoid starting polling there.
     */
    private GoogleMap mMap;
    @Bind(R.id.webView)
    WebView webView;
    /**
     * Cleared in onPause when polling stops, and in onDestroy; onResume restarts polling only while
     * this is false.
     */
    boolean connected = true;
    /**
     * Loaded in onViewCreated; every query and request parses its ids with Long.parseLong, so a
     * non-numeric id throws NumberFormatException.
     */
    Login_Response_Table userBean;
    SocketConnection connection;

    double prevLat = 0.0, prevLong = 0.0;
    /**
     * Both are built together in startCycle and shared with onPause, onResume and the
     * live-tracking callback, which all remove or repost the same runnable.
     */
    Handler handler;
    Runnable runnable;
    /**
     * Delay in milliseconds between polls, also used for the first post after a resume.
     */
    final int INTERVAL_TIME = 5000;// 5 seconds

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag here has no effect on posted callbacks; only onPause removes them.
        connected = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reposts the runnable built in startCycle, so polling resumes only if a map exists, the
        // runnable was built and the flag was cleared.
        if (!connected && mMap != null && handler != null && runnable != null) {
            connected = true;
            // Without internet the flag is already true and nothing is posted, so polling stays
            // off until a later onPause clears the flag and the next resume tries again.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                handler.postDelayed(runnable, INTERVAL_TIME);
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // On the web-view path the handler is null, so the flag is not cleared and onResume never
        // starts polling.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            connected = false;
        }
    }

    public VTSFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_vts, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to come before onActivityCreated, which is the first place llMap and webView
        // are used.
        ButterKnife.bind(this, view);

        // Must be loaded before onActivityCreated, whose database query dereferences it.
        userBean = Common_Methods.getLoginUser(mActivity);

        setTitle();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores the title and drawer state when the fragment is shown again after being hidden.
        if (!hidden) {
            setTitle();
        }
    }

    void setTitle() {
        mActivity.setTitle("Track My Bus", 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A cached vendor row for this user and org group skips the network call; only a missing
        // row triggers getVTSVender.
        VtsVender_Table vtsVender = new Select().from(VtsVender_Table.class)
                .where(VtsVender_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                .and(VtsVender_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                .querySingle();
        if (vtsVender == null) {
            getVTSVender();
        } else {
            venderName = vtsVender.getVTSVendorName();
            openMapOrWebView();
        }
    }

    void openMapOrWebView() {
        // The comparison ignores case, so "SAHAJ" also opens the map. Any other name, including
        // the empty default, goes to the web-view path.
        if (venderName.equalsIgnoreCase("Sahaj")) {
            llMap.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            proceedWithNativeMap();
        } else {
            getTrackMyBusFromDB();
        }
    }

    void proceedWithNativeMap() {
        // getMapAsync invokes onMapReady later. If the map fragment is not found, the resulting
        // exception is caught and printed, and the map area stays empty.
        try {
            // Get a handle to the fragment and register the callback.
            SupportMapFragment mapFragment = (SupportMapFragment)
                    getChildFragmentManager().findFragmentById(R.id.map);
            mapFragment.getMapAsync(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    void proceedWithWebView() {
        // JavaScript and DOM storage are enabled. The page is fitted to a wide viewport, and
        // LOAD_NO_CACHE makes every load fetch fresh content from the network.
        String url = trackMyBusUrl;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);


        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.loadUrl(url);
    }

    /**
     * Set either from the database row or from the first entry of the vendor list; the empty
     * default means no vendor is known yet.
     */
    String venderName = "";

    void getVTSVender() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(getActivity());
            long _userId = Long.parseLong(userBean.getUserId());
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header()
                    .getVTSVender(Long.parseLong(userBean.getOrgGroupId()),
                            "YOUR_API_PASSWORD", _userId, new Callback<GetVtsVenderResponse>() {
                                @Override

                                public void success(GetVtsVenderResponse getVtsVenderResponse, Response response) {
                                    methods.isProgressHide();
                                    if (getVtsVenderResponse.statusCode == 1) {
                                        // Deleting the user's existing rows before inserting keeps
                                        // repeated fetches from piling up duplicate vendor rows
                                        // for the same user and org group.
                                        new Delete().from(VtsVender_Table.class)
                                                .where(VtsVender_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                                .and(VtsVender_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                                .query();
                                        // Every vendor in the list is saved, but only the first
                                        // one's name is used now. A later querySingle in
                                        // onActivityCreated reads back just one of these rows.
                                        for (int i = 0; i < getVtsVenderResponse.vTSVendorList.size(); i++) {
                                            VtsVender_Table _objVender = new VtsVender_Table();
                                            _objVender.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                            _objVender.setUserId(Long.parseLong(userBean.getUserId()));
                                            _objVender.setVTSVendorName(getVtsVenderResponse.vTSVendorList.get(i).vTSVendorName);
                                            _objVender.save();
                                        }
                                        // An empty list is treated like a failed status: the user
                                        // sees the alert and the screen is closed.
                                        if (getVtsVenderResponse.vTSVendorList.size() > 0) {
                                            venderName = getVtsVenderResponse.vTSVendorList.get(0).vTSVendorName;
                                            openMapOrWebView();
                                        } else {
                                            showErrorAlert();
                                        }
                                    } else {
                                        showErrorAlert();
                                    }
                                }

                                // A network failure hides the progress and reports the error, but
                                // shows no alert and leaves the screen open without content.
                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                }
                            });

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    void showErrorAlert() {
        new AlertDialog.Builder(mActivity)
                .setMessage("Problem loading VTS." +
                        " Please try later or contect to your Administrator")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Dismissing the alert also leaves this screen, so each failure path that
                        // shows it ends the tracking view.
                        mActivity.onBackPressed();
                    }
                })
                .show();
    }


    String trackMyBusUrl = "";

    /**
     * The cache key is four ids: user, org group, batch and source. A change in any one of them
     * misses the cache and triggers a fresh fetch.
     */
    void getTrackMyBusFromDB() {
        TrackMyBus_Table trackTable = new Select().from(TrackMyBus_Table.class)
                .where(TrackMyBus_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                .and(TrackMyBus_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                .and(TrackMyBus_Table_Table.OrgGroupBatchId.eq(Long.parseLong(userBean.getOrgGroupBatchId())))
                .and(TrackMyBus_Table_Table.SourceId.eq(Long.parseLong(userBean.getUserSourceId())))
                .querySingle();
        if (trackTable == null) {
            getTrackMyBus();
        } else {
            llMap.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            trackMyBusUrl = trackTable.getVTSUrl();
            proceedWithWebView();
        }
    }


    void getTrackMyBus() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(getActivity());
            long _userId = Long.parseLong(userBean.getUserId());
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header()
                    .getTrackMyBus(Long.parseLong(userBean.getOrgGroupBatchId()),
                            Long.parseLong(userBean.getOrgGroupId()),
                            Long.parseLong(userBean.getUserSourceId()),
                            "YOUR_API_PASSWORD", _userId,
                            new Callback<GetTrackMyBusResponse>() {
                                @Override
                                public void success(GetTrackMyBusResponse getTrackMyBusResponse, Response response) {
                                    methods.isProgressHide();
                                    if (getTrackMyBusResponse.statusCode == 1) {
                                        // Existing rows for the same four ids are deleted first,
                                        // so the table keeps at most one URL per key, taken from
                                        // the first list entry.
                                        new Delete().from(TrackMyBus_Table.class)
                                                .where(TrackMyBus_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                                .and(TrackMyBus_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                                .and(TrackMyBus_Table_Table.OrgGroupBatchId.eq(Long.parseLong(userBean.getOrgGroupBatchId())))
                                                .and(TrackMyBus_Table_Table.SourceId.eq(Long.parseLong(userBean.getUserSourceId())))
                                                .query();
                                        if (getTrackMyBusResponse.trackMyBusList.size() > 0) {
                                            TrackMyBus_Table trackTable = new TrackMyBus_Table();
                                            trackTable.setOrgGroupBatchId(Long.parseLong(userBean.getOrgGroupBatchId()));
                                            trackTable.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                            trackTable.setSourceId(Long.parseLong(userBean.getUserSourceId()));
                                            trackTable.setUserId(Long.parseLong(userBean.getUserId()));
                                            trackTable.setVTSUrl(getTrackMyBusResponse.trackMyBusList.get(0).vTSUrl);
                                            trackTable.save();
                                            trackMyBusUrl = getTrackMyBusResponse.trackMyBusList.get(0).vTSUrl;
                                            proceedWithWebView();
                                        } else {
                                            showErrorAlert();
                                        }
                                    } else {
                                        showErrorAlert();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                }
                            });

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        mMap.getUiSettings().setMyLocationButtonEnabled(true);
        mMap.getUiSettings().setAllGesturesEnabled(true);
        mMap.getUiSettings().setIndoorLevelPickerEnabled(true);
        // Turning on the my-location layer needs location permission granted beforehand; without
        // it the Maps API throws SecurityException.
        mMap.setMyLocationEnabled(true);

        GPSTracker gps = new GPSTracker(mActivity);

        // Polling starts only in this branch. When GPS tracking is off, the user sees an alert, no
        // cycle is built, and onResume never polls.
        if (gps.getIsGPSTrackingEnabled()) {
            double lon = gps.getLongitude();
            double lat = gps.getLatitude();
            LatLng myLocation = new LatLng(lat, lon);
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            mMap.addMarker(new MarkerOptions()
                    .position(myLocation));
            mMap.moveCamera(CameraUpdateFactory.newLatLng(myLocation));
            mMap.animateCamera(CameraUpdateFactory.zoomTo(30));
            // One fetch happens immediately and startCycle schedules the next, so requests go out
            // at 0, 5, 10 seconds and onward.
            getVtsLiveTracking();
            startCycle();
        } else {
            new AlertDialog.Builder(mActivity)
                    .setMessage("To continue, " +
                            "turn on device location, which uses Google's location service." +
                            "This may change the location mode you've selected for your device. " +
                            "For details, go to Settings > Location.")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }


    private void setVehicleOnMap(JSONObject obj) {
        try {
            // A null object shows a "no data" alert and leaves the map untouched.
            if (obj == null) {
                methods.showAlertDialogGeneral(mActivity, "Alert", "OK", null, "Oops.!! No data available.");
            } else {
                MarkerOptions markerOptions;

                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                // Clearing the map also removes the own-location marker added in onMapReady, so
                // after the first reply only the vehicle marker is shown.
                mMap.clear();
                // getString throws JSONException when a key is missing, and a non-numeric value
                // makes parseDouble throw. Either is caught below after the map has already been
                // cleared, leaving it empty until the next good reply.
                final double lat = Double.parseDouble(obj.getString("LAT"));
                final double lng = Double.parseDouble(obj.getString("LON"));

                final String snippet = "Vehicle Type: " + obj.getString("VEHICLETYPE") + "\n"
                        + "Vehicle Status: " + obj.getString("VEHICLESTATUS") + "\n"
                        + "Vehicle No.: " + obj.getString("VEHICLENAME") + "\n"
                        + "Location: " + obj.getString("LOCATION");
                markerOptions = new MarkerOptions()
                        .position(new LatLng(lat, lng))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.bus4));
                markerOptions.title(obj.getString("VEHICLE_ID"));
                builder.include(markerOptions.getPosition());

                // The listener is replaced on every redraw, so a click shows the latest snippet.
                // Returning true consumes the click, which suppresses the default info window and
                // camera move.
                mMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                    @Override
                    public boolean onMarkerClick(Marker marker) {
                        methods.showAlertDialogGeneral(mActivity, "Vehicle Info.",
                                "OK", null, snippet);

                        return true;
                    }
                });

                mMap.addMarker(markerOptions);

                // Each update re-centres the camera on the vehicle at zoom 17, so panning away is
                // undone every poll.
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 17));
            }//end else
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startCycle() {
        handler = new Handler();
        // Each run issues an asynchronous fetch and immediately reposts itself. Polls therefore go
        // out every 5 seconds whether or not the previous reply has arrived.
        runnable = new Runnable() {
            @Override
            public void run() {
                getVtsLiveTracking();
                handler.postDelayed(runnable, INTERVAL_TIME);
            }
        };
        handler.postDelayed(runnable, INTERVAL_TIME);
    }

    private float angleFromCoordinate(double lat1, double long1, double lat2,
                                      double long2) {

        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);

        // atan2 gives a result in radians, which is turned into degrees, shifted into 0 to 360,
        // and then mirrored. For example, 90 stays 90 after the shift and becomes 270; 0 becomes
        // 360, so the result lies in (0, 360].
        double brng = Math.atan2(y, x);

        brng = Math.toDegrees(brng);
        brng = (brng + 360) % 360;
        brng = 360 - brng;

        String str = String.valueOf(brng);

        // Converting through String narrows the double to a float, for example "270.0" becomes
        // 270.0f.
        return Float.valueOf(str);
    }

    void getVtsLiveTracking() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getVTSInstance(mActivity).getWebApiForGetMethod()
                        .getVTSLiveTracking("BravoniaSchoolLiveTracking",
                                userBean.getUserSourceId(), new Callback<JsonObject>() {
                                    @Override
                                    public void success(JsonObject jsonObject, Response response) {
                                        try {
                                            // Gson's toString keeps the JSON quotes, so a status
                                            // of "valid" arrives as "\"valid\"" and is stripped to
                                            // valid. A missing status makes get return null, and
                                            // the resulting exception is swallowed below.
                                            String status = jsonObject.get("status").toString();
                                            status = removeUnnecessaryDoubleQuotes(status);
                                            if (status.equals("valid")) {
                                                JsonObject obj = jsonObject.getAsJsonObject("data");
                                                // The reply is rebuilt as an org.json object with
                                                // plain strings because setVehicleOnMap reads it
                                                // through getString. Each field must arrive as a
                                                // JSON string, since stripping drops the first and
                                                // last character, as in "\"12.97\"" becoming 12.97.
                                                JSONObject objData = new JSONObject();
                                                objData.put("VEHICLE_ID", removeUnnecessaryDoubleQuotes(obj.get("VEHICLE_ID").toString()));
                                                objData.put("LON", removeUnnecessaryDoubleQuotes(obj.get("LON").toString()));
                                                objData.put("LAT", removeUnnecessaryDoubleQuotes(obj.get("LAT").toString()));
                                                objData.put("VEHICLESTATUS", removeUnnecessaryDoubleQuotes(obj.get("VEHICLESTATUS").toString()));
                                                objData.put("VEHICLETYPE", removeUnnecessaryDoubleQuotes(obj.get("VEHICLETYPE").toString()));
                                                objData.put("VEHICLENO", removeUnnecessaryDoubleQuotes(obj.get("VEHICLENO").toString()));
                                                objData.put("VEHICLENAME", removeUnnecessaryDoubleQuotes(obj.get("VEHICLENAME").toString()));
                                                objData.put("ANGLE", removeUnnecessaryDoubleQuotes(obj.get("ANGLE").toString()));
                                                objData.put("LOCATION", removeUnnecessaryDoubleQuotes(obj.get("LOCATION").toString()));
                                                setVehicleOnMap(objData);
                                            } else {
                                                // Any non-valid status stops the polling and shows
                                                // the server's status text. Pressing OK removes the
                                                // callbacks again and leaves the screen.
                                                handler.removeCallbacks(runnable);
                                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                        .setMessage(status)
                                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                dialog.dismiss();
                                                                handler.removeCallbacks(runnable);
                                                                mActivity.onBackPressed();
                                                            }
                                                        })
                                                        .show();
                                            }
                                        } catch (Exception exp) {

                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        // A failed request reports the error but does not stop
                                        // polling, because the runnable has already rescheduled
                                        // itself.
                                        mActivity.errorType(error);

                                    }

                                }
                        );
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Strips the surrounding quotes from a JSON element's string form
    String removeUnnecessaryDoubleQuotes(String value){
        // For "\"Bus 1\"" this returns Bus 1. A value shorter than two characters throws
        // StringIndexOutOfBoundsException, which the callers' try blocks catch.
        return value.substring(1, value.length() - 1);
    }

    /**
     * Alternative fetch over SocketConnection that runs the request on a background thread and
     * draws the reply on the UI thread through setVehicleOnMap.
     */
    public class getLiveTrackingTask extends AsyncTask<String, String, String> {
        String response = null;
        Map<String, Map<String, String>> mapRefreshLiveTracking = null;

        @Override
        protected String doInBackground(String... params) {
            try {
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                // The login user is read again on the background thread. The request is
                // pipe-delimited: the tracking name, the source id, then a trailing pipe.
                response = connection.EstablishConnection(mActivity, "BravoniaSchoolLiveTracking|" + userBean.getUserSourceId() + "|", "203.0.113.9");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Returns null when the connection throws before assignment, which onPostExecute
            // reports as a server problem.
            return response;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            // EstablishConnection's failure text is matched exactly and shown as a toast; any
            // other non-null text is parsed as JSON.
            if (response != null && response.equals("Sorry Fail to connect")) {
                Toast.makeText(mActivity, "Fail to connect internet.", Toast.LENGTH_SHORT).show();
            } else {
                if (response != null) {
                    try {
                        JSONObject obj = new JSONObject(response);
                        if (obj != null) {
                            setVehicleOnMap(obj);
                        } else {
                            methods.showAlertDialogGeneral(mActivity, "Alert", "OK", null, "Oops.!! Server not responding properly.");
                        }
                    } catch (Exception e) {
                        // A reply that is not valid JSON, or lacks a field that setVehicleOnMap
                        // needs, ends here, and the alert shows the exception's message.
                        e.printStackTrace();
                        methods.showAlertDialogGeneral(mActivity, "Alert", "OK", null, e.getLocalizedMessage());
                    }
                } else {
                    methods.showAlertDialogGeneral(mActivity, "Alert", "OK", null, "Oops.!! Server not responding properly.");
                }
            }
        }
    }
}
