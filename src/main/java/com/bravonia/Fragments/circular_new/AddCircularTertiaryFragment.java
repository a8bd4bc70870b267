/*
 * Shows the last step of creating a circular. It displays a read-only summary of values collected
 * earlier, the scope entries already stored on the server for the temporary circular, and the
 * chosen attachments. setArguments must run before onCreateView, which fills the summary from
 * circularObj, shows the attachment list and requests the scope list. Removing a scope row or an
 * attachment goes through a confirmation dialog and then a server call, and the local list and
 * visibility change only when the server reports success. Confirming create posts the summary
 * under AddCircularPrimaryFragment.circularId and, on success, returns to the circular list.
 */
package com.bravonia.Fragments.circular_new;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.circular_new.CreateCircularResponse;
import com.bravonia.response.circular_new.DeleteCircularAttachmentResponse;
import com.bravonia.response.circular_new.GetCircularScopeResponse;
import com.bravonia.response.circular_new.RemoveCircularsScopeResponse;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddCircularTertiaryFragment extends BaseFragment{

    @Bind(R.id.llMain)
    LinearLayout llMain;
    @Bind(R.id.rvSelectedList)
    RecyclerView rvSelectedList;
    @Bind(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @Bind(R.id.actvRemarks)
    AppCompatTextView actvRemarks;
    @Bind(R.id.actvDate)
    AppCompatTextView actvDate;
    @Bind(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @Bind(R.id.actvCircularType)
    AppCompatTextView actvCircularType;
    @Bind(R.id.actvAssignee)
    AppCompatTextView actvAssignee;
    @Bind(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @Bind(R.id.actvNoCircularAdded)
    AppCompatTextView actvNoCircularAdded;
    @Bind(R.id.actvScope)
    AppCompatTextView actvScope;

    /**
     * Summary values keyed by name. onCreateView reads Title, Remarks, CircularStartingDate,
     * CircularTypeName and Assignee, and addCircular also reads AssigneeId and CircularTypeId.
     */
    HashMap<String,Object> circularObj;
    /**
     * Starts empty and is replaced wholesale by the server's list in getCircularScope.
     * SelectedListAdapter reads this field directly, so row positions are indexes into whichever
     * list is current.
     */
    List<GetCircularScopeResponse.GetCircularScopeList> scopeList = new ArrayList<>();
    /**
     * setArguments replaces this with the caller's list by plain assignment. Removals in
     * deleteAttachment therefore act on that same list object.
     */
    ArrayList<AddCircularPrimaryFragment.AttachmentBean> attachmentList = new ArrayList<>();
    public AddCircularTertiaryFragment() {
        // Required empty public constructor
    }

    /**
     * Created only when the scope list comes back non-empty, so it stays null until then. Remove
     * clicks can only come from its rows, so removeSelectedAssignee runs only after it exists.
     */
    SelectedListAdapter adapter;
    AttachmentAdapter attachmentAdapter;

    /**
     * An overload taking plain objects, not Fragment.setArguments(Bundle). Nothing is put into a
     * Bundle, so each new instance needs this call before its view is created.
     */
    public void setArguments(HashMap<String,Object> circularObj,ArrayList<AddCircularPrimaryFragment.AttachmentBean> attachmentList){
        this.circularObj = circularObj;
        this.attachmentList = attachmentList;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_circular_tertiary, container, false);
        // Binding must come before any field access below, because the bound views are null until
        // then.
        ButterKnife.bind(this,view);
        mActivity.setTitle(getString(R.string.header_addCircular),2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // Both lists get their own vertical LinearLayoutManager; a RecyclerView without a layout
        // manager does not lay out its rows.
        rvSelectedList.setLayoutManager(new LinearLayoutManager(mActivity));
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));

        // circularObj must already be set. A missing entry makes toString throw here, and nothing
        // in onCreateView catches it.
        actvTitle.setText(circularObj.get("Title").toString());
        actvRemarks.setText(circularObj.get("Remarks").toString());
        // The text shown here is also what addCircular later parses with the dd/MM/yyyy pattern,
        // so the stored value must use that layout.
        actvDate.setText(circularObj.get("CircularStartingDate").toString());

        actvCircularType.setText(circularObj.get("CircularTypeName").toString());
        actvAssignee.setText(circularObj.get("Assignee").toString());

        // Setting attachment adapter
        attachmentAdapter = new AttachmentAdapter();
        if (attachmentList.size()>0){
            rvAttachment.setVisibility(View.VISIBLE);
            actvAttachment.setVisibility(View.VISIBLE);
            rvAttachment.setAdapter(attachmentAdapter);
        } else {
            rvAttachment.setVisibility(View.GONE);
            actvAttachment.setVisibility(View.GONE);
        }
        // Without a connection the scope list is never requested. The scope section then keeps the
        // visibility its layout gives it, and no scope adapter is created.
        if (ConnectionUtil.isInternetAvailable(mActivity)){
            getCircularScope();
        } else{
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
        }


        return view;
    }

    /**
     * Rows mirror scopeList. Each remove control builds a one-element request array describing its
     * scope entry and asks for confirmation before anything is sent.
     */
    class SelectedListAdapter extends RecyclerView.Adapter<SelectedListAdapter.ViewHolder>{

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_add_circular_tertiary,parent,false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvType.setText(scopeList.get(position).sourceType);
            holder.actvTitle.setText(scopeList.get(position).source);
            // position is captured on each bind. After a successful removal, notifyDataSetChanged
            // rebinds the visible rows, so the captured indexes are refreshed to match the
            // shortened list.
            holder.rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The single object names the scope entry by SourceId and SourceTypeId within
                    // the temporary circular and organisation group, and adds the user id and a
                    // token key.
                    JsonArray array = new JsonArray();
                    JsonObject object = new JsonObject();
                    object.addProperty("OrgGroupId",Common_Methods.getLoginUser(mActivity).getOrgGroupId());
                    object.addProperty("SourceId",scopeList.get(position).sourceId);
                    object.addProperty("SourceTypeId",scopeList.get(position).sourceTypeId);
                    object.addProperty("TempCircularId",AddCircularPrimaryFragment.circularId);
                    object.addProperty("TokenKey","YOUR_TOKEN_KEY");
                    object.addProperty("UserId",Common_Methods.getLoginUser(mActivity).getUserId());
                    array.add(object);
                    openDeleteScopeCnfrmDialog(position,array);
                }
            });
        }

        @Override
        public int getItemCount() {
            return scopeList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @Bind(R.id.rlRemove)
            RelativeLayout rlRemove;
            @Bind(R.id.actvType)
            AppCompatTextView actvType;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }

    /**
     * Rows mirror attachmentList by index. The remove control confirms and then calls
     * deleteAttachment, while tapping the card hands the file to another app.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder>{

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular,parent,false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The label shows the bean's file name; the same name is later sent to the server to
            // identify the file to delete.
            holder.actvAttachmentName.setText(attachmentList.get(position).getFileName());

            holder.rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDeleteAtchmntCnfrmDialog(position,attachmentList.get(position).getFileName());
                }
            });

            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a view intent from the attachment's local path and a MIME type looked
                    // up from that path, then wraps it in a chooser. FLAG_ACTIVITY_NO_HISTORY
                    // keeps the viewer out of the back stack once the user leaves it.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(new File(attachmentList.get(position).uri)), mActivity.getMimeType(attachmentList.get(position).uri));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        Intent j = Intent.createChooser(intent, "Open File");
                        mActivity.startActivity(j);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(mActivity, "No application found to open this file.", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.cvAttachment)
            CardView cvAttachment;
            @Bind(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @Bind(R.id.rlRemove)
            RelativeLayout rlRemove;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }

    /**
     * Runs from the bound create button. The connection is checked before the dialog opens and is
     * not checked again when Create is pressed.
     */
    @OnClick(R.id.acbAddCircular)
    public void onNextClicked(View v) {
        if (ConnectionUtil.isInternetAvailable(mActivity)){
            new android.support.v7.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                    .setTitle(R.string.alert_createCircular)
                    .setMessage(R.string.alert_createCircularMsg)
                    .setPositiveButton(R.string.alert_btn_create, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog is dismissed before the request starts, so the progress
                            // indicator shown by addCircular is not hidden behind it.
                            dialog.dismiss();
                            addCircular();
                        }
                    }).setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        } else{
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
        }

    }

    /**
     * Converts the shown date to yyyy-MM-dd and posts everything in one call. The date is parsed
     * before the progress indicator appears, so a badly formed date ends in the catch with no
     * request sent and no indicator left open.
     */
    void addCircular(){
        try {
            String date = actvDate.getText().toString().trim();
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            Date startingDate = sdf.parse(date);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            String startingDate1 = sdf1.format(startingDate);

            methods.isProgressShow(getActivity());
            // The temporary circular id is passed in two argument positions and the literal 0L in
            // the second position. The other ids come from circularObj or the logged-in user and
            // must parse as longs.
            WebApiClient.getInstance2(mActivity).getWebApi_gson()
                    .createCircular(Long.parseLong(circularObj.get("AssigneeId").toString()),0L
                            ,Long.parseLong(circularObj.get("CircularTypeId").toString())
                            ,Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId())
                            ,Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId())
                            ,actvRemarks.getText().toString().trim(),
                            startingDate1,AddCircularPrimaryFragment.circularId,actvTitle.getText().toString().trim()
                            ,AddCircularPrimaryFragment.circularId
                            ,Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId())
                            , new Callback<CreateCircularResponse>() {
                                @Override
                                public void success(CreateCircularResponse createCircularResponse, Response response) {
                                    // Status 1 or 11 counts as created. Any other status shows the
                                    // server's status text and keeps the user on this screen.
                                    if (createCircularResponse.statusId == 1 || createCircularResponse.statusId == 11){
                                        Toast.makeText(mActivity, "Circular Created Successfully", Toast.LENGTH_SHORT).show();
                                        mActivity.popBackToCircularListFragment();
                                    }else
                                        methods.showSnackbar(mActivity.rl_main,createCircularResponse.statusText);
                                    // Reached on both branches, so the indicator closes after
                                    // either the toast or the snackbar.
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // The network error is handed to the activity's handler, and
                                    // the indicator closes.
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                }
                            });
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * When the fragment becomes visible again, it re-applies the title and title-bar state that
     * onCreateView set. The drawer setting is not re-applied here.
     */
    @Override
    public void onHiddenChanged(boolean hide) {
        super.onHiddenChanged(hide);

        if (!hide){
            mActivity.setTitle(getString(R.string.header_addCircular),2);
            mActivity.hideTitleBar(false);
        }
    }


    /**
     * Fetches the scope entries already attached to the temporary circular. On status 1, the
     * response list replaces scopeList and a fresh adapter is set. If that list is empty, the list
     * and its heading are hidden and the empty message is shown instead.
     */
    void getCircularScope(){
        try{
            methods.isProgressShow(getActivity());

            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header()
                    .getCircularScope(true,Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId())
                    ,AddCircularPrimaryFragment.circularId,"YOUR_TOKEN_KEY"
                    ,Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId())
                            , new Callback<GetCircularScopeResponse>() {
                                @Override
                                public void success(GetCircularScopeResponse getCircularScopeResponse, Response response) {
                                    if (getCircularScopeResponse.statusCode==1){
                                        // The field now points at the response's list, so later
                                        // removals edit that list in place.
                                        scopeList = getCircularScopeResponse.getCircularScopeList;
                                        if (scopeList.size()>0){
                                            actvScope.setVisibility(View.VISIBLE);
                                            rvSelectedList.setVisibility(View.VISIBLE);
                                            actvNoCircularAdded.setVisibility(View.GONE);
                                            adapter = new SelectedListAdapter();
                                            rvSelectedList.setAdapter(adapter);
                                        } else {
                                            actvScope.setVisibility(View.GONE);
                                            rvSelectedList.setVisibility(View.GONE);
                                            actvNoCircularAdded.setVisibility(View.VISIBLE);
                                        }
                                    } else{
                                        // On any status other than 1, scopeList and the visibility
                                        // of the scope views are left as they were.
                                        methods.showSnackbar(mActivity.rl_main,getCircularScopeResponse.message);
                                    }
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                    methods.isProgressHide();
                                }
                            });
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Sends the prepared array. On status 1, it drops the row at position locally and re-evaluates
     * visibility. For example, removing the only entry leaves size 0, which hides the list and
     * shows the empty message.
     */
    void removeSelectedAssignee(final int position,JsonArray array) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)){
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_Header()
                        .removeSelectedCircularScope(array, new Callback<RemoveCircularsScopeResponse>() {
                            @Override
                            public void success(RemoveCircularsScopeResponse removeCircularsScopeResponse, Response response) {
                                // The indicator is hidden before the status check, so it closes
                                // whether or not the server accepted the removal.
                                methods.isProgressHide();

                                if (removeCircularsScopeResponse.statusCode==1){
                                    scopeList.remove(position);
                                    // Rebinding every row refreshes each row's captured position
                                    // after the shift.
                                    adapter.notifyDataSetChanged();
                                    if (scopeList.size()>0){
                                        actvScope.setVisibility(View.VISIBLE);
                                        rvSelectedList.setVisibility(View.VISIBLE);
                                        actvNoCircularAdded.setVisibility(View.GONE);
                                    } else {
                                        actvScope.setVisibility(View.GONE);
                                        rvSelectedList.setVisibility(View.GONE);
                                        actvNoCircularAdded.setVisibility(View.VISIBLE);
                                    }
                                } else{
                                    methods.showSnackbar(mActivity.rl_main,removeCircularsScopeResponse.message);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else{
                methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asks for confirmation before deleting. The position and file name are the values captured
     * when the row was bound.
     */
    void openDeleteAtchmntCnfrmDialog(final int position,final String fileName){
        new android.support.v7.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle(R.string.alert_deleteAttachmentTitle)
                .setMessage(R.string.alert_deleteAttachmentMsg)
                .setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deleteAttachment(position,fileName);
                    }
                }).setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Asks for confirmation before removing a scope entry; only the positive button sends the
     * prebuilt array.
     */
    void openDeleteScopeCnfrmDialog(final int position,final JsonArray ja){
        new android.support.v7.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle(R.string.alert_deleteScope)
                .setMessage(R.string.alert_deleteScopeMsg)
                .setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        removeSelectedAssignee(position,ja);
                    }
                }).setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Deletes one attachment on the server, identified by file name under the temporary circular's
     * UniqueText with CircularId 0. On status 1, it removes the attachment locally and broadcasts
     * which index was removed.
     */
    void deleteAttachment(final int position,String fileName){



        // The indicator is shown before the request object is built. Both callbacks hide it first.
        methods.isProgressShow(mActivity);

        JsonArray jarr = new JsonArray();
        JsonObject jobj = new JsonObject();
        jobj.addProperty("CircularId",0);
        jobj.addProperty("FullFileName",fileName);
        jobj.addProperty("OrgGroupId",Common_Methods.getLoginUser(mActivity).getOrgGroupId());
        jobj.addProperty("TokenKey","YOUR_TOKEN_KEY");
        jobj.addProperty("UniqueText",AddCircularPrimaryFragment.circularId);
        jobj.addProperty("UserId",Common_Methods.getLoginUser(mActivity).getUserId());
        jarr.add(jobj);
        WebApiClient.getInstance(mActivity).getWebApi_Header().deleteCircularAttachment(jarr, new Callback<DeleteCircularAttachmentResponse>() {
            @Override
            public void success(DeleteCircularAttachmentResponse deleteCircularAttachmentResponse, Response response) {
                methods.isProgressHide();
                if (deleteCircularAttachmentResponse.statusCode==1){
                    // The item is removed before the size check below, so the check sees the new
                    // count. For example, deleting one of two attachments leaves one, and the
                    // section stays visible.
                    attachmentList.remove(position);

                    // The broadcast carries the same index, so a receiver registered for the
                    // CircularPrimary_BR action can drop the matching entry. LocalBroadcastManager
                    // delivers it only within this app's process.
                    Intent i = new Intent("CircularPrimary_BR");
                    i.putExtra("AttachmentRemovalPosition",position);
                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(i);
                    if (attachmentList.size() > 0) {
                        rvAttachment.setVisibility(View.VISIBLE);
                        actvAttachment.setVisibility(View.VISIBLE);

                    } else {
                        rvAttachment.setVisibility(View.GONE);
                        actvAttachment.setVisibility(View.GONE);

                    }

                    // Called after the list changes so that the rows, and the positions their
                    // listeners capture, match the shortened list.
                    attachmentAdapter.notifyDataSetChanged();
                } else{
                    // A rejected deletion leaves the list unchanged and shows the server's
                    // message.
                    Toast.makeText(mActivity, deleteCircularAttachmentResponse.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

}
