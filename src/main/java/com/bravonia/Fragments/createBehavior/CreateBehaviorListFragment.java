/*
 * Shows a list of behaviour entries fetched from a web service. Each entry is a row that can
 * expand to load its attachments, and a floating menu lets the user add an entry or filter the
 * list. When the view is created, and whenever the fragment becomes visible again, callWs requests
 * the last month of entries. getBehaviourList then installs a new list adapter, or shows the
 * empty-state layout. The search action fetches behaviour types if none are cached and then opens
 * a filter dialog. That dialog writes behaviourTypeId and idNo, fields that every later list
 * request sends.
 */
package com.bravonia.Fragments.createBehavior;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.swipe.SwipeLayout;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.BehaviourSearchList_Table;
import com.bravonia.response.BehaviourType_Table;
import com.bravonia.response.DeleteAlbumResponse;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.createBehaviour.BehaviourAttachmentResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CreateBehaviorListFragment extends BaseFragment {

    /**
     * ButterKnife assigns these seven views in onCreateView. They are null before that call and
     * after the views are unbound.
     */
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @Bind(R.id.rvBehaviourList)
    RecyclerView rvBehaviourList;
    @Bind(R.id.llBlure)
    LinearLayout llBlure;
    @Bind(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @Bind(R.id.llAddBehaviour)
    LinearLayout llAddBehaviour;
    @Bind(R.id.llSearch)
    LinearLayout llSearch;
    @Bind(R.id.fabMenu)
    FloatingActionButton fabMenu;

    /**
     * Replaced by a new instance after each successful non-empty list load. deleteBehaviour
     * removes rows through this field.
     */
    BehaviourListAdapter adapter;

    /**
     * Behaviour types cached by getTypeList. The filter spinner lists them after an "- All -"
     * entry, so spinner position p maps to typeList index p - 1.
     */
    List<BehaviourType_Table> typeList;

    Animation fab_open;
    /**
     * true while the floating menu and its overlay are shown. Only animateFAB changes it.
     */
    boolean isFabOpen = false;
    /**
     * 0 means no type filter. The spinner and the Cancel button write it, and getBehaviourList
     * sends it unchanged.
     */
    long behaviourTypeId = 0;
    /**
     * The id-number filter. It stays empty until Apply stores the dialog text, and later reloads
     * keep it.
     */
    String idNo = "";

    /**
     * Loaded in onCreateView. Its ids are parsed with Long.parseLong for requests, which throws
     * NumberFormatException on non-numeric text.
     */
    Login_Response_Table userBean;

    /**
     * Holds the attachments of whichever request finished last. Each AttachmentAdapter keeps the
     * list that was current when it was created and reads it at bind and click time.
     */
    ArrayList<AttachmentBean> attachmentList = new ArrayList<>();
    AttachmentAdapter attachmentAdapter;

    /**
     * One attachment row: a display name and the file's uri. getAttachment sets isNew to false for
     * every file it reads from the server.
     */
    class AttachmentBean {
        String fileName, uri;
        boolean isNew;

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public boolean isNew() {
            return isNew;
        }

        public void setNew(boolean aNew) {
            isNew = aNew;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_behaviour_list, container, false);

        // Binding has to come before the bound fields are used on the following lines, such as
        // rvBehaviourList.
        ButterKnife.bind(this, view);
        setTitle(R.string.header_behavior);

        // The user must be loaded before callWs, because getBehaviourList parses its batch and
        // user ids.
        userBean = Common_Methods.getLoginUser(mActivity);

        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        // The layout manager is set once here. The list callbacks only swap adapters.
        rvBehaviourList.setLayoutManager(new LinearLayoutManager(mActivity));
        callWs();

        return view;
    }

    /**
     * Each time the fragment becomes visible again, the title is restored and the last month is
     * reloaded. behaviourTypeId and idNo are not reset, so a type or id filter chosen earlier
     * still applies to this reload.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_behavior);
            callWs();
        }
    }

    // Loads the behaviour entries of the last month
    void callWs() {

        Calendar from = Calendar.getInstance();
        Calendar to = Calendar.getInstance();
        // Calendar.add on MONTH clamps the day to the length of the target month, so day 31
        // becomes day 30 when the previous month has 30 days.
        from.add(Calendar.MONTH, -1);

        // Uses the same formatter that Apply uses for request dates, so default and filtered
        // ranges reach getBehaviourList in one form.
        String fromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(from.getTime());
        String toDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(to.getTime());

        getBehaviourList(fromDate, toDate);
    }

    /**
     * Toggles the floating menu. Opening it shows the menu with the slide-in animation, makes both
     * actions clickable and shows the llBlure overlay. Closing it reverses every step and flips
     * isFabOpen.
     */
    void animateFAB() {
        if (isFabOpen) {
            // INVISIBLE, unlike GONE, keeps the menu's layout space reserved while it is hidden.
            llMenuMain.setVisibility(View.INVISIBLE);
            llAddBehaviour.setClickable(false);
            llSearch.setClickable(false);
            llBlure.setVisibility(View.GONE);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llAddBehaviour.setClickable(true);
            llSearch.setClickable(true);
            llBlure.setVisibility(View.VISIBLE);
            isFabOpen = true;
        }
    }

    /**
     * The overlay is visible only while the menu is open, so tapping it always closes the menu.
     */
    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.fabMenu)
    public void onMenuClicked(View view) {
        animateFAB();
    }

    /**
     * The menu closes first. The filter dialog then opens at once when types are cached. Otherwise
     * getTypeList fetches them and opens the dialog from its callback.
     */
    @OnClick(R.id.llSearch)
    public void onSearchClicked(View view) {
        animateFAB();
        if (typeList != null && typeList.size() > 0) {
            openFilterDialog();
        } else {
            getTypeList();
        }
    }

    /**
     * Opens the add screen with no entry data. The row Edit button pushes the same fragment class
     * with a row's entry.
     */
    @OnClick(R.id.llAddBehaviour)
    public void onCreateBehaviourClicked(View view) {
        animateFAB();
        mActivity.pushFragmentDontIgnoreCurrent(new CreateBehaviourAddFragment(), 3);
    }

    /**
     * Loads one behaviour's attachments into the row's views. The row's RecyclerView is tagged
     * with behaviourId before the request is sent. Rows are recycled, so the success callback
     * drops any reply whose id no longer matches the tag: a view tagged 12 and then rebound to 15
     * ignores the late reply for 12.
     */
    void getAttachment(long behaviourId, RecyclerView rvAttachment, ProgressBar pbAttachment) {
        // The long is boxed to a Long as the tag, which is why the callback compares it through
        // Long.valueOf.
        rvAttachment.setTag(behaviourId);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getBehaviourAttachmentList(behaviourId,
                    Long.parseLong(userBean.getOrgGroupId()), "API_KEY_PLACEHOLDER", "", Long.parseLong(userBean.getUserId()), new Callback<BehaviourAttachmentResponse>() {
                        @Override
                        public void success(BehaviourAttachmentResponse bean, Response response) {
                            // Long.valueOf(behaviourId).equals only matches a Long tag holding the
                            // same value, so a reply for another row returns here.
                            if (!Long.valueOf(behaviourId).equals(rvAttachment.getTag())) {
                                return;
                            }
                            try {
                                // A dropped reply leaves pbAttachment untouched. The newer request
                                // for the same row hides it when it arrives.
                                pbAttachment.setVisibility(View.GONE);
                                // A new list is assigned rather than the old one being cleared, so
                                // adapters already built for other rows keep their own lists.
                                attachmentList = new ArrayList<>();
                                if (bean.statusCode == 1) {
                                    // The list is filled only when statusCode is 1. On any other
                                    // status it stays empty.
                                    if (bean.behaviourAttachmentList.size() > 0) {
                                        // Copies each server entry's fullFileName and filePath
                                        // into a bean, keeping server order.
                                        for (int i = 0; i < bean.behaviourAttachmentList.size(); i++) {
                                            AttachmentBean tempBean = new AttachmentBean();
                                            tempBean.setFileName(bean.behaviourAttachmentList.get(i).fullFileName);
                                            tempBean.setUri(bean.behaviourAttachmentList.get(i).filePath);
                                            tempBean.setNew(false);
                                            attachmentList.add(tempBean);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // This runs even after an exception above, so it shows whatever was
                            // collected. A new adapter is created each time and keeps the
                            // attachmentList current at its creation.
                            if (attachmentList.size() > 0) {
                                rvAttachment.setVisibility(View.VISIBLE);
                                attachmentAdapter = new AttachmentAdapter();
                                rvAttachment.setAdapter(attachmentAdapter);
                            } else {
                                rvAttachment.setVisibility(View.GONE);
                            }
                        }

                        // The failure path hides the progress bar without checking the tag.
                        // rvAttachment stays GONE, as onBindViewHolder set it before the request.
                        @Override
                        public void failure(RetrofitError error) {
                            pbAttachment.setVisibility(View.GONE);
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Fetches behaviour types for the filter spinner while a progress indicator is shown. Only a
     * 200 status with at least one type caches the list and opens the dialog. An empty reply
     * leaves typeList unchanged and opens nothing.
     */
    void getTypeList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance(mActivity).getWebApi_gson().getBehaviourTypeList(userBean.getOrgGroupId(),
                        new Callback<List<BehaviourType_Table>>() {
                            @Override
                            public void success(List<BehaviourType_Table> list, Response response) {
                                methods.isProgressHide();
                                if (response.getStatus() == 200) {
                                    if (list.size() > 0) {
                                        typeList = list;
                                        openFilterDialog();
                                    }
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new filter dialog on every call. It loops over typeList, and both callers reach it
     * only with a non-empty list.
     */
    void openFilterDialog() {
        Dialog filterDialog = new Dialog(mActivity);

        View layout = LayoutInflater.from(mActivity).inflate(R.layout.dialog_create_behaviour_list, null);
        filterDialog.setContentView(layout);
        // The window attributes are changed after setContentView so the dialog fills the screen
        // width and wraps its height.
        WindowManager.LayoutParams params = filterDialog.getWindow().getAttributes();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        filterDialog.getWindow().setAttributes(params);

        AppCompatEditText acetIdNo = (AppCompatEditText) layout.findViewById(R.id.acetIdNo);
        AppCompatSpinner acsType = (AppCompatSpinner) layout.findViewById(R.id.acsType);
        AppCompatEditText acetFromDate = (AppCompatEditText) layout.findViewById(R.id.acetFromDate);
        AppCompatEditText acetToDate = (AppCompatEditText) layout.findViewById(R.id.acetToDate);
        AppCompatButton acbCancel = (AppCompatButton) layout.findViewById(R.id.acbCancel);
        AppCompatButton acbApply = (AppCompatButton) layout.findViewById(R.id.acbApply);

        // For types [A, B] the spinner shows ["- All -", A, B], so position 2 refers to typeList
        // index 1.
        ArrayList<String> typeAL = new ArrayList<>();
        typeAL.add("- All -");
        for (int i = 0; i < typeList.size(); i++) {
            typeAL.add(typeList.get(i).getBehaviourTypeTitle());
        }

        ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, typeAL);
        typeAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsType.setAdapter(typeAdapter);

        // Input type 0 is InputType.TYPE_NULL, so these fields take no typed text. Their dates
        // come from the picker opened on click.
        acetFromDate.setInputType(0);
        acetToDate.setInputType(0);

        // The dialog always starts at one month back to today, like callWs, whatever range was
        // applied before. It uses the display formatter that Apply parses with.
        Calendar to = Calendar.getInstance();
        Calendar from = Calendar.getInstance();
        from.add(Calendar.MONTH, -1);
        acetFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(from.getTime()));
        acetToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(to.getTime()));

        // The field is written on selection, not on Apply, and the dialog's Cancel button resets
        // it to 0.
        acsType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long k) {
                // position 0 is the "- All -" entry
                if (position == 0) {
                    behaviourTypeId = 0;
                } else {
                    // Example: picking the third entry reads typeList.get(1) and parses that
                    // type's id string to a long.
                    behaviourTypeId = Long.parseLong(typeList.get(position - 1).getBehaviourTypeId());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Apply reparses both displayed dates and reformats them for the request, stores the id
        // filter, closes the dialog and reloads the list. If parsing fails, the dialog still
        // closes, the exception message appears in a toast, and no request is sent.
        acbApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String fromDate = acetFromDate.getText().toString().trim();
                    String toDate = acetToDate.getText().toString().trim();

                    Date dateFrom = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
                    String fromDateWs = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(dateFrom);
                    Date dateTo = SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate);
                    String toDateWs = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(dateTo);
                    // idNo is stored only after both dates parse, so a bad date keeps the previous
                    // id filter.
                    idNo = acetIdNo.getText().toString().trim();
                    filterDialog.dismiss();

                    getBehaviourList(fromDateWs, toDateWs);
                } catch (Exception e) {
                    filterDialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears only the type filter. idNo keeps its last applied value.
                behaviourTypeId = 0;
                filterDialog.dismiss();
            }
        });

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker receives the field itself. Apply later parses whatever text the field
                // then holds.
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openDatePicker(acetToDate);
            }
        });

        filterDialog.show();
    }

    /**
     * Requests entries for the given range with the current behaviourTypeId and idNo. A 200 reply
     * with rows installs a new BehaviourListAdapter. An empty list, a non-200 status, a failure,
     * no connection, or a thrown exception each hide the list and show llNoDataFound instead.
     */
    void getBehaviourList(String fromDate, String toDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // The ids are parsed inside the try block, so a non-numeric batch or user id ends
                // in the catch and shows the empty state.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getBehaviourSearchList(behaviourTypeId, fromDate, idNo,
                        Long.parseLong(userBean.getOrgGroupBatchId()), toDate,
                        Long.parseLong(userBean.getUserId()), new Callback<List<BehaviourSearchList_Table>>() {
                            @Override
                            public void success(List<BehaviourSearchList_Table> list, Response response) {
                                if (response.getStatus() == 200) {
                                    if (list.size() > 0) {
                                        rvBehaviourList.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        adapter = new BehaviourListAdapter(list);
                                        rvBehaviourList.setAdapter(adapter);
                                    } else {
                                        rvBehaviourList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rvBehaviourList.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                                // The progress indicator is hidden after the views are updated, on
                                // both the 200 path and the non-200 path.
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                                rvBehaviourList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                rvBehaviourList.setVisibility(View.GONE);
                llNoDataFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            rvBehaviourList.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Row adapter over one fetched list. isExpand holds one flag per row, sized when the adapter
     * is created and indexed by adapter position.
     */
    class BehaviourListAdapter extends RecyclerView.Adapter<BehaviourListAdapter.ViewHolder> {

        List<BehaviourSearchList_Table> listResponseList;
        boolean isExpand[];

        public BehaviourListAdapter(List<BehaviourSearchList_Table> listResponseList) {
            this.listResponseList = listResponseList;
            // Java initialises boolean arrays to false, so every row starts collapsed and the loop
            // only restates that.
            isExpand = new boolean[listResponseList.size()];
            for (int i = 0; i < isExpand.length; i++) {
                isExpand[i] = false;
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_create_behaviour_list, parent, false));
        }

        /**
         * notifyDataSetChanged rebinds every row, so the listeners that captured positions are
         * rebuilt with the shifted indexes.
         */
        public void delete(int position) {
            listResponseList.remove(position);
            notifyDataSetChanged();
        }

        /**
         * Fills the text views, then either animates the detail area open and loads attachments,
         * or hides it. Listeners capture this position, and every change calls
         * notifyDataSetChanged so they get rebound.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.actvDate.setText(listResponseList.get(position).getBehaviourDate());
            holder.actvIdNo.setText(listResponseList.get(position).getIdNo());
            holder.actvTitle.setText(listResponseList.get(position).getBehaviourTitle());
            holder.actvType.setText(listResponseList.get(position).getBehaviourTypeTitle());
            holder.actvStudentName.setText(listResponseList.get(position).getStudentName());
            holder.actvClass.setText(listResponseList.get(position).getClassDiv());
            holder.actvRemark.setText(listResponseList.get(position).getBehaviourRemark());
            if (isExpand[position]) {
                expand(holder.llExpand);

                // The attachment list stays hidden until getAttachment's callback decides whether
                // to show it. Each bind of an expanded row sends a new request.
                holder.rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
                holder.rvAttachment.setVisibility(View.GONE);
                getAttachment(Long.parseLong(listResponseList.get(position).getBehaviourId()), holder.rvAttachment, holder.pbAttachment);
            } else {
                holder.llExpand.setVisibility(View.GONE);
            }

            // Only one row is expanded at a time
            holder.llBehaviour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: flags [false, true, false] become [false, false, true] after
                    // tapping index 2. Tapping index 1 instead gives all false.
                    for (int i = 0; i < isExpand.length; i++) {
                        if (i == position) {
                            isExpand[i] = !isExpand[i];
                        } else {
                            isExpand[i] = false;
                        }
                    }
                    // The full rebind runs expand on the row that was opened and hides every other
                    // row.
                    notifyDataSetChanged();
                }
            });

            // Delete asks for confirmation. The positive button passes this row's position and
            // behaviour id to deleteBehaviour, which removes the row only after the server
            // confirms.
            holder.acbDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The SwipeLayout is closed before the dialog opens, hiding the revealed Edit
                    // and Delete buttons.
                    holder.slDetail.close();
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setMessage(R.string.alert_deleteBehaviourMsg)
                            .setPositiveButton(R.string.acb_delete, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    deleteBehaviour(position, Long.parseLong(listResponseList.get(position).getBehaviourId()));
                                }
                            })
                            .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            });

            holder.acbEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.slDetail.close();
                    CreateBehaviourAddFragment fragment = new CreateBehaviourAddFragment();
                    // The row's entry object goes to CreateBehaviourAddFragment, the same screen
                    // the add action opens with no data.
                    fragment.setArguments(listResponseList.get(position));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        /**
         * Measures the view's natural height, starts it at 1 pixel and grows it in proportion to
         * interpolated time. At the end it switches to WRAP_CONTENT, so content loaded later, such
         * as attachments, can still resize it. The duration is one millisecond per dp: 300 px at
         * density 2.0 gives 150 ms.
         */
        void expand(final View view) {
            view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final int targetHeight = view.getMeasuredHeight();

            // The view becomes visible while almost closed, so the first frame does not show it at
            // full height.
            view.getLayoutParams().height = 1;
            view.setVisibility(View.VISIBLE);
            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    // Example: with targetHeight 300, time 0.5 sets 150 px, and time 1 sets
                    // WRAP_CONTENT.
                    view.getLayoutParams().height = interpolatedTime == 1
                            ? ViewGroup.LayoutParams.WRAP_CONTENT
                            : (int) (targetHeight * interpolatedTime);
                    view.requestLayout();
                }

                @Override
                public boolean willChangeBounds() {
                    // Returning true tells the framework that this animation changes the view's
                    // size.
                    return true;
                }
            };

            a.setDuration((int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density));
            view.startAnimation(a);
        }

        /**
         * Shrinks the view from its last measured height to nothing and sets it GONE on the final
         * frame. The duration uses the same one-millisecond-per-dp rule as expand.
         */
        void collapse(final View view) {
            final int initialHeight = view.getMeasuredHeight();

            Animation a = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation t) {
                    if (interpolatedTime == 1) {
                        view.setVisibility(View.GONE);
                    } else {
                        // Example: initialHeight 200 at time 0.25 gives 200 - 50 = 150 px.
                        view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                        view.requestLayout();
                    }
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            a.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
            view.startAnimation(a);
        }

        @Override
        public int getItemCount() {
            return listResponseList.size();
        }

        /**
         * All fifteen fields are bound in the constructor, before the adapter reads any of them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.cvBehaviourInfo)
            CardView cvBehaviourInfo;
            @Bind(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @Bind(R.id.actvType)
            AppCompatTextView actvType;
            @Bind(R.id.actvDate)
            AppCompatTextView actvDate;
            @Bind(R.id.actvIdNo)
            AppCompatTextView actvIdNo;
            @Bind(R.id.slDetail)
            SwipeLayout slDetail;
            @Bind(R.id.acbEdit)
            AppCompatButton acbEdit;
            @Bind(R.id.acbDelete)
            AppCompatButton acbDelete;
            @Bind(R.id.llBehaviour)
            LinearLayout llBehaviour;
            @Bind(R.id.llExpand)
            LinearLayout llExpand;
            @Bind(R.id.actvStudentName)
            AppCompatTextView actvStudentName;
            @Bind(R.id.actvClass)
            AppCompatTextView actvClass;
            @Bind(R.id.actvRemark)
            AppCompatTextView actvRemark;
            @Bind(R.id.rvAttachment)
            RecyclerView rvAttachment;
            @Bind(R.id.pbAttachment)
            ProgressBar pbAttachment;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Deletes one entry on the server. Only statusId "1" removes the row from the current adapter
     * and switches between the list and the empty state. Any other status changes nothing on
     * screen.
     */
    void deleteBehaviour(final int position, long behaviourId) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().deleteBehaviour_new(behaviourId,
                    Long.parseLong(userBean.getOrgGroupId()), new Callback<DeleteAlbumResponse>() {
                        @Override
                        public void success(DeleteAlbumResponse deleteAlbumResponse, Response response) {
                            methods.isProgressHide();
                            if (deleteAlbumResponse.getStatusId().equals("1")) {
                                // adapter is the instance currently attached, and position is the
                                // one captured when the row was last bound.
                                adapter.delete(position);

                                if (adapter.getItemCount() > 0) {
                                    llNoDataFound.setVisibility(View.GONE);
                                    rvBehaviourList.setVisibility(View.VISIBLE);
                                } else {
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                    rvBehaviourList.setVisibility(View.GONE);
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // With no connection, no request is sent and a snackbar is shown through the
            // activity's methods object.
            methods.isProgressHide();
            mActivity.methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Adapter over one behaviour's attachments. items takes the attachmentList reference current
     * when it is constructed, so building it after the new list is assigned, as getAttachment
     * does, pins that row's files even when later replies replace attachmentList.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        /**
         * The field initializer runs during construction, so it captures whatever list
         * attachmentList points to at that moment.
         */
        ArrayList<AttachmentBean> items = attachmentList;

        public AttachmentAdapter() {
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            holder.actvAttachmentName.setText(items.get(position).getFileName());
            // The remove control is always hidden, so these rows only open existing files.
            holder.rlRemove.setVisibility(View.GONE);
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The uri is read from this adapter's list at click time.
                    openOrDownloadFile(items.get(position).getUri(), "Behaviour");
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.cvAttachment)
            CardView cvAttachment;
            @Bind(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @Bind(R.id.rlRemove)
            RelativeLayout rlRemove;

            /**
             * ButterKnife binds the three fields here, before onBindViewHolder sets their text and
             * listener.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
