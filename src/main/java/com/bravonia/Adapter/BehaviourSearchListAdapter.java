/*
 * Lists behaviour search results from the local BehaviourSearchList_Table store and lets the user
 * open one for editing or delete one. Rows use the same row_behaviour_list layout as the plain
 * behaviour list, but with the indicator image hidden. getDeleteBehaviour sends a delete request
 * to the web API. On a success status it removes the matching local row, reloads the current
 * user's rows and passes them to addData, which redraws the list.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.Behaviour.BehaviourViewFragment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.BehaviourSearchList_Table;
import com.bravonia.response.BehaviourSearchList_Table_Table;
import com.bravonia.response.DeleteAlbumResponse;
import com.bravonia.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BehaviourSearchListAdapter extends RecyclerView.Adapter<BehaviourSearchListAdapter.ViewHolder> {
    /**
     * The adapter keeps the caller's list by reference. It is replaced wholesale by addData after
     * a delete and must not be null for getItemCount.
     */
    List<BehaviourSearchList_Table> list = new ArrayList<>();
    MainActivity mActivity;
    /**
     * getDeleteBehaviour takes its own OrgGroupId parameter, which shadows this field inside that
     * method.
     */
    String OrgGroupId = "";
    public boolean isGrid = false;

    public BehaviourSearchListAdapter(MainActivity mActivity, List<BehaviourSearchList_Table> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Swaps the list reference and refreshes every row. getDeleteBehaviour also calls this after
     * reloading from the local database.
     */
    public void addData(List<BehaviourSearchList_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_behaviour_list, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {

            // Set on every bind, so recycled rows also keep the indicator hidden.
            holder.iv_indicator.setVisibility(View.GONE);
            // Spaces the first card 20 pixels from the top of the list.
            if (position == 0) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
                params.topMargin = 20;
                holder.cardView.setLayoutParams(params);
            }

            holder.tv_date_value.setText(list.get(position).getBehaviourDate());
            holder.tv_behaviour_value.setText(list.get(position).getBehaviourTypeTitle());
            holder.tv_title_value.setText(list.get(position).getBehaviourTitle());
            holder.tv_remark_value.setText(list.get(position).getBehaviourRemark());


            // The tap opens BehaviourViewFragment titled "Edit Behaviour", with the behaviour id
            // converted to a String. It reads the record at the position captured at bind time.
            holder.ll_behaviour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mActivity.pushFragmentDontIgnoreCurrent(BehaviourViewFragment.newInstance("Edit Behaviour",
                            String.valueOf(list.get(position).getBehaviourId())), 3);

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The position must still point to the deleted record in the current list when the response
     * arrives, because the success path uses it to build the local delete.
     */
    void getDeleteBehaviour(final String behaviourId, String OrgGroupId, final int position) {
        // Without a connection, no request is sent and only a message is shown.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            mActivity.methods.isProgressShow(mActivity);

            // The request body is a JSON object with the BehaviourId and OrgGroupId strings.
            JsonObject jObject = new JsonObject();
            jObject.addProperty("BehaviourId", behaviourId);
            jObject.addProperty("OrgGroupId", OrgGroupId);


            // Retrofit calls success or failure later, so the progress indicator stays visible
            // until one of them hides it.
            WebApiClient.getInstance(mActivity).getWebApi().deleteBehaviour(jObject, new Callback<DeleteAlbumResponse>() {
                @Override
                public void success(DeleteAlbumResponse response, Response response2) {

                    Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                    String ministaus = response.getStatusId();
                    // Only a status id of "1" changes local data. Any other status just shows the
                    // server's status text.
                    if (ministaus.equals("1")) {
                        // Deletes the locally stored row that matches both the login user id and
                        // the behaviour id of the item at position.
                        new Delete()
                                .from(BehaviourSearchList_Table.class)
                                .where(BehaviourSearchList_Table_Table.LoginUserId.eq(list.get(position).getLoginUserId()))
                                .and(BehaviourSearchList_Table_Table.BehaviourId.eq(list.get(position).getBehaviourId()))
                                .query();
                        Login_Response_Table type = Common_Methods.getLoginUser(mActivity);

                        // Reloads all stored rows for the current login user instead of removing
                        // one item in memory, so the displayed list matches the database.
                        List<BehaviourSearchList_Table> new_List = new Select()
                                .from(BehaviourSearchList_Table.class)
                                .where(BehaviourSearchList_Table_Table.LoginUserId.eq(type.getUserId()))
                                .queryList();
                        addData(new_List);
                    }

                    // The server's status text is shown for success and non-success statuses
                    // alike.
                    mActivity.methods.showSnackbar(mActivity.rl_main, response.getStatusText());
                    mActivity.methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    // Network or HTTP errors hide the progress indicator and are handed to the
                    // activity's errorType handler.
                    mActivity.methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } else {
            // No progress indicator was shown on this path; hiding it keeps the call harmless.
            mActivity.methods.isProgressHide();
            mActivity.methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }


    /**
     * Holds one row's views, which are bound in the constructor through ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ll_behaviour)
        LinearLayout ll_behaviour;
        @Bind(R.id.tv_id_no_value)
        TextView tv_id_no_value;
        @Bind(R.id.tv_class_value)
        TextView tv_class_value;
        @Bind(R.id.tv_date_value)
        TextView tv_date_value;
        @Bind(R.id.tv_behaviour_value)
        TextView tv_behaviour_value;
        @Bind(R.id.tv_title_value)
        TextView tv_title_value;
        @Bind(R.id.tv_remark_value)
        TextView tv_remark_value;
        @Bind(R.id.iv_indicator)
        ImageView iv_indicator;
        @Bind(R.id.tv_student_name_value)
        TextView tv_student_name_value;
        @Bind(R.id.cardView)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
