/*
 * Shows comment rows (user name, remark, creation time) in a RecyclerView and lets the signed-in
 * user delete their own comments. A long press opens a confirmation dialog through
 * showAlertDialog. Its OK button calls get_comment_Delete, which sends the delete request. On a
 * "1" reply it removes the row if it still matches, redraws, and deletes the stored
 * QueryCommentRemarkList_Table row. The list and the MainActivity are shared by every step of this
 * flow.
 */
package com.bravonia.Adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.Utils.Methods;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.QueryCommentRemarkList_Table;
import com.bravonia.response.QueryCommentRemarkList_Table_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ViewHolder> {

    /**
     * Rows to display, indexed by adapter position; addData replaces it wholesale and a successful
     * delete shortens it.
     */
    List<QueryCommentRemarkList_Table> list = new ArrayList<>();
    MainActivity mActivity;
    public boolean isGrid = false;

    public CommentListAdapter(MainActivity mContext,List<QueryCommentRemarkList_Table> list) {
        this.list = list;
        this.mActivity=mContext;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list reference rather than copying items, then redraws every row; the delete
     * flow calls it with the same list just to trigger that redraw.
     */
    public void addData(List<QueryCommentRemarkList_Table> List) {
        this.list = List;
        notifyDataSetChanged();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        itemView = inflater.inflate(R.layout.row_comments, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        try {

            holder.tvTitle.setText(list.get(position).getUserName());
            holder.tvMessage.setText(list.get(position).getRemark());
            holder.tvDate.setText(list.get(position).getCreatedDateTime());
            // As on news and blog comments, a long press on one's own comment offers to delete it.
            holder.rl_comment.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Only the creator gets the dialog: the comment's creator id is compared,
                    // ignoring case, with the logged-in user's id; for anyone else the press does
                    // nothing visible.
                    if (list.get(position).getCommentCreatedUserId().equalsIgnoreCase(mActivity.common_methods.getLoginUser(mActivity).getUserId())) {
                        showAlertDialog(mActivity, "Delete Comment?", null, null, "Are you sure want to delete this comment?", position);
                    }
                    // Returning true consumes the long press so no ordinary click follows it.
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

        @Bind(R.id.tvTitle)
        TextView tvTitle;

        @Bind(R.id.tvMessage)
        TextView tvMessage;

        @Bind(R.id.tvDate)
        TextView tvDate;

        @Bind(R.id.ib_delete)
        ImageView ib_delete;

        @Bind(R.id.rl_comment)
        RelativeLayout rl_comment;

        public ViewHolder(View view) {
            super(view);

            // Fills the @Bind fields from view; without this call every field stays null and
            // binding a row throws inside the caught block.
            ButterKnife.bind(this, view);

        }
    }


    /**
     * Asks for confirmation and deletes the comment at the given position
     */
    public void showAlertDialog(final MainActivity activity, final String title, String subTitle1, String subTitle2, final String message, final int position) {
        try {

            // Dialogs must be built on the main thread, so the work is posted there whatever
            // thread the caller is on.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                    if (title != null && Methods.isValidString(title)) {
                        alertDialog.setTitle(title);
                    }
                    // Not cancelable, so the dialog closes only through OK or Cancel.
                    alertDialog.setCancelable(false);
                    alertDialog
                            .setMessage(message)
                            .setPositiveButton(activity.getString(R.string.ok), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();

                                    // The comment id is read from the list at OK time, using the
                                    // position captured when the row was bound.
                                    get_comment_Delete(mActivity, mActivity.common_methods.getLoginUser(mActivity).getOrgId(),
                                            list.get(position).getQueryCommentId(),position);

                                }
                            })
                            .setNegativeButton(activity.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.dismiss();

                                }
                            })
                            .show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * This method is for delete comment by orgId and QueryRemarkID
     */
    public void get_comment_Delete(Context mContext,String orgId,String QueryCommentID,int position) {
        try {

            // Without a connection no request is made and the user only sees a snackbar.
            if (ConnectionUtil.isInternetAvailable(mContext)) {
                mActivity.methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mContext)
                        .getWebApi_gson()
                        .getQueryRemarkCommentDelete(orgId, QueryCommentID, new Callback<String>() {
                            @Override
                            public void success(String result, Response response) {
                                // A non-200 status skips removal and shows no message; the
                                // progress indicator is still hidden below.
                                if (response.getStatus() == 200) {
                                    // A reply of "1", ignoring surrounding whitespace, counts as
                                    // success; any other body shows the generic error snackbar.
                                    if (result.trim().equals("1")) {
                                        // Re-checks that the row at position still holds the
                                        // deleted id, since the list may change while the request
                                        // runs; on a mismatch neither list nor database is
                                        // touched. Example: ids [a, b, c], deleting b at 1 gives
                                        // [a, c].
                                        if (list != null && position < list.size() && list.get(position).getQueryCommentId() != null && list.get(position).getQueryCommentId().equals(QueryCommentID)) {
                                            list.remove(position);
                                            addData(list);
                                            //Delete comment from DB
                                            new Delete().from(QueryCommentRemarkList_Table
                                                    .class).where(QueryCommentRemarkList_Table_Table.QueryCommentId.eq(QueryCommentID)).query();
                                        }
                                    } else {
                                        mActivity.methods.showSnackbar(mActivity.rl_main, mActivity.getResources().getString(R.string.something_went_wrong));
                                    }
                                }
                                // Runs after every success callback, whatever the status or body.
                                mActivity.methods.isProgressHide();

                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                mActivity.methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }





}
