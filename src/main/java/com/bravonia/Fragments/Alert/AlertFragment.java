/*
 * Lets the user write an alert, pick delivery channels (SMS, email, notification) and target
 * divisions, then posts one JSON record per chosen division to the web API. Once the view is
 * bound, onActivityCreated loads the division list for the logged-in user's batch into a
 * RecyclerView. Its DivListAdapter keeps a parallel array of checked flags. The submit button runs
 * ValidateDiv and asks for confirmation; sendSms then builds the request body through the
 * adapter's JSonCall, which reads the fragment's input fields directly. A server status code of 1,
 * followed by the Ok tap, resets the form through clear().
 */
package com.bravonia.Fragments.Alert;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.Utils.Methods;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.alert.DivListResponse;
import com.bravonia.response.alert.DivSendAlert;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AlertFragment extends BaseFragment {


    @Bind(R.id.accbSms)
    AppCompatCheckBox accbSms;
    @Bind(R.id.accbEmail)
    AppCompatCheckBox accbEmail;
    @Bind(R.id.accbNoti)
    AppCompatCheckBox accbNoti;
    @Bind(R.id.rv_div)
    RecyclerView rv_div;
    @Bind(R.id.etMsg)
    EditText etMsg;

    @Bind(R.id.btn_msg_submit)
    Button btn_msg_submit;
    @Bind(R.id.alert_rel)
    LinearLayout alert_rel;
    @Bind(R.id.etSubject)
    EditText etSubject;
    @Bind(R.id.cvSubject)
    CardView cvSubject;
    @Bind(R.id.accbAll)
    CheckBox accbAll;


    /**
     * Logged-in user, read in onCreateView and again in onActivityCreated. It supplies the batch,
     * org, group and user ids for both requests.
     */
    Login_Response_Table userBean;
    /**
     * Stays null until a non-empty division list arrives. ValidateDiv and the select-all handler
     * check for that before using it.
     */
    DivListAdapter adapter;

    String OrgGroupId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        userBean = common_methods.getLoginUser(mActivity);

        methods = new Methods(mActivity);

        return inflater.inflate(R.layout.fragment_alert, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @Bind fields. onActivityCreated runs after onViewCreated in the fragment
        // lifecycle, so the views it touches are bound by then.
        ButterKnife.bind(this, view);
        setTitle(R.string.header_alert);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        rv_div.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_div.setHasFixedSize(true);

        userBean = common_methods.getLoginUser(mActivity);

        getDivList(userBean.getBatchId());


        // The subject card is visible only while email is ticked. ValidateDiv likewise demands a
        // subject only in that case.
        accbEmail.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cvSubject.setVisibility(View.VISIBLE);
                }else{
                    cvSubject.setVisibility(View.GONE);
                }
            }
        });

        // A click listener fires only on user taps, not on setChecked. The row handlers can
        // therefore sync this box without triggering setAll and overwriting their own states.
        accbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter != null) {
                    adapter.setAll(accbAll.isChecked());
                }
            }
        });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            setTitle(R.string.header_alert);
    }

    /**
     * Shows progress, then fetches the divisions. The request itself uses userBean's batch id. The
     * list is hidden on an empty result, a non-200 status, a failure or no connection.
     */
    public void getDivList(String batchId) {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson().getDivList(userBean.getBatchId(), new Callback<List<DivListResponse>>() {
                @Override
                public void success(List<DivListResponse> divListResponses, Response response) {
                    // Only a 200 status with at least one division builds an adapter. Each such
                    // load replaces the previous adapter, so all row checks start cleared.
                    if (response.getStatus() == 200) {

                        if (divListResponses.size() > 0) {
                            rv_div.setVisibility(View.VISIBLE);
                            adapter = new DivListAdapter(divListResponses, mActivity);
                            rv_div.setAdapter(adapter);

                        } else {
                            rv_div.setVisibility(View.GONE);
                        }
                    } else {
                        rv_div.setVisibility(View.GONE);
                    }

                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    // Progress is hidden in both callbacks, so the spinner closes whichever way
                    // the request ends.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    rv_div.setVisibility(View.GONE);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_div.setVisibility(View.GONE);
        }

        // The submit handler is attached whatever the load outcome. With no list loaded,
        // ValidateDiv's adapter check blocks sending.
        btn_msg_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ValidateDiv()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder.setMessage("Are you sure want to send this Alert?")
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    sendSms();
                                }
                            })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                   dialog.dismiss();
                                }
                            }).show();
                }
            }
        });
    }

    /**
     * Reached only after ValidateDiv returned true, which required a non-null adapter, so
     * adapter.JSonCall() has an adapter to run on.
     */
    private void sendSms() {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_Header().getDivSendalert(adapter.JSonCall(), new Callback<DivSendAlert>() {
                @Override
                public void success(final DivSendAlert alert, Response response) {
                    methods.isProgressHide();
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                    builder.setMessage(alert.message)
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    // The form is reset only for status code 1, and only after Ok
                                    // is tapped. Any other code shows the server's message and
                                    // leaves the input for editing.
                                    if (alert.statusCode == 1) {
                                        clear();
                                    }
                                }
                            }).show();

                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
    }

    /**
     * Checks the rules in a fixed order and shows a snackbar only for the first one that fails:
     * channel, then subject (email only), then message, then division. Text is trimmed first, so
     * whitespace counts as empty. Example: SMS ticked and message "   " gives false with "Please
     * enter valid message", and the division check never runs.
     */
    public boolean ValidateDiv() {

        boolean value = false;

        if (accbSms.isChecked() || accbEmail.isChecked() || accbNoti.isChecked()) {

            if(accbEmail.isChecked()){

                if(etSubject.getText().toString().trim().length()>0){
                    if (etMsg.getText().toString().trim().length() > 0) {

                        if (adapter != null && adapter.isDivSelected()) {
                            value = true;
                        } else {
                            value = false;
                            methods.showSnackbar(mActivity.rl_main, "Please select at least one division");

                        }
                    }else{
                        value = false;
                        methods.showSnackbar(mActivity.rl_main, "Please enter valid message");
                    }
                }else{
                    value = false;
                    methods.showSnackbar(mActivity.rl_main, "Please enter valid subject");
                }
            }else{
                if (etMsg.getText().toString().trim().length() > 0) {

                    if (adapter != null && adapter.isDivSelected()) {
                        value = true;
                    } else {
                        value = false;
                        methods.showSnackbar(mActivity.rl_main, "Please select at least one division");

                    }
                }else{
                    value = false;
                    methods.showSnackbar(mActivity.rl_main, "Please enter valid message");
                }

            }

        } else {
            value = false;
            methods.showSnackbar(mActivity.rl_main, "Please select at least one from SMS, Email and Notification");
        }

        return value;
    }

    /**
     * An inner class, so it reads the fragment's etMsg, etSubject, check boxes, accbAll and
     * userBean directly. Its own mActivity field shadows the fragment's.
     */
    public class DivListAdapter extends RecyclerView.Adapter<DivListAdapter.ViewHolder> {

        List<DivListResponse> list = new ArrayList<>();
        MainActivity mActivity;

        public DivListAdapter(List<DivListResponse> list, MainActivity mActivity) {
            this.list = list;
            this.mActivity = mActivity;
            // chkState is sized to the list given here and indexed by adapter position, in
            // parallel with list.
            chkState = new boolean[list.size()];

            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = false;
            }
        }

        boolean[] chkState;

        /**
         * Returns true at the first checked row and false for an empty list.
         */
        public boolean isDivSelected() {
            boolean value = false;
            for (int i = 0; i < chkState.length; i++) {
                if (chkState[i]) {
                    value = true;
                    break;
                }
            }
            return value;
        }


        /**
         * Collects the divisionId of every checked row, in list order, converted with
         * Long.valueOf.
         */
        public List<Long> getDivSelected() {
            List<Long> listDiv = new ArrayList<>();
            for (int i = 0; i < chkState.length; i++) {
                if (chkState[i]) {
                    listDiv.add(Long.valueOf(list.get(i).divisionId));
                }
            }
            return listDiv;
        }

        /**
         * notifyDataSetChanged rebinds the visible rows so their checkboxes pick up the new flags.
         */
        public void setAll(boolean isCheck){
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = isCheck;
            }
            notifyDataSetChanged();

        }

        public void clearAll(){
            for (int i = 0; i < chkState.length; i++) {
                chkState[i] = false;
            }
            notifyDataSetChanged();
        }

        /**
         * Builds one object per selected division. Each carries the same message, subject, channel
         * flags, org, batch, group, user id and token, and only DivisionId differs. Example: rows
         * 0 and 2 checked gives a two-element array. The subject is included even when email is
         * not ticked.
         */
        public JsonArray JSonCall() {

            JsonArray aobj = new JsonArray();
            String msg = etMsg.getText().toString();
            String subject = etSubject.getText().toString();
            List<Long> listDiv = getDivSelected();
            for (int i = 0; i < listDiv.size(); i++) {
                JsonObject obj = new JsonObject();
                obj.addProperty("OrgId", userBean.getOrgId());
                obj.addProperty("BatchId", userBean.getBatchId());
                obj.addProperty("DivisionId", listDiv.get(i));
                obj.addProperty("AlertMessage", msg);
                obj.addProperty("AlertSubject", subject);
                obj.addProperty("IsEmail", accbEmail.isChecked());
                obj.addProperty("IsSMS", accbSms.isChecked());
                obj.addProperty("IsNotification", accbNoti.isChecked());
                obj.addProperty("OrgGroupId", userBean.getOrgGroupId());
                obj.addProperty("UserId", userBean.getUserId());
                obj.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                aobj.add(obj);
            }

            return aobj;

        }


        @Override
        public DivListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_div_list, parent, false);
            return new DivListAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // Rows are recycled, so the checkbox state comes from chkState on every bind, not from
            // the reused view.
            holder.chkDiv.setChecked(chkState[position]);

            holder.chkDiv.setText(list.get(position).classDivisionName);

            // The captured position is the row's position at bind time. notifyDataSetChanged below
            // rebinds rows, which refreshes this listener.
            holder.chkDiv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // chkState is the source of truth; the view is brought back in line by the
                    // rebind.
                    chkState[position] = !chkState[position];

                    // Keep the "all" checkbox in sync with the individual division selections
                    if(accbAll.isChecked()){
                        // value becomes true as soon as any row is unchecked. Unticking one row
                        // while "all" is on therefore clears the all box.
                        boolean value = false;
                        for (int i = 0; i < chkState.length; i++) {
                            if (chkState[i]) {
                            }else{
                                value = true;
                                break;
                            }
                        }
                        if(value){
                            accbAll.setChecked(false);
                        }
                    }else{
                        // value stays true only if every row is checked. Example: with three rows
                        // and two ticked, ticking the third makes all flags true and turns the all
                        // box on.
                        boolean value = true;
                        for (int i = 0; i < chkState.length; i++) {
                            if (chkState[i]) {
                            }else{
                                value = false;
                                break;
                            }
                        }
                        if(value){
                            accbAll.setChecked(true);
                        }
                    }

                    notifyDataSetChanged();

                }
            });

        }

        public void addData(List<DivListResponse> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return list.size();
        }


        /**
         * Holds the card and checkbox of one row_div_list item; ButterKnife binds them in the
         * constructor.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.carddiv)
            CardView carddiv;
            @Bind(R.id.chkDiv)
            CheckBox chkDiv;


            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }



        }

    }

    /**
     * Reached only from a successful send, so the adapter exists. Unticking email fires its change
     * listener, which hides the subject card.
     */
    public void clear() {
        etMsg.setText("");
        etSubject.setText("");
        accbSms.setChecked(false);
        accbEmail.setChecked(false);
        accbNoti.setChecked(false);
        // setChecked does not fire accbAll's click listener, so clearAll is called separately to
        // reset the row flags and refresh the list.
        accbAll.setChecked(false);
        adapter.clearAll();
    }

}
