/*
 * Lists the logged-in user's calendar entries for one month, read from the local
 * Calendar_Response_Table. The page title arrives as a "Title" argument and is shown as the
 * activity title. In onActivityCreated, common_methods.getMonth turns that title into the month
 * value used in the query. setModelCalenderList builds a fresh inner CalenderFragmentAdapter over
 * the matching rows and switches between the list and a no-data message. The adapter binds each
 * row's date range, title, remark and highlight colour into CalenderFragmentViewHolder views.
 */
package com.bravonia.Fragments.Calendar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.Methods;
import com.bravonia.response.Calendar_Response_Table;
import com.bravonia.response.Calendar_Response_Table_Table;
import com.bravonia.response.Login_Response_Table;

import java.util.List;

public class CalendarDetailPageFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    CalenderFragmentAdapter calenderFragmentAdapter;
    @Bind(R.id.list_calender_items)
    RecyclerView list_calender_items;
    @Bind(R.id.no_data_found)
    TextView no_data_found;
    private String mParam1;
    private String mParam2;
    String Month = "", title = "";

    public CalendarDetailPageFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment for the given title.
     *
     * @param param1 Title of the page.
     * @return A new instance of fragment CalendarDetailPageFragment.
     */
    public static CalendarDetailPageFragment newInstance(String param1) {
        CalendarDetailPageFragment fragment = new CalendarDetailPageFragment();
        Bundle args = new Bundle();
        // The "Title" key here must match the one onCreate reads back.
        args.putString("Title", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, title stays "", and that empty value becomes both the shown title and
        // the input to getMonth.
        if (getArguments() != null) {
            title = getArguments().getString("Title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_cal_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the views and layout manager are set up here; the adapter is attached later by
        // setModelCalenderList.
        ButterKnife.bind(this,view);
        mActivity.setTitle(title, 2);
        mActivity.drawerdisable(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list_calender_items.setLayoutManager(layoutManager);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onViewCreated, so list_calender_items is already bound and has its layout
        // manager when the adapter is attached.
        setModelCalenderList(common_methods.getMonth(title));

    }

    /**
     * Each call queries again and replaces the adapter rather than updating the previous one.
     */
    public void setModelCalenderList(String month) {
        try {
            // Only the login's UserId is used, together with the given month, to filter rows.
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            String UserId = login.getUserId();

            List<Calendar_Response_Table> calenderResponse_bravoniaList = new Select()
                    .from(Calendar_Response_Table.class)
                    .where(Calendar_Response_Table_Table.Month.eq(month))
                    .and(Calendar_Response_Table_Table.UserId.eq(UserId))
                    .queryList();

            calenderFragmentAdapter = new CalenderFragmentAdapter(calenderResponse_bravoniaList);
            list_calender_items.setAdapter(calenderFragmentAdapter);

            // An empty result hides the list and shows no_data_found; any rows do the reverse.
            if (calenderResponse_bravoniaList.size() == 0) {
                list_calender_items.setVisibility(View.GONE);
                no_data_found.setVisibility(View.VISIBLE);
            } else {
                no_data_found.setVisibility(View.GONE);
                list_calender_items.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            // Any exception, for example from a null login, is printed, and the views keep
            // whatever state they had.
            ex.printStackTrace();
        }
    }

    /**
     * Holds the row views, looked up once by id, so binding does not search the layout again for
     * each item.
     */
    public class CalenderFragmentViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlPin;
        public TextView tvTitle;
        public TextView tvDateTime;
        CardView cardView;
        public TextView tvRemarks;
        RelativeLayout rlTopColor;

        public CalenderFragmentViewHolder(View itemView) {
            super(itemView);

            rlPin = (RelativeLayout) itemView.findViewById(R.id.rlPin);
            tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
            tvDateTime = (TextView) itemView.findViewById(R.id.tvDateTime);
            cardView = (CardView) itemView.findViewById(R.id.cardView);
            tvRemarks = (TextView) itemView.findViewById(R.id.tvRemarks);
            rlTopColor = (RelativeLayout) itemView.findViewById(R.id.rlTopColor);

        }
    }

    /**
     * Inner, non-static adapter, so it keeps a reference to the enclosing fragment; binding reads
     * only the list passed to the constructor.
     */
    public class CalenderFragmentAdapter extends RecyclerSwipeAdapter<CalenderFragmentViewHolder> {

        Calender_fragment calender_fragment;

        public CalenderFragmentAdapter(List<com.bravonia.response.Calendar_Response_Table> calenderResponse_bravonia_tableList) {
            this.calenderResponse_bravonia_tableList = calenderResponse_bravonia_tableList;
        }

        public List<Calendar_Response_Table> calenderResponse_bravonia_tableList;
        public Activity activity;
        public MainActivity mActivity;
        Methods methods;
        public boolean isShowEditIcon;
        public boolean isShowDetails;
        List<String> alist;
        MainActivity context;

        public void setContext(MainActivity context) {
            this.context = context;
        }

        @Override
        public CalenderFragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_calendar_detail, parent, false);

            return new CalenderFragmentViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final CalenderFragmentViewHolder holder, int position) {
            try {
                // Only the first row gets a top margin of 20 pixels on its card.
                if (position == 0) {
                    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
                    params.topMargin = 20;
                    holder.cardView.setLayoutParams(params);
                }

                String DateBetween = "";
                // Only the from date is trimmed before the case-insensitive comparison with the to
                // date. When they match, one date is shown; otherwise both are shown, as "A to B"
                // for from "A" and to "B".
                if (calenderResponse_bravonia_tableList.get(position).getFromDate().trim().equalsIgnoreCase(calenderResponse_bravonia_tableList.get(position).getToDate())) {
                    DateBetween = calenderResponse_bravonia_tableList.get(position).getFromDate().trim();
                } else {
                    DateBetween = calenderResponse_bravonia_tableList.get(position).getFromDate().trim() + " to " + calenderResponse_bravonia_tableList.get(position).getToDate().trim();
                }

                holder.rlPin.setVisibility(View.GONE);

                // Prefixing "" turns the value into a String for setText.
                holder.tvDateTime.setText("" + DateBetween);
                holder.tvTitle.setText("" + calenderResponse_bravonia_tableList.get(position).getTitle());
                holder.tvRemarks.setText(calenderResponse_bravonia_tableList.get(position).getRemark());
                // Color.parseColor throws IllegalArgumentException on text it cannot parse. The
                // catch below then skips only the colour, because the texts were already set.
                holder.rlTopColor.setBackgroundColor(Color.parseColor(calenderResponse_bravonia_tableList.get(position).getHighlightColor().trim()));

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return calenderResponse_bravonia_tableList.size();
        }

        @Override
        public int getSwipeLayoutResourceId(int position) {
            return 0;
        }
    }
}
