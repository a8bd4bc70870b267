/*
 * Shows stored profile rows for one idVal as a list of headers, name/value pairs and photos.
 * onCreateView restores title and idVal, loads the matching rows, and records which positions hold
 * decodable Base64 images in hashMapList. It then hands the rows to StuMoreProfileDetailAdaptor.
 * The adapter decides per position whether to draw a photo, a section header or a name/value pair,
 * so hashMapList positions must match the order of tempProfileList.
 */
package com.bravonia.Fragments.Login;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.studentprofile.StudentMoreProfileDetailTable;
import com.bravonia.response.studentprofile.StudentMoreProfileDetailTable_Table;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MoreStudentInfoDetailFragment extends BaseFragment {

    @Bind(R.id.rv_moreStuDetail)
    RecyclerView rv_moreStuDetail;
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * Key for selecting rows from StudentMoreProfileDetailTable; set through setArguments or
     * restored from saved state.
     */
    int idVal;
    Login_Response_Table userBean;
    List<StudentMoreProfileDetailTable> studentProfileDetailsList;
    /**
     * Holds every queried row in the same order, so an index into it matches an index recorded in
     * hashMapList.
     */
    List<StudentMoreProfileDetailTable> tempProfileList;
    String title;
    /**
     * Pairs each photo string with its position in the list; the adapter searches it by position
     * while binding.
     */
    List<TempPicClass> hashMapList = new ArrayList<>();

    public MoreStudentInfoDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Plain setter rather than a Bundle; the values only survive recreation because
     * onSaveInstanceState writes them out.
     */
    public void setArguments(String title, int idval) {
        this.title = title;
        this.idVal = idval;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_more_student_info_detail, container, false);
        ButterKnife.bind(this, v);
        // Restored values replace the setter's only when the "idVal" key is present.
        if (savedInstanceState != null && savedInstanceState.containsKey("idVal")) {
            title = savedInstanceState.getString("title");
            idVal = savedInstanceState.getInt("idVal");
        }
        userBean = Common_Methods.getLoginUser(mActivity);

        studentProfileDetailsList = new Select().from(StudentMoreProfileDetailTable.class).where(StudentMoreProfileDetailTable_Table.idVal.eq(idVal)).queryList();
        tempProfileList = new ArrayList<>();
        for (int i = 0; i < studentProfileDetailsList.size(); i++) {
            // A row counts as a photo only if its value matches the Base64 pattern, its title does
            // not contain YEAR in any case, and the decoded bytes form a bitmap. The && order
            // keeps decoding off strings that failed the pattern.
            if (isPhoto(studentProfileDetailsList.get(i).getDisplayValue()) && !studentProfileDetailsList.get(i).getDisplayTitle().toUpperCase().contains("YEAR")
                    && setPhotoStringtoImage(studentProfileDetailsList.get(i).getDisplayValue())) {
                TempPicClass tempPicClass = new TempPicClass();
                tempPicClass.byteImage = studentProfileDetailsList.get(i).getDisplayValue();
                tempPicClass.position = i;
                hashMapList.add(tempPicClass);
            }
            // Every row is added, photos included, so positions stay aligned with hashMapList.
            tempProfileList.add(studentProfileDetailsList.get(i));
        }
        // The layout manager is set before getDataFromDB attaches the adapter.
        rv_moreStuDetail.setLayoutManager(new LinearLayoutManager(mActivity));

        getDataFromDB();
        setTitle(title);
        return v;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putInt("idVal", idVal);
    }

    // Values that look like Base64 data are treated as photos
    boolean isPhoto(String s) {
        if (s == null) {
            return false;
        }
        // Values of length two to four are rejected even if they match. For example "abcd" fits
        // the pattern but is excluded, while "abcdefgh" passes. The pattern needs length in
        // multiples of four with optional "=" or "==" padding.
        if (s.length() == 4 || s.length() == 3 || s.length() == 2) {
            return false;
        }
        String pattern = "^([A-Za-z0-9+/]{4})*([A-Za-z0-9+/]{4}|[A-Za-z0-9+/]{3}=|[A-Za-z0-9+/]{2}==)$";

        if (!s.matches(pattern)) {
            return false;

        } else {
            return true;
        }

    }


    boolean setPhotoStringtoImage(String imgValue) {
        // Decodes the Base64 text and asks BitmapFactory for an image; its null result for bytes
        // that are not an image makes this return false.
        byte[] decodedString = Base64.decode(imgValue, Base64.DEFAULT);
        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        if (decodedByte != null) {
            return true;

        } else {
            return false;
        }
    }

    /**
     * Uses the lists already loaded in onCreateView and runs no query. An empty result shows the
     * no-data layout and hides the list.
     */
    void getDataFromDB() {
        if (studentProfileDetailsList.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            rv_moreStuDetail.setVisibility(View.VISIBLE);
            // Gets tempProfileList, which has the same size as studentProfileDetailsList, so the
            // size check above also holds for the adapter.
            StuMoreProfileDetailAdaptor mAdapter = new StuMoreProfileDetailAdaptor(tempProfileList);
            rv_moreStuDetail.setAdapter(mAdapter);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_moreStuDetail.setVisibility(View.GONE);
        }

    }

    class StuMoreProfileDetailAdaptor extends RecyclerView.Adapter<StuMoreProfileDetailAdaptor.ViewHolder> {
        List<StudentMoreProfileDetailTable> stuProffileList;

        public StuMoreProfileDetailAdaptor(List<StudentMoreProfileDetailTable> stuProffileList) {
            this.stuProffileList = stuProffileList;
        }

        @Override
        public StuMoreProfileDetailAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View v = LayoutInflater.from(mActivity)
                    .inflate(R.layout.row_morestu_detail, parent, false);
            return new StuMoreProfileDetailAdaptor.ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(StuMoreProfileDetailAdaptor.ViewHolder holder, int position) {
            // An empty string means the linear search below found no photo for this position.
            String imgBitmap = "";
            String headerValue = stuProffileList.get(position).getDisplayTitle();
            for (int i = 0; i < hashMapList.size(); i++) {
                TempPicClass tempPicClass = hashMapList.get(i);
                if (position == tempPicClass.position) {
                    imgBitmap = tempPicClass.byteImage;
                    break;
                }

            }
            if (imgBitmap.equalsIgnoreCase("")) {
                // Titles in this fixed set, compared ignoring case, are drawn as section headers;
                // any other title becomes a name/value row.
                if (headerValue.equalsIgnoreCase("Contact Details") || headerValue.equalsIgnoreCase("Present Address") || headerValue.equalsIgnoreCase("Emergency Address")
                        || headerValue.equalsIgnoreCase("Permanent Address") || headerValue.equalsIgnoreCase("Pickup Details") || headerValue.equalsIgnoreCase("Drop Details") ||
                        headerValue.equalsIgnoreCase("Father Contact Details") || headerValue.equalsIgnoreCase("Mother Contact Details") || headerValue.equalsIgnoreCase("Relative Contact Details") || headerValue.equalsIgnoreCase("Sibling 1") || headerValue.equalsIgnoreCase("Sibling 2") || headerValue.equalsIgnoreCase("Sibling 3")) {
                    holder.llDisplayHeader.setVisibility(View.VISIBLE);
                    holder.llmoreprofile.setVisibility(View.GONE);
                    holder.actvHeader.setText(stuProffileList.get(position).getDisplayTitle());
                } else {
                    // Every visibility is set in both branches because holders are recycled and
                    // may still show a previous row's layout.
                    holder.llDisplayHeader.setVisibility(View.GONE);
                    holder.llmoreprofile.setVisibility(View.VISIBLE);
                    holder.llParentPhoto.setVisibility(View.GONE);
                    holder.actvdisplayName.setText(stuProffileList.get(position).getDisplayTitle());
                    holder.actvdisplayValue.setText(stuProffileList.get(position).getDisplayValue());

                }
            } else {
                try {
                    holder.llDisplayHeader.setVisibility(View.GONE);
                    holder.llParentPhoto.setVisibility(View.VISIBLE);
                    holder.llmoreprofile.setVisibility(View.GONE);
                    // A null bitmap from StringToBitMap falls back to Glide loading the same
                    // string with the default user icon as placeholder.
                    Bitmap decodedByte = common_methods.StringToBitMap(imgBitmap);
                    if (decodedByte != null) {
                        holder.iv_parentPhoto.setImageBitmap(decodedByte);
                    } else {
                        Glide.with(mActivity).load(imgBitmap)
                                .placeholder(R.drawable.icon_user_default)
                                .into(holder.iv_parentPhoto);
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                    // On an exception the same Glide load runs, and the default icon is also used
                    // as the error image.
                    Glide.with(mActivity).load(imgBitmap)
                            .placeholder(R.drawable.icon_user_default)
                            .error(R.drawable.icon_user_default)
                            .into(holder.iv_parentPhoto);
                }
            }
            // The divider is hidden only on the last row; with five rows, position 4 hides it and
            // positions 0 to 3 show it.
            if (position == getItemCount() - 1) {
                holder.viewBottom.setVisibility(View.GONE);
            } else {
                holder.viewBottom.setVisibility(View.VISIBLE);
            }

        }


        @Override
        public int getItemCount() {
            return stuProffileList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.actvdisplayName)
            AppCompatTextView actvdisplayName;
            @Bind(R.id.actvdisplayValue)
            AppCompatTextView actvdisplayValue;
            @Bind(R.id.llmoreprofile)
            LinearLayout llmoreprofile;
            @Bind(R.id.llDisplayHeader)
            LinearLayout llDisplayHeader;
            @Bind(R.id.actvHeader)
            AppCompatTextView actvHeader;
            @Bind(R.id.iv_parentPhoto)
            CircleImageView iv_parentPhoto;
            @Bind(R.id.llParentPhoto)
            LinearLayout llParentPhoto;
            @Bind(R.id.viewBottom)
            View viewBottom;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the fields through the ViewHolder's binder, which fails if the row layout
                // lacks any bound id.
                ButterKnife.bind(this, itemView);
            }
        }
    }


    /**
     * One photo entry: byteImage is the Base64 value and position is its index in tempProfileList.
     */
    class TempPicClass {
        public String byteImage;
        public int position;
    }
}
