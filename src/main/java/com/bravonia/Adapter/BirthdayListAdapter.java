/*
 * Shows BirthdayResponse entries as cards with a name, a class or department line and a user
 * photo. onCreateViewHolder inflates my_class_item. onBindViewHolder sets the text and then picks
 * the image, falling back to the bundled default user icon whenever no usable photo exists.
 * addData replaces the whole list and redraws it.
 */
package com.bravonia.Adapter;

import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.response.BirthdayResponse;

import java.util.ArrayList;
import java.util.List;

public class BirthdayListAdapter extends RecyclerView.Adapter<BirthdayListAdapter.ViewHolder> {
    List<BirthdayResponse> list = new ArrayList<>();
    MainActivity mActivity;
    /**
     * Set in the constructor to a res: URI for the default user icon. onBindViewHolder builds its
     * own local copy of the same URI and does not read this field.
     */
    Uri uri = null;

    public BirthdayListAdapter(MainActivity mActivity, List<BirthdayResponse> list) {
        this.list = list;
        this.mActivity = mActivity;
        uri = new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.icon_user_default)).build();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list reference rather than adding to it, then refreshes every row.
     */
    public void addData(List<BirthdayResponse> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_class_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        try {
            // Gives only the first card a 20-pixel top margin.
            if (position == 0) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
                params.topMargin = 20;
                holder.cardView.setLayoutParams(params);
            }

            holder.tvName.setText(list.get(position).getName());
            // The label depends on the category, compared case-insensitively. For example,
            // category "employee" with class name "Accounts" shows "Department: Accounts", and any
            // other category shows "Class: Accounts". A null category throws here, and the outer
            // catch leaves the row partly filled.
            holder.tvRollNo.setText((list.get(position).getCategoryName().equalsIgnoreCase("Employee") ? "Department"
                    + ": " : "Class" + ": ") + list.get(position).getClassName());

            // The image step has its own try, so a failure while decoding the photo does not undo
            // the text already set.
            try {
                Uri uri = new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.icon_user_default)).build();
                String photo = list.get(position).getPhoto();
                // The default icon is used in three cases: no photo string, an empty one, or one
                // that StringToBitMap turns into a null bitmap. Otherwise the decoded bitmap is
                // shown.
                if (photo != null) {
                    if (photo.toString().length() > 0) {
                        Bitmap bitmap = mActivity.common_methods.StringToBitMap(photo);
                        if (bitmap != null) {
                            holder.ivUser.setImageBitmap(bitmap);
                        } else {
                            holder.ivUser.setImageURI(uri);
                        }
                    } else {
                        holder.ivUser.setImageURI(uri);

                    }
                } else {
                    holder.ivUser.setImageURI(uri);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one row's views, filled in the constructor by ButterKnife.bind. ivUser is a Fresco
     * SimpleDraweeView, so it accepts both a bitmap and a res: URI.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvRollNo)
        TextView tvRollNo;
        @Bind(R.id.ivUser)
        SimpleDraweeView ivUser;
        @Bind(R.id.cardView)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
