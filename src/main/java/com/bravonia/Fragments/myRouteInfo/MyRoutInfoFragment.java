/*
 * Shows the logged-in user's bus route: a header with the route, driver, conductor, vehicle and
 * pickup and drop locations, and below it a list of stops with their pickup and drop times.
 * onCreateView binds the views, loads the user and calls getRouteInfo. When online, getRouteInfo
 * replaces the cached route master rows with the server's, and setInfoFromDB then fills the header
 * from the local table. If a master row exists, its bus route id goes into busRoutId, and
 * getRouteDetail runs the same fetch, cache and read cycle for the stops, which
 * setInfoDetailFromDB hands to RouteAdapter. When offline or when a request fails, both steps show
 * what is already cached.
 */
package com.bravonia.Fragments.myRouteInfo;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.myRouteInfo.MyRouteDetailResponse;
import com.bravonia.response.myRouteInfo.MyRouteDetail_Table;
import com.bravonia.response.myRouteInfo.MyRouteDetail_Table_Table;
import com.bravonia.response.myRouteInfo.MyRouteInfoResponse;
import com.bravonia.response.myRouteInfo.MyRouteMaster_Table;
import com.bravonia.response.myRouteInfo.MyRouteMaster_Table_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyRoutInfoFragment extends BaseFragment {

    @Bind(R.id.llMain)
    LinearLayout llMain;
    @Bind(R.id.actvRouteCode)
    AppCompatTextView actvRouteCode;
    @Bind(R.id.actvRouteNumber)
    AppCompatTextView actvRouteNumber;
    @Bind(R.id.actvBusRoute)
    AppCompatTextView actvBusRoute;
    @Bind(R.id.actvRouteRemarks)
    AppCompatTextView actvRouteRemarks;
    @Bind(R.id.actvDriverName)
    AppCompatTextView actvDriverName;
    @Bind(R.id.actvDriverMo)
    AppCompatTextView actvDriverMo;
    @Bind(R.id.actvConductorName)
    AppCompatTextView actvConductorName;
    @Bind(R.id.actvConductorMo)
    AppCompatTextView actvConductorMo;
    @Bind(R.id.actvVehicleNo)
    AppCompatTextView actvVehicleNo;
    @Bind(R.id.actvPickUpLocation)
    AppCompatTextView actvPickUpLocation;
    @Bind(R.id.actvDropLocation)
    AppCompatTextView actvDropLocation;
    @Bind(R.id.rvRoute)
    RecyclerView rvRoute;
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * The logged-in user, read once in onCreateView. Its ids are strings passed through
     * Long.parseLong, and they key every request, delete and select here, so an id that is not
     * numeric throws NumberFormatException.
     */
    Login_Response_Table userBean;
    /**
     * Bus route id of the master row shown in the header. setInfoFromDB sets it before calling
     * getRouteDetail, and the detail request, delete and select all use it. It stays 0 until a
     * master row is found.
     */
    long busRoutId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_rout_info, container, false);
        // Views must be bound before getRouteInfo, because its offline path and its callbacks
        // write to them.
        ButterKnife.bind(this, rootView);

        setTitle(R.string.header_myRouteInfo);

        // userBean must be set before getRouteInfo, which reads its ids straight away.
        userBean = Common_Methods.getLoginUser(mActivity);

        // The layout manager is set only once. setInfoDetailFromDB later only swaps the adapter.
        rvRoute.setLayoutManager(new LinearLayoutManager(mActivity));

        getRouteInfo();


        return rootView;
    }

    /**
     * Starts the header refresh. Every path ends in setInfoFromDB, so the header always comes from
     * the local table and never directly from the response.
     */
    void getRouteInfo() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The progress indicator shown here is hidden first thing in both callbacks.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMyRouteInfo(Long.parseLong(userBean.getOrgGroupBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserSourceId()), "YOUR_API_PASSWORD", Long.parseLong(userBean.getUserId()),
                    new Callback<MyRouteInfoResponse>() {
                        @Override
                        public void success(MyRouteInfoResponse myRouteInfoResponse, Response response) {

                            methods.isProgressHide();
                            // Only statusCode 1 counts as success. Any other value shows the
                            // server's message and leaves the cached rows untouched.
                            if (myRouteInfoResponse.statusCode == 1) {

                                // Replace the cached route info of this user with the fresh one
                                new Delete().from(MyRouteMaster_Table.class).where(MyRouteMaster_Table_Table.OrgGroupBatchId.eq(Long.parseLong(userBean.getOrgGroupBatchId()))).and(MyRouteMaster_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId()))).and(MyRouteMaster_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).query();

                                // Each returned route is saved with the user's batch, group and
                                // user ids, the same three keys used by the delete above and the
                                // select in setInfoFromDB. An empty list leaves no row for this
                                // user, and setInfoFromDB then shows the no-data view.
                                for (int i = 0; i < myRouteInfoResponse.myRouteInfoList.size(); i++) {

                                    MyRouteMaster_Table myRouteMaster_table = new MyRouteMaster_Table();
                                    myRouteMaster_table.setBusRouteId(myRouteInfoResponse.myRouteInfoList.get(i).busRouteId);
                                    myRouteMaster_table.setConductorMobileNo(myRouteInfoResponse.myRouteInfoList.get(i).conductorMobileNo);
                                    myRouteMaster_table.setConductorName(myRouteInfoResponse.myRouteInfoList.get(i).conductorName);
                                    myRouteMaster_table.setDriverMobileNo(myRouteInfoResponse.myRouteInfoList.get(i).driverMobileNo);
                                    myRouteMaster_table.setDriverName(myRouteInfoResponse.myRouteInfoList.get(i).driverName);
                                    myRouteMaster_table.setOrgGroupBatchId(Long.parseLong(userBean.getOrgGroupBatchId()));
                                    myRouteMaster_table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    myRouteMaster_table.setRemark(myRouteInfoResponse.myRouteInfoList.get(i).remark);
                                    myRouteMaster_table.setRouteCode(myRouteInfoResponse.myRouteInfoList.get(i).routeCode);
                                    myRouteMaster_table.setRouteNumber(myRouteInfoResponse.myRouteInfoList.get(i).routeNumber);
                                    myRouteMaster_table.setUserId(Long.parseLong(userBean.getUserId()));
                                    myRouteMaster_table.setVehicle(myRouteInfoResponse.myRouteInfoList.get(i).vehicle);
                                    myRouteMaster_table.setBusRoute(myRouteInfoResponse.myRouteInfoList.get(i).busRoute);
                                    myRouteMaster_table.setPickupLocation(myRouteInfoResponse.myRouteInfoList.get(i).pickupLocation);
                                    myRouteMaster_table.setDropLocation(myRouteInfoResponse.myRouteInfoList.get(i).dropLocation);
                                    myRouteMaster_table.save();

                                }

                            } else {
                                // The dialog shows the server's message, and its Ok button only
                                // dismisses it.
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(myRouteInfoResponse.message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                }).show();

                            }
                            // Runs after both branches, so a rejected response still shows
                            // whatever was cached before.
                            setInfoFromDB();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // The cached header is shown first, and only then does
                            // mActivity.errorType handle the error.
                            setInfoFromDB();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // Offline, the user gets a snackbar and the header comes from the cache.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            setInfoFromDB();
        }


    }

    void setInfoFromDB() {
        // querySingle returns at most one row, so if several routes were saved for this user,
        // batch and group, only one of them is shown.
        MyRouteMaster_Table myRouteMaster_table = new Select().from(MyRouteMaster_Table.class).where(MyRouteMaster_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).and(MyRouteMaster_Table_Table.OrgGroupBatchId.eq(Long.parseLong(userBean.getOrgGroupBatchId()))).and(MyRouteMaster_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId()))).querySingle();

        if (myRouteMaster_table != null) {
            llMain.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            actvRouteCode.setText(myRouteMaster_table.getRouteCode());
            // Concatenating with an empty string turns the route number into a String before it is
            // passed to setText.
            actvRouteNumber.setText("" + myRouteMaster_table.getRouteNumber());
            actvBusRoute.setText(myRouteMaster_table.getBusRoute());
            actvRouteRemarks.setText(myRouteMaster_table.getRemark());
            actvDriverName.setText(myRouteMaster_table.getDriverName());
            actvDriverMo.setText(myRouteMaster_table.getDriverMobileNo());
            actvConductorName.setText(myRouteMaster_table.getConductorName());
            actvConductorMo.setText(myRouteMaster_table.getConductorMobileNo());
            actvVehicleNo.setText(myRouteMaster_table.getVehicle());
            actvPickUpLocation.setText(myRouteMaster_table.getPickupLocation());
            actvDropLocation.setText(myRouteMaster_table.getDropLocation());


            // Stops are loaded only when a master row exists. With no row, busRoutId keeps its
            // earlier value and the list is not reloaded.
            busRoutId = myRouteMaster_table.getBusRouteId();
            getRouteDetail();
        } else {

            // With no cached route, the header is hidden and the no-data view is shown in its
            // place.
            llMain.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Follows the getRouteInfo pattern for the stops of busRoutId, so it must run after busRoutId
     * has been set from a master row.
     */
    void getRouteDetail() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMyRouteDetail(busRoutId, Long.parseLong(userBean.getOrgGroupBatchId()), Long.parseLong(userBean.getOrgGroupId()), "YOUR_API_PASSWORD", Long.parseLong(userBean.getUserId()),
                    new Callback<MyRouteDetailResponse>() {
                        @Override
                        public void success(MyRouteDetailResponse myRouteDetailResponse, Response response) {

                            methods.isProgressHide();
                            // Unlike getRouteInfo, a status other than 1 shows only the dialog and
                            // never calls setInfoDetailFromDB, so the list keeps whatever adapter
                            // it already had.
                            if (myRouteDetailResponse.statusCode == 1) {

                                // Replace the cached stops of this route with the fresh ones
                                new Delete().from(MyRouteDetail_Table.class).where(MyRouteDetail_Table_Table.OrgGroupBatchId.eq(Long.parseLong(userBean.getOrgGroupBatchId()))).and(MyRouteDetail_Table_Table.BusRouteId.eq(busRoutId)).query();
                                // Each stop is stored with busRoutId and the user's ids.
                                // setInfoDetailFromDB selects on user id and busRoutId, so a row
                                // appears in the list only if those two values match what is saved
                                // here.
                                for (int i = 0; i < myRouteDetailResponse.myRouteInfoGridList.size(); i++) {
                                    MyRouteDetail_Table myRouteDetail_table = new MyRouteDetail_Table();
                                    myRouteDetail_table.setBusRouteId(busRoutId);
                                    myRouteDetail_table.setOrgGroupBatchId(Long.parseLong(userBean.getOrgGroupBatchId()));
                                    myRouteDetail_table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    myRouteDetail_table.setUserId(Long.parseLong(userBean.getUserId()));

                                    myRouteDetail_table.setDropTime(myRouteDetailResponse.myRouteInfoGridList.get(i).dropTime);
                                    myRouteDetail_table.setPickupTime(myRouteDetailResponse.myRouteInfoGridList.get(i).pickupTime);
                                    myRouteDetail_table.setName(myRouteDetailResponse.myRouteInfoGridList.get(i).name);

                                    myRouteDetail_table.save();
                                }

                                // The list is rebuilt from the table rather than from the
                                // response, so the online and offline paths show data from the
                                // same place.
                                setInfoDetailFromDB();


                            } else {
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(myRouteDetailResponse.message).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                }).show();

                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // On a failed request the cached stops are shown before errorType
                            // handles the error.
                            setInfoDetailFromDB();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // Offline, the user gets a snackbar and the list comes from the cache.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            setInfoDetailFromDB();
        }
    }

    /**
     * Each call builds a new RouteAdapter from the stops stored for this user and busRoutId. An
     * empty result gives an adapter with zero items, so the list shows no rows.
     */
    void setInfoDetailFromDB() {
        List<MyRouteDetail_Table> infoList = new Select().from(MyRouteDetail_Table.class).where(MyRouteDetail_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId()))).and(MyRouteDetail_Table_Table.BusRouteId.eq(busRoutId)).queryList();

        if (infoList != null) {

            RouteAdapter routeAdapter = new RouteAdapter(infoList);
            rvRoute.setAdapter(routeAdapter);
        }
    }

    /**
     * Shows a fixed list of stop rows. It keeps the list it is given and is replaced, not updated,
     * when the data changes. It is an inner class so that it can use the fragment's mActivity to
     * inflate rows.
     */
    class RouteAdapter extends RecyclerView.Adapter<RouteAdapter.ViewHolder> {

        List<MyRouteDetail_Table> infoList;

        public RouteAdapter(List<MyRouteDetail_Table> infoList) {
            this.infoList = infoList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView attaches the row to the parent itself.
            // The parent is still passed so that the row's layout parameters apply.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_my_route_info, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // position indexes infoList directly, so the number of rows equals getItemCount, which
            // is the size of the list.
            holder.actvDropTime.setText(infoList.get(position).getDropTime());
            holder.actvName.setText(infoList.get(position).getName());
            holder.actvPickupTime.setText(infoList.get(position).getPickupTime());
        }

        @Override
        public int getItemCount() {
            return infoList.size();
        }

        /**
         * Holds one row's three text views. ButterKnife.bind in the constructor fills them from
         * itemView, so they are set before onBindViewHolder writes to them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.actvName)
            AppCompatTextView actvName;
            @Bind(R.id.actvPickupTime)
            AppCompatTextView actvPickupTime;
            @Bind(R.id.actvDropTime)
            AppCompatTextView actvDropTime;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
