/*
 * Shows MyStaff records as cards in a RecyclerView. The constructor and addData set the list that
 * getItemCount and onBindViewHolder read, and addData redraws all rows. Each bind fills the name,
 * email, joining date and subjects, with a dash where a value is empty. It also decodes the staff
 * photo through the activity's common_methods and falls back to a default user icon. Exceptions
 * during binding are printed, and the row stays partly filled.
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
import com.bravonia.response.MyStaff;

import java.util.ArrayList;
import java.util.List;

public class StaffListAdapter extends RecyclerView.Adapter<StaffListAdapter.ViewHolder> {
    List<MyStaff> list =new ArrayList<>();
    MainActivity mActivity;
    /**
     * Default picture, built in the constructor as a res: URI whose path is the icon_user_default
     * drawable id, shown whenever no usable photo exists.
     */
    Uri uri=null;

    public StaffListAdapter(MainActivity activity,List<MyStaff> list) {
        this.list=list;
        this.mActivity=activity;
        uri = new Uri.Builder().scheme("res").path(String.valueOf(R.drawable.icon_user_default)).build();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);

    }

    /**
     * Keeps the passed list reference instead of copying its items, then notifyDataSetChanged
     * rebinds every visible row.
     */
    public void addData(List<MyStaff> list){
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.staff_list_item, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        try {
            // Only position 0 sets a top margin of 20 pixels on its card, so the first card does
            // not sit against the list's top edge.
            if(position==0){
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.cardView.getLayoutParams();
                params.topMargin = 20;
                viewHolder.cardView.setLayoutParams(params);

            }
            viewHolder.tvName.setText(list.get(position).getName());
            // An empty email gives "Email: -". Otherwise the address is prefixed, e.g. "a@b"
            // becomes "Email: a@b".
            viewHolder.tvEmail.setText(list.get(position).getEmailId().isEmpty() ? "Email: -":"Email: "+list.get(position).getEmailId());
            // equalsIgnoreCase("") is true only for an empty string, so an empty value shows "-".
            // A null value throws into the outer catch and skips the remaining fields.
            viewHolder.tvDOJ.setText("Joining Date: "+(list.get(position).getDateOfJoining().equalsIgnoreCase("") ? "-":list.get(position).getDateOfJoining()));
            viewHolder.tvAssignedSubs.setText("Assigned Subjects: "+(list.get(position).getSubjects().equalsIgnoreCase("") ? "-":list.get(position).getSubjects()));

            try {

                // The photo sits in its own try, so a failure here keeps the text set above. A
                // null value, an empty value and a value that decodes to null all show the default
                // uri.
                String imgVal =list.get(position).getEmployeePhoto();
                if(imgVal!=null) {
                    if(imgVal.toString().length()>0){
                        // Decoding is delegated to the activity's common_methods. A null bitmap is
                        // treated the same as a missing photo.
                        Bitmap bitmap= mActivity.common_methods.StringToBitMap(imgVal);
                        if(bitmap!=null) {
                            viewHolder.ivUser.setImageBitmap(bitmap);
                        }else{
                            viewHolder.ivUser.setImageURI(uri);
                        }
                    }else {
                        viewHolder.ivUser.setImageURI(uri);
                    }
                }else{
                    viewHolder.ivUser.setImageURI(uri);
                }
            }catch (Exception e){e.printStackTrace();}


        }catch (Exception e){e.printStackTrace();}

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tvName)
        TextView tvName;
        @Bind(R.id.tvEmail)
        TextView tvEmail;
        @Bind(R.id.tvAssignedSubs)
        TextView tvAssignedSubs;
        @Bind(R.id.tvDOJ)
        TextView tvDOJ;
        @Bind(R.id.ivUser)
        SimpleDraweeView ivUser;
        @Bind(R.id.cardView)
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
