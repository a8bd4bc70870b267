/*
 * Lists class members as cards showing name, roll number and photo. addData replaces the whole
 * list and redraws it. onBindViewHolder reads the row at its position and decodes the photo string
 * through the activity's common_methods. It falls back to a local resource URI for the default
 * icon when the string is null, empty, or decodes to null.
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

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.response.MyClass;

import java.util.ArrayList;
import java.util.List;

public class MyClassAdapter extends RecyclerView.Adapter<MyClassAdapter.ViewHolder> {
    List<MyClass> list = new ArrayList<>();
    MainActivity mActivity;
    /**
     * Local resource URI for the bundled default user icon, in the form Fresco's SimpleDraweeView
     * loads through setImageURI.
     */
    Uri uri = null;

    public MyClassAdapter(MainActivity mActivity, List<MyClass> list) {
        this.list = list;
        this.mActivity = mActivity;
        uri = new Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME).path(String.valueOf(R.drawable.icon_user_default)).build();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Takes the caller's list by reference and redraws every row.
     */
    public void addData(List<MyClass> list) {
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
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {

            // Only position 0 gets a 20 px top margin on its card.
            if (position == 0) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
                layoutParams.topMargin = 20;
                holder.cardView.setLayoutParams(layoutParams);
            }

            holder.tvName.setText(list.get(position).getName());
            holder.tvRollNo.setText("Roll No. : " + list.get(position).getRollNo());
            // A nested try logs a photo failure on its own; the name and roll number are already
            // set by then.
            try {
                Uri uri = new Uri.Builder().scheme(UriUtil.LOCAL_RESOURCE_SCHEME).path(String.valueOf(R.drawable.icon_user_default)).build();
                String photo = list.get(position).getPhoto();
                // Three cases reach the same default URI: a null photo, an empty photo, or a
                // string that StringToBitMap turns into null. For example, a photo of "" skips
                // decoding and shows the icon.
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

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvRollNo)
        TextView tvRollNo;
        @Bind(R.id.ivUser)
        SimpleDraweeView ivUser;
        @Bind(R.id.cardView)
        CardView cardView;

        /**
         * ButterKnife.bind fills the annotated fields before the holder is returned, so
         * onBindViewHolder can use them directly.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
