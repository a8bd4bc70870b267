/*
 * Shows canteen menu entries, filtered by a canteen and a break that the user picks in two
 * spinners. Each level follows the same path: when online it fetches the list from the web API,
 * replaces the matching rows in the local database on a success status, and then reads that
 * database to fill the screen, so offline or failed calls fall back to cached data. Choosing a
 * canteen stores canteenId and loads its breaks; choosing a break stores breakId and loads the
 * menu rows shown in the recycler view. Every delete and query is scoped to the logged-in user's
 * id and organisation group id.
 */
package com.bravonia.Fragments.canteen;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.bravonia.response.canteen.BreakList_Table;
import com.bravonia.response.canteen.BreakList_Table_Table;
import com.bravonia.response.canteen.CanteenList_Table;
import com.bravonia.response.canteen.CanteenList_Table_Table;
import com.bravonia.response.canteen.GetBreakListResponse;
import com.bravonia.response.canteen.GetCanteenDetailListResponse;
import com.bravonia.response.canteen.GetCanteenDetailList_Table;
import com.bravonia.response.canteen.GetCanteenDetailList_Table_Table;
import com.bravonia.response.canteen.GetCanteenListResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The fields canteenId and breakId carry the current spinner choices between the network calls,
 * cache writes and cache reads, so each must be set before the method of the next level runs.
 */
public class CanteenSearchListFragment extends BaseFragment {

