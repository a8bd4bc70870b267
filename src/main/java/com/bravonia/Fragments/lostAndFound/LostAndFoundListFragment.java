/*
 * Lists lost-and-found register entries for a date range fetched from the web API, and shows an
 * empty-state layout when nothing comes back. On creation it loads the last month. The filter
 * button opens a dialog whose dates, shown as dd/MM/yyyy, are checked and converted to yyyy-MM-dd
 * before the same fetch runs again. Each successful non-empty response replaces the shared
 * lostFoundRegisterList field and installs a fresh adapter that reads that field directly. Tapping
 * a row image opens FullImageViewActivity with a shared-element transition.
 */
package com.bravonia.Fragments.lostAndFound;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.lostAndFound.GetLostRegisterResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LostAndFoundListFragment extends BaseFragment {

    @Bind(R.id.rvLostAndFoundList)
    RecyclerView rvLostAndFoundList ;
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound ;

    /**
     * Set only in the success callback, just before a new adapter is made, so an adapter never
     * sees it null. An empty or failed response leaves the previous list here while the list view
     * is hidden.
     */
    List<GetLostRegisterResponse.LostFoundRegisterList> lostFoundRegisterList;

    LostAndFoundAdapter adapter ;

    /**
     * yyyy-MM-dd is the form the API receives; dd/MM/yyyy is what the filter dialog shows and
     * parses back.
     */
    final SimpleDateFormat SDF_YYYY_HYPHEN_MM_HYPHEN_DD = new SimpleDateFormat("yyyy-MM-dd");
    final SimpleDateFormat SDF_DD_SLASH_MM_SLASH_YYYY = new SimpleDateFormat("dd/MM/yyyy");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lost_and_found_list, container, false);

        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_lostAndFound),2);
        mActivity.hideTitleBar(false);

        rvLostAndFoundList.setLayoutManager(new LinearLayoutManager(mActivity));

        // Default range: from one month ago up to today
        Calendar cal = Calendar.getInstance();
        Calendar dDate = Calendar.getInstance();
        // Calendar.add clamps the day of month when the previous month is shorter, so from the
        // 31st the start falls on that month's last day.
        dDate.add(Calendar.MONTH, -1);
        String fromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(dDate.getTime());
        String toDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(cal.getTime());
        getLostAndFoundRegister(fromDate, toDate);

        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // A fragment switched with hide/show does not get onCreateView again, so the title and
        // title bar are restored here each time this one becomes visible.
        if(!hidden){
            mActivity.setTitle(getString(R.string.header_lostAndFound),2);
            mActivity.hideTitleBar(false);
        }
    }

    @OnClick(R.id.fabFilter)
    public void onFilterClicked(View view){
        openFilterDialog();
    }

    /**
     * Both fields start with the default one-month range. Apply validates the range and fetches,
     * Abort only dismisses, and tapping a field hands it to openDatePicker.
     */
    void openFilterDialog(){
        final Dialog alertDialog = new Dialog(mActivity);

        View convertView = (View) LayoutInflater.from(mActivity).inflate(R.layout.dialog_lost_and_found_filter, null);
        alertDialog.setContentView(convertView);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = alertDialog.getWindow();
        lp = window.getAttributes();
        // Stretches the dialog to the full screen width while its height follows the content.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialog.getWindow().setAttributes(lp);

        final AppCompatEditText acetFromDate = (AppCompatEditText)convertView.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = (AppCompatEditText)convertView.findViewById(R.id.acetToDate);
        // TYPE_NULL keeps the soft keyboard from opening, so the fields are filled through
        // openDatePicker. On Apply their text is still read back as plain strings.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        final Calendar cal = Calendar.getInstance();
        Calendar dDate = Calendar.getInstance();
        dDate.add(Calendar.MONTH, -1);
        String fromDate = SDF_DD_SLASH_MM_SLASH_YYYY.format(dDate.getTime());
        String toDate = SDF_DD_SLASH_MM_SLASH_YYYY.format(cal.getTime());

        acetFromDate.setText(fromDate);
        acetToDate.setText(toDate);

        AppCompatButton acbAbort = (AppCompatButton)convertView.findViewById(R.id.acbAbort);
        AppCompatButton acbApplyCriteria = (AppCompatButton)convertView.findViewById(R.id.acbApplyCriteria);

        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try{

                    String sFromDate = acetFromDate.getText().toString().trim();
                    String sToDate = acetToDate.getText().toString().trim();

                    // Text that does not match dd/MM/yyyy makes parse throw a ParseException,
                    // which the catch below turns into a dismissed dialog and a toast showing the
                    // message.
                    Date startDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(sFromDate);
                    String str_start_date = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(startDate);
                    Date endDate = SDF_DD_SLASH_MM_SLASH_YYYY.parse(sToDate);
                    String str_end_date = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(endDate);

                    // Valid when the start date is before the end date or both are the same day
                    boolean isDateValid = false ;
                    if(startDate.before(endDate)){
                        isDateValid = true ;
                    }else{
                        // before() is false for equal instants, so without this check a same-day
                        // range would be rejected. Comparing the yyyy-MM-dd strings accepts any
                        // two times on one calendar day, while a start after the end stays
                        // invalid.
                        if(str_start_date.equals(str_end_date)){
                            isDateValid = true ;
                        }
                    }

                    if (isDateValid) {
                        alertDialog.dismiss();
                        getLostAndFoundRegister(str_start_date,str_end_date);
                    } else {
                        Toast.makeText(mActivity,R.string.alert_invalidDate,Toast.LENGTH_SHORT).show();
                    }
                }catch(Exception e){
                    alertDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity,""+e.getMessage(),Toast.LENGTH_SHORT).show();
                }

            }
        });

        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetFromDate);
            }
        });
        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });
        alertDialog.show();
    }

    /**
     * Strict ordering: returns true only when startDate is earlier than endDate, so equal dates
     * give false, unlike the check in the Apply handler. A null argument raises an exception that
     * is caught, and also gives false.
     */
    boolean isValidDate(Date startDate, Date endDate){
        boolean isValidDate=false;
        try{
            isValidDate = startDate.before(endDate);
            if(isValidDate){
                return true ;
            }else{
                return false ;
            }
        }catch (Exception e){
            e.printStackTrace();
            isValidDate=false;
        }
        return isValidDate;
    }

    /**
     * Fetches the entries between two yyyy-MM-dd dates for the logged-in user and organisation
     * group, then updates the list or the empty state. Without a connection it only shows a
     * snackbar and leaves the current views unchanged. A user or group ID that is not a number
     * makes parseLong throw before the request is sent, and the outer catch only logs it.
     */
    void getLostAndFoundRegister(String fromDateStartDate, String toDate){
        try{
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getLostAndFoundRegisterList(fromDateStartDate,
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), toDate, "YOUR_API_PASSWORD",
                        Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetLostRegisterResponse>() {
                            @Override
                            public void success(GetLostRegisterResponse getLostRegisterResponse, Response response) {
                                try{
                                    methods.isProgressHide();
                                    // statusCode 1 counts as success. Any other code shows the
                                    // empty-state layout, the same as an empty list.
                                    if(getLostRegisterResponse.statusCode==1){

                                        // A null list here throws inside this try, which hides the
                                        // progress indicator and leaves the views as they were.
                                        if(getLostRegisterResponse.lostFoundRegisterList.size()>0){

                                            rvLostAndFoundList.setVisibility(View.VISIBLE);
                                            llNoDataFound.setVisibility(View.GONE);

                                            lostFoundRegisterList=getLostRegisterResponse.lostFoundRegisterList;
                                            // A new adapter is set instead of notifying the old
                                            // one, so the RecyclerView rebinds every row from the
                                            // replaced list.
                                            adapter = new LostAndFoundAdapter();
                                            rvLostAndFoundList.setAdapter(adapter);
                                        }else{
                                            rvLostAndFoundList.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }

                                    }else{
                                        rvLostAndFoundList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                }catch(Exception e){
                                    e.printStackTrace();
                                    methods.isProgressHide();
                                }

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                // Network and HTTP errors are passed to the hosting activity's
                                // errorType, and the list and empty view keep their previous
                                // state.
                                mActivity.errorType(error);
                            }
                        });
            }else{
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Reads the fragment's lostFoundRegisterList field rather than keeping its own copy, so the
     * item count and rows follow whatever list that field holds when they are requested.
     */
    class LostAndFoundAdapter extends RecyclerView.Adapter<LostAndFoundAdapter.ViewHolder>{

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            ViewHolder vh = new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_lost_and_found,viewGroup,false));
            return vh;
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
            // The date text is shown exactly as the API sent it, with a fixed English label in
            // front.
            viewHolder.actvFoundDate.setText("Found on " + lostFoundRegisterList.get(position).foundDate);
            viewHolder.actvItemType.setText(lostFoundRegisterList.get(position).itemType);
            viewHolder.actvDesc.setText(lostFoundRegisterList.get(position).itemDescription);

            final PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            builder.setUri(Uri.parse(lostFoundRegisterList.get(position).itemPhotoURL));
            // Passing the row's current controller lets Fresco reuse it when a recycled holder is
            // bound to a new image.
            builder.setOldController(viewHolder.ivLostThing.getController());
            ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, final ImageInfo imageInfo, Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    if (imageInfo == null) {
                        return;
                    }
                }
            };
            builder.setControllerListener(controllerListener);
            viewHolder.ivLostThing.setController(builder.build());

            // The listener keeps this bind's position and reads the photo URL from the field at
            // click time. It then starts FullImageViewActivity with the ImageUrl extra that
            // activity reads in onCreate.
            viewHolder.ivLostThing.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mActivity, FullImageViewActivity.class);
                    intent.putExtra("ImageUrl",lostFoundRegisterList.get(position).itemPhotoURL);
                    String transitionName = getString(R.string.transition_string);
                    // The tapped image is the shared element of the scene transition, identified
                    // by the transition_string name.
                    ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(mActivity, viewHolder.ivLostThing, transitionName);
                    ActivityCompat.startActivity(mActivity,intent, options.toBundle());
                }
            });
        }

        @Override
        public int getItemCount() {
            return lostFoundRegisterList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            @Bind(R.id.ivLostThing)
            SimpleDraweeView ivLostThing ;
            @Bind(R.id.actvFoundDate)
            AppCompatTextView actvFoundDate ;
            @Bind(R.id.actvItemType)
            AppCompatTextView actvItemType ;
            @Bind(R.id.actvDesc)
            AppCompatTextView actvDesc ;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds the four view fields once per holder, so onBindViewHolder can use them
                // directly each time the holder is recycled.
                ButterKnife.bind(this,itemView);
            }
        }
    }
}// End of LostAndFoundListFragment class
