/*
 * Shows a blog's comments in a RecyclerView, one row_comments row per BlogCommentList, and lets
 * the author of a comment delete it. Each ViewHolder has its views bound in its constructor, and
 * onBindViewHolder fills in the texts. It also attaches a long-press listener. For the logged-in
 * author, a long press opens a confirm dialog. On OK the adapter checks connectivity and calls the
 * deleteBlogComment web API. Only when the server reports StatusId "1" does it delete the cached
 * DBFlow row, drop the comment from the list and redraw.
 */
package com.bravonia.Adapter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.Utils.Methods;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.BlogCommentList;
import com.bravonia.response.BlogCommentList_Table;
import com.bravonia.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class BlogCommentListAdapter extends RecyclerView.Adapter<BlogCommentListAdapter.ViewHolder> {
    /**
     * Backing list. The constructor and addData assign the caller's list itself rather than a
     * copy, so the adapter and the caller share one list.
     */
    List<BlogCommentList> list = new ArrayList<>();
    /**
     * Serves as context for dialogs, the API client and the login lookup, and supplies the error
     * handler and the snackbar root view.
     */
    MainActivity mActivity;

    public boolean isGrid = false;

    public BlogCommentListAdapter(MainActivity context, List<BlogCommentList> list) {
        this.list = list;
        mActivity = context;
    }


    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so every row shares one view type and the single row_comments
        // layout.
        return super.getItemViewType(position);
    }

    /**
     * Replaces the whole list and redraws every row; no per-item change is reported.
     */
    public void addData(List<BlogCommentList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row gets layout params from it.
        View v1 = inflater.inflate(R.layout.row_comments, parent, false);
        viewHolder = new ViewHolder(v1);


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Any exception while binding is only printed, which can leave the row partly filled.
        try {
            holder.tvTitle.setText(list.get(position).getCommentCreatedUserName());
            holder.tvMessage.setText(list.get(position).getRemark());
            holder.tvDate.setText(list.get(position).getCommentCreatedDateTime());

            // Only the author of a comment may delete it
            holder.rl_comment.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Compares the comment author's id with the logged-in user's id, ignoring
                    // case. For anyone else the long press is consumed but nothing happens.
                    if (list.get(position).getCommentCreatedUserId().equalsIgnoreCase(Common_Methods.getLoginUser(mActivity).getUserId())) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        builder.setTitle("Delete Comment?");
                        // The dialog is not cancelable, so it closes only through OK or No.
                        builder.setCancelable(false);
                        builder.setMessage("Are you sure want to delete this comment?").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();

                                // Shows a progress indicator. Each outcome below (success,
                                // failure, no connection) hides it again.
                                final Methods methods = new Methods(mActivity, mActivity);
                                methods.isProgressShow(mActivity);
                                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                    // Login and comment are captured before the async call so the
                                    // callback works on the same objects.
                                    final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                                    final BlogCommentList comment = list.get(position);
                                    WebApiClient.getInstance(mActivity).getWebApi_gson().deleteBlogComment(lr.getOrgId(),
                                            comment.getBlogCommentId(), new Callback<JsonObject>() {
                                                @Override
                                                public void success(JsonObject object, Response response) {
                                                    methods.isProgressHide();
                                                    try {
                                                        if (object.has("StatusId")) {
                                                            // Only the string "1" counts as success; any other
                                                            // value goes to the alert path.
                                                            if (object.get("StatusId").getAsString().equalsIgnoreCase("1")) {

                                                                // Deletes the cached comment from the local
                                                                // database, matching group batch, org, blog and
                                                                // comment id, so the local copy agrees with the
                                                                // server.
                                                                new Delete().from(BlogCommentList.class)
                                                                        .where(BlogCommentList_Table.OrgGrpBatchId.eq(lr.getOrgGroupBatchId()))
                                                                        .and(BlogCommentList_Table.OrdId.eq(lr.getOrgId()))
                                                                        .and(BlogCommentList_Table.BlogId.eq(comment.getBlogId()))
                                                                        .and(BlogCommentList_Table.BlogCommentId.eq(comment.getBlogCommentId()))
                                                                        .query();

                                                                // Removes by the captured object (equals), not by
                                                                // index, and then redraws all rows.
                                                                list.remove(comment);
                                                                notifyDataSetChanged();
                                                            } else {
                                                                // Shows the server's StatusText when present,
                                                                // otherwise a generic message.
                                                                if (object.has("StatusText")) {
                                                                    new Methods(mActivity).showAlertDialogGeneral(
                                                                            mActivity, null, "OK",
                                                                            null, object.get("StatusText").getAsString());
                                                                } else {
                                                                    new Methods(mActivity).showAlertDialogGeneral(
                                                                            mActivity, null, "OK",
                                                                            null, "Sorry. Could not complete your request.");
                                                                }
                                                            }
                                                        } else {
                                                            // A reply without StatusId is reported as an
                                                            // improper response.
                                                            Toast.makeText(mActivity, "Improper server response.", Toast.LENGTH_SHORT)
                                                                    .show();
                                                        }
                                                    } catch (Exception e) {
                                                        // JSON read errors are only printed; progress was
                                                        // already hidden at the top of success.
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void failure(RetrofitError error) {
                                                    methods.isProgressHide();
                                                    // Network and HTTP errors are passed to the
                                                    // activity's shared error handler.
                                                    mActivity.errorType(error);

                                                }
                                            });
                                } else {
                                    // With no connection, progress is hidden at once and a
                                    // snackbar is shown on the activity's main layout.
                                    methods.isProgressHide();
                                    new Methods(mActivity).showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                }
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                            }
                        }).show();
                    }
                    // Returns true in every case, consuming the long press so that no click
                    // follows it.
                    return true;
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


    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ib_delete)
        ImageView ib_delete;
        @Bind(R.id.tvTitle)
        AppCompatTextView tvTitle;
        @Bind(R.id.tvMessage)
        AppCompatTextView tvMessage;
        @Bind(R.id.tvDate)
        AppCompatTextView tvDate;
        @Bind(R.id.rl_comment)
        RelativeLayout rl_comment;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }


}
