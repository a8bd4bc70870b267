/*
 * Shows news comments in a RecyclerView, one row per comment from row_comments with author name,
 * remark and date. A long press offers deletion only when the comment's creator id matches the
 * logged-in user's id, compared ignoring case. Confirming calls the deleteNewsComment web API with
 * the user's org id and the comment id; a StatusId of "1" removes the matching row from the local
 * DBFlow table and from the in-memory list, then the list redraws. Other replies surface as an
 * alert or a toast, and network failures go to the activity's errorType handler.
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
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.NewsCommentList;
import com.bravonia.response.NewsCommentList_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsCommentListAdapter extends RecyclerView.Adapter<NewsCommentListAdapter.ViewHolder> {

    List<NewsCommentList> list = new ArrayList<>();
    public boolean isGrid = false;
    MainActivity mActivity;
    public NewsCommentListAdapter(MainActivity mActivity, List<NewsCommentList> list) {
        this.list = list;
        this.mActivity = mActivity;
    }


    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);

    }

    /**
     * Replaces the held list rather than adding to it, then rebinds every visible row.
     */
    public void addData(List<NewsCommentList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public NewsCommentListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Create a new View
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_comments, parent, false);
        // Instantiate a ViewHolder with the new View and return that
        return new ViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final NewsCommentListAdapter.ViewHolder holder, final int position) {
        // Bind the data at position to the ViewHolder

       try
       {
           // The three texts are set as given, with no trimming or null substitution.
           holder.tvTitle.setText(list.get(position).getCommentCreatedUserName());
           holder.tvMessage.setText(list.get(position).getRemark());
           holder.tvDate.setText(list.get(position).getCommentCreatedDateTime());

           // The long press is attached to the whole rl_comment layout, so pressing anywhere on
           // the row opens the delete flow.
           holder.rl_comment.setOnLongClickListener(new View.OnLongClickListener() {
               @Override
               public boolean onLongClick(View v) {

                   // For comments by other users nothing is shown, yet the return below still
                   // reports the long press as handled.
                   if(list.get(position).getCommentCreatedUserId().equalsIgnoreCase(Common_Methods.getLoginUser(mActivity).getUserId())) {

                       AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                       // set title
                       alertDialogBuilder.setTitle("Delete Comment?");
                       // With setCancelable(false) a back press or an outside tap does not close
                       // the dialog; only OK or No do.
                       alertDialogBuilder.setCancelable(false);
                       // set dialog message
                       alertDialogBuilder.setMessage("Are you sure want to delete this comment?").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                               // The dialog closes first, whatever the connection state turns out
                               // to be.
                               dialog.dismiss();

                               // Without a connection no request is sent, and a snackbar appears
                               // on the activity's rl_main view instead.
                               if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                   final Methods methods = new Methods(mActivity, mActivity);
                                   // The progress shown here is hidden in both success and failure
                                   // below, and each path must keep that call so it is not left on
                                   // screen.
                                   methods.isProgressShow(mActivity);
                                   final Login_Response_Table lr = Common_Methods.getLoginUser(mActivity);
                                   // The comment is read at confirm time and held in a final, so
                                   // the callback deletes and removes this same object even if the
                                   // list shifts before the reply arrives.
                                   final NewsCommentList comment = list.get(position);
                                   WebApiClient
                                           .getInstance(mActivity)
                                           .getWebApi_gson()
                                           .deleteNewsComment(lr.getOrgId(), comment.getNewsCommentId(), new Callback<JsonObject>() {
                                               @Override
                                               public void success(JsonObject jsonObject, Response response) {
                                                   methods.isProgressHide();
                                                   try {
                                                       if (jsonObject.has("StatusId")) {
                                                           // StatusId is compared as a string, so a numeric 1
                                                           // and the text "1" both count as success.
                                                           if (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1"))
                                                           {
                                                               // Deletes only the cached comment row matching all
                                                               // four keys: the user's org group batch id and org
                                                               // id, plus the comment's news id and comment id.
                                                               new Delete().from(NewsCommentList.class).where(NewsCommentList_Table.OrgGrpBatchId.eq(lr.getOrgGroupBatchId()))
                                                                       .and(NewsCommentList_Table.OrdId.eq(lr.getOrgId()))
                                                                       .and(NewsCommentList_Table.NewsId.eq(comment.getNewsId()))
                                                                       .and(NewsCommentList_Table.NewsCommentId.eq(comment.getNewsCommentId()))
                                                                       .query();
                                                               // The in-memory list is updated after the local
                                                               // delete, so the row disappears without a reload.
                                                               list.remove(comment);
                                                               // A full redraw is used rather than a removal
                                                               // notice, so every visible row rebinds and its
                                                               // listener captures the shifted position.
                                                               notifyDataSetChanged();
                                                           }
                                                           else {
                                                               // A failure status shows the server's StatusText
                                                               // when present, otherwise a fixed apology.
                                                               if (jsonObject.has("StatusText"))
                                                                   new Methods(mActivity).showAlertDialogGeneral(mActivity, null, "OK", null, jsonObject.get("StatusText").getAsString());
                                                               else
                                                                   new Methods(mActivity).showAlertDialogGeneral(mActivity, null, "OK", null, "Sorry. Could not complete your request.");
                                                           }
                                                       } else {
                                                           // A reply lacking StatusId only gets a short toast,
                                                           // and both the list and the local table are left
                                                           // untouched.
                                                           Toast.makeText(mActivity, "Improper server response.", Toast.LENGTH_SHORT).show();
                                                       }
                                                   } catch (Exception e) {
                                                       // Parsing errors, such as a StatusId that is not a
                                                       // primitive, are printed and the list stays as it
                                                       // was.
                                                       e.printStackTrace();
                                                   }
                                               }

                                               @Override
                                               public void failure(RetrofitError error) {
                                                   methods.isProgressHide();
                                                   // Network and HTTP errors are handed to the
                                                   // activity's errorType once the progress indicator
                                                   // is hidden.
                                                   mActivity.errorType(error);
                                               }
                                           });

                               } else {
                                   new Methods(mActivity).showSnackbar(mActivity.rl_main, "Please check your internet connection");
                               }


                           }
                       }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                               dialog.dismiss();
                           }
                       }).show();
                   }
                   // Returning true marks the long press as consumed in every case, including when
                   // no dialog was shown.
                   return true;
               }
           });
       }catch (Exception e)
       {
           // If setting a text throws, the long-press listener is not attached for this bind, and
           // the row cannot be deleted until it binds again.
           e.printStackTrace();
       }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    // Provide a reference to the views for each data item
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

        public ViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            ButterKnife.bind(this, itemLayoutView);
        }


    }
}