    @Bind(R.id.acsCanteenMenu)
    AppCompatSpinner acsCanteenMenu;
    @Bind(R.id.acsBreak)
    AppCompatSpinner acsBreak;
    @Bind(R.id.rvCanteen)
    RecyclerView rvCanteen;
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Read once in onCreateView; its user id and group id strings are parsed as longs for every
     * request and query, so a non-numeric value ends in NumberFormatException.
     */
    Login_Response_Table userBean;
    /**
     * Id of the canteen chosen in acsCanteenMenu, read by the break and menu methods, including
     * inside their asynchronous callbacks.
     */
    long canteenId;
    /**
     * Id of the chosen break, or 0 for the "- All -" entry or when the canteen has no breaks; 0 is
     * also sent to the API and used as the cache key for all-breaks rows.
     */
    long breakId;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_canteen_search_list, container, false);
        // Views must be bound before the layout manager is set and before any loading touches the
        // spinners or the list.
        ButterKnife.bind(this, view);

        rvCanteen.setLayoutManager(new LinearLayoutManager(mActivity));
        // The user has to be read before getCanteenList, which parses its ids.
        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle(R.string.header_canteen);

        // Starts the chain: canteens, then the chosen canteen's breaks, then the chosen break's
        // menu rows.
        getCanteenList();
        return view;
    }

    /**
     * Every branch ends in getCanteenFromDB, so the spinner is only ever filled from the database
     * and the network only refreshes it.
     */
    void getCanteenList() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            methods.isProgressShow(mActivity);

            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getCanteenList(
                    Long.parseLong(userBean.getOrgGroupId()),
                    "YOUR_API_KEY", Long.parseLong(userBean.getUserId()),
                    new Callback<GetCanteenListResponse>() {
                        @Override
                        public void success(GetCanteenListResponse response, Response response2) {

                            // Only a status of 1 replaces the cache; any other status leaves the
                            // old rows in place, and those are shown.
                            if (response.statusCode == 1) {
                                // Old rows for this user and group are deleted first, so canteens
                                // dropped on the server disappear and repeated fetches do not
                                // duplicate rows.
                                new Delete().from(CanteenList_Table.class)
                                        .where(CanteenList_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                        .and(CanteenList_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                        .query();

                                for (int i = 0; i < response.canteenMenuList.size(); i++) {

                                    CanteenList_Table canteenList_table = new CanteenList_Table();
                                    canteenList_table.setCanteenId(response.canteenMenuList.get(i).canteenId);
                                    canteenList_table.setCanteenTitle(response.canteenMenuList.get(i).canteenTitle);
                                    canteenList_table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    canteenList_table.setUserId(Long.parseLong(userBean.getUserId()));
                                    canteenList_table.save();
                                }
                            }

                            // Runs for every status, hiding the progress before the cached list is
                            // read.
                            methods.isProgressHide();
                            getCanteenFromDB();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // A failed request still falls through to the cache, so previously
                            // saved canteens stay usable.
                            mActivity.errorType(error);
                            methods.isProgressHide();
                            getCanteenFromDB();
                        }
                    });
        } else {
            // Without a connection the user is told, and the last cached canteens are shown.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            getCanteenFromDB();
        }
    }

    /**
     * With no cached canteens nothing changes: the spinner keeps its previous content and no
     * breaks are requested.
     */
    void getCanteenFromDB() {

        List<CanteenList_Table> canteenMenuList = new Select().from(CanteenList_Table.class)
                .where(CanteenList_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                .and(CanteenList_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                .queryList();

        if (canteenMenuList != null && canteenMenuList.size() > 0) {

            // Titles keep the order of canteenMenuList, so a spinner position maps straight to a
            // row; for example, position 1 selects canteenMenuList.get(1).
            ArrayList<String> canteenNameList = new ArrayList<>();
            for (int i = 0; i < canteenMenuList.size(); i++) {
                canteenNameList.add(canteenMenuList.get(i).getCanteenTitle());
            }

            getCanteenSelected(canteenMenuList, canteenNameList);

        }

    }

    /**
     * The listener captures this canteenMenuList, so the positions it receives always index into
     * the list the spinner was built from.
     */
    void getCanteenSelected(final List<CanteenList_Table> canteenMenuList, ArrayList<String> canteenNameList) {

        ArrayAdapter<String> canteenAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, canteenNameList);
        canteenAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsCanteenMenu.setAdapter(canteenAdapter);

        // A Spinner reports its initial selection after it gets an adapter, so the first canteen's
        // breaks load without the user touching it.
        acsCanteenMenu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // canteenId must be stored before getBreakList, which reads the field rather than
                // taking a parameter.
                canteenId = (canteenMenuList.get(i).getCanteenId());
                getBreakList();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Same refresh-then-read path as getCanteenList, for the breaks of the current canteenId.
     */
    void getBreakList() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            methods.isProgressShow(getActivity());

            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getBreakList(
                    canteenId, Long.parseLong(userBean.getOrgGroupId()),
                    "YOUR_API_KEY", Long.parseLong(userBean.getUserId()),
                    new Callback<GetBreakListResponse>() {
                        @Override
                        public void success(GetBreakListResponse response, Response response2) {

                            if (response.statusCode == 1) {

                                // The delete also filters on canteenId, so breaks cached for other
                                // canteens are kept.
                                new Delete().from(BreakList_Table.class)
                                        .where(BreakList_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                        .and(BreakList_Table_Table.CanteenId.eq(canteenId))
                                        .and(BreakList_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                        .query();

                                for (int i = 0; i < response.breakMenuList.size(); i++) {

                                    BreakList_Table breakList_table = new BreakList_Table();
                                    // The API gives break ids as strings; each is parsed to a long
                                    // here, so a non-numeric id throws.
                                    breakList_table.setBreakId(Long.parseLong(response.breakMenuList.get(i).breakId));
                                    breakList_table.setBreakTitle(response.breakMenuList.get(i).breakTitle);
                                    breakList_table.setCanteenId(canteenId);
                                    breakList_table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    breakList_table.setUserId(Long.parseLong(userBean.getUserId()));
                                    breakList_table.save();

                                }
                            }

                            methods.isProgressHide();
                            getBreakFromDB();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                            getBreakFromDB();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            getBreakFromDB();
        }
    }

    /**
     * Reads the cached breaks for the selected canteen. With no cached breaks the break spinner is
     * emptied, the menu rows are hidden and no menu rows are requested.
     */
    void getBreakFromDB() {

        List<BreakList_Table> breakMenuList = new Select().from(BreakList_Table.class)
                .where(BreakList_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                .and(BreakList_Table_Table.CanteenId.eq(canteenId))
                .and(BreakList_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                .queryList();

        if (breakMenuList != null && breakMenuList.size() > 0) {

            ArrayList<String> breakNameList = new ArrayList<>();
            // "- All -" goes first, so the spinner has one more entry than breakMenuList; two
            // cached breaks give three entries.
            breakNameList.add("- All -");

            for (int i = 0; i < breakMenuList.size(); i++) {
                breakNameList.add(breakMenuList.get(i).getBreakTitle());
            }

            getBreakSelected(breakMenuList, breakNameList);

        } else {
            // The previous listener holds the previous canteen's break list, so it is detached and
            // no longer maps positions into that list.
            acsBreak.setOnItemSelectedListener(null);
            acsBreak.setAdapter(new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, new ArrayList<String>()));
            breakId = 0;
            // Removing the adapter drops the previous canteen's menu rows from the list.
            rvCanteen.setAdapter(null);
            rvCanteen.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }

    }

    /**
     * As with canteens, the spinner's initial selection of "- All -" fires at once, so the
     * all-breaks menu loads first.
     */
    void getBreakSelected(final List<BreakList_Table> breakMenuList, ArrayList<String> breakNameList) {

        ArrayAdapter<String> breakAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, breakNameList);
        breakAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsBreak.setAdapter(breakAdapter);

        acsBreak.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // position 0 is the "- All -" entry, shifting the real breaks by one
                if (position == 0) {
                    breakId = 0;
                } else {
                    // Example: breaks Lunch (id 7) and Snack (id 9) give the entries All, Lunch,
                    // Snack; position 2 reads breakMenuList.get(1), so breakId becomes 9.
                    breakId = (breakMenuList.get(position - 1).getBreakId());
                }
                // breakId is set before this call because getCanteenDetailList reads the field.
                getCanteenDetailList();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Refreshes the menu rows for the pair canteenId and breakId, then shows them; unlike the
     * other levels, the cache is rewritten off the main thread in an AsyncTask.
     */
    void getCanteenDetailList() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            methods.isProgressShow(mActivity);

            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getCanteenDetailList(
                    breakId, canteenId, Long.parseLong(userBean.getOrgGroupId()),
                    "YOUR_API_KEY", Long.parseLong(userBean.getUserId()),
                    new Callback<GetCanteenDetailListResponse>() {
                        @SuppressLint("StaticFieldLeak")
                        @Override
                        public void success(final GetCanteenDetailListResponse detailRes, Response response2) {

                            if (detailRes.statusCode == 1) {

                                // The request's progress is hidden here, and the background task
                                // shows its own until its write is done.
                                methods.isProgressHide();
                                // The delete and the save of every row run in doInBackground, so a
                                // long list does not block the UI thread; the cache is read only
                                // from onPostExecute, after the write ends.
                                new AsyncTask<Void, Void, Void>() {

                                    @Override
                                    protected void onPreExecute() {
                                        super.onPreExecute();
                                        methods.isProgressShow(mActivity);
                                    }

                                    @Override
                                    protected Void doInBackground(Void... voids) {

                                        // Scoped to user, canteen, break and group, so rows cached
                                        // for "- All -" (breakId 0) and for each single break are
                                        // kept apart.
                                        new Delete().from(GetCanteenDetailList_Table.class)
                                                .where(GetCanteenDetailList_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                                .and(GetCanteenDetailList_Table_Table.CanteenId.eq(canteenId))
                                                .and(GetCanteenDetailList_Table_Table.BreakId.eq(breakId))
                                                .and(GetCanteenDetailList_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                                .query();

                                        for (int i = 0; i < detailRes.searchCanteenMenuList.size(); i++) {

                                            GetCanteenDetailList_Table detailList_table = new GetCanteenDetailList_Table();
                                            detailList_table.setBreak(detailRes.searchCanteenMenuList.get(i)._break);
                                            // Rows are stored under the requested breakId rather
                                            // than a value from the response, so all-breaks rows
                                            // are filed under 0 and found again by the same query.
                                            detailList_table.setBreakId(breakId);
                                            detailList_table.setCanteenId(canteenId);
                                            detailList_table.setDays(detailRes.searchCanteenMenuList.get(i).days);
                                            detailList_table.setItem(detailRes.searchCanteenMenuList.get(i).item);
                                            detailList_table.setMenudate(detailRes.searchCanteenMenuList.get(i).menudate);
                                            detailList_table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                            detailList_table.setTitle(detailRes.searchCanteenMenuList.get(i).title);
                                            detailList_table.setUserId(Long.parseLong(userBean.getUserId()));
                                            detailList_table.save();

                                        }


                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void aVoid) {
                                        super.onPostExecute(aVoid);
                                        methods.isProgressHide();
                                        // Runs on the main thread once the write has finished, so
                                        // the read sees the new rows.
                                        getDetailFromDB();

                                    }
                                }.execute();

                            } else {
                                // A status other than 1 keeps the old cached rows and shows them.
                                methods.isProgressHide();
                                getDetailFromDB();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                            getDetailFromDB();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            getDetailFromDB();
        }
    }

    /**
     * Reads the cached menu rows for the current canteenId and breakId on a background thread,
     * then shows them, or shows the no-data view when there are none.
     */
    @SuppressLint("StaticFieldLeak")
    void getDetailFromDB() {

        new AsyncTask<Void, Void, List<GetCanteenDetailList_Table>>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                methods.isProgressShow(mActivity);
            }

            @Override
            protected List<GetCanteenDetailList_Table> doInBackground(Void... voids) {

                // The query runs off the main thread, and its result is handed to onPostExecute.
                List<GetCanteenDetailList_Table> detailList = new Select().from(GetCanteenDetailList_Table.class)
                        .where(GetCanteenDetailList_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                        .and(GetCanteenDetailList_Table_Table.CanteenId.eq(canteenId))
                        .and(GetCanteenDetailList_Table_Table.BreakId.eq(breakId))
                        .and(GetCanteenDetailList_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                        .queryList();

                return detailList;
            }

            // onPostExecute runs on the main thread, which is needed for changing the views.
            @Override
            protected void onPostExecute(List<GetCanteenDetailList_Table> detailList) {
                super.onPostExecute(detailList);

                // A null or empty result hides the list and shows llNoDataFound; the old adapter
                // stays attached but hidden.
                if (detailList != null && detailList.size() > 0) {

                    rvCanteen.setVisibility(View.VISIBLE);
                    llNoDataFound.setVisibility(View.GONE);

                    // Each load attaches a new adapter over the fresh list, replacing the previous
                    // one.
                    CanteenAdapter canteenAdapter = new CanteenAdapter(detailList);
                    rvCanteen.setAdapter(canteenAdapter);

                } else {
                    rvCanteen.setVisibility(View.GONE);
                    llNoDataFound.setVisibility(View.VISIBLE);
                }
                methods.isProgressHide();
            }
        }.execute();

    }

    /**
     * Keeps a reference to the given list, without copying it, and reads it by position, so it
     * shows one row per cached menu entry.
     */
    class CanteenAdapter extends RecyclerView.Adapter<CanteenAdapter.ViewHolder> {

        List<GetCanteenDetailList_Table> detailList;

        public CanteenAdapter(List<GetCanteenDetailList_Table> detailList) {
            this.detailList = detailList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent but attachToRoot false lets the row take the parent's
            // layout params while RecyclerView does the attaching.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_canteen_detail, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            // Each of the five text views gets the matching field of the entry at this position.
            holder.actvBreakType.setText(detailList.get(position).getBreak());
            holder.actvDays.setText(detailList.get(position).getDays());
            holder.actvItem.setText(detailList.get(position).getItem());
            holder.actvMenuDate.setText(detailList.get(position).getMenudate());
            holder.actvTitle.setText(detailList.get(position).getTitle());
        }

        @Override
        public int getItemCount() {
            // The count equals the list size, so every position passed to onBindViewHolder is a
            // valid index.
            return detailList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.actvMenuDate)
            AppCompatTextView actvMenuDate;
            @Bind(R.id.actvDays)
            AppCompatTextView actvDays;
            @Bind(R.id.actvBreakType)
            AppCompatTextView actvBreakType;
            @Bind(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @Bind(R.id.actvItem)
            AppCompatTextView actvItem;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binding here fills the five text view fields once per holder, so
                // onBindViewHolder can reuse them for any position.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
