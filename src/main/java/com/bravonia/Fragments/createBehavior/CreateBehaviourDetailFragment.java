/*
 * Shows one behaviour record as read-only text. The caller hands the record in through
 * setArguments, the views are bound when the view is created, and each text view is filled from
 * one getter of the record. The record is also written to the saved state under the key
 * behaviourBean, so a recreated fragment can show it again.
 */
package com.bravonia.Fragments.createBehavior;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.R;
import com.bravonia.response.BehaviourSearchList_Table;

public class CreateBehaviourDetailFragment extends Fragment {

    @Bind(R.id.actvIdNo)
    AppCompatTextView actvIdNo;

    @Bind(R.id.actvStudentName)
    AppCompatTextView actvStudentName;

    @Bind(R.id.actvClass)
    AppCompatTextView actvClass;

    @Bind(R.id.actvType)
    AppCompatTextView actvType;

    @Bind(R.id.actvDate)
    AppCompatTextView actvDate;

    @Bind(R.id.actvTitle)
    AppCompatTextView actvTitle;

    @Bind(R.id.actvRemark)
    AppCompatTextView actvRemark;

    BehaviourSearchList_Table behaviourBean;

    public CreateBehaviourDetailFragment() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreateView reads the record back under this same key; putParcelable only accepts a
        // Parcelable, so the record type must be one.
        outState.putParcelable("behaviourBean", behaviourBean);
    }

    /**
     * This overloads Fragment.setArguments with a bean instead of a Bundle. The record lives in
     * this field and in the saved state, from which onCreateView takes it back on recreation.
     */
    public void setArguments(BehaviourSearchList_Table behaviourBean) {
        this.behaviourBean = behaviourBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_create_behaviour_detail, container, false);
        ButterKnife.bind(this, v);
        // A record set directly through setArguments wins over the saved one. The saved copy is
        // read only while the field is still null, as after the system recreates the fragment.
        if (behaviourBean == null && savedInstanceState != null) {
            behaviourBean = savedInstanceState.getParcelable("behaviourBean");
        }
        // The views were bound just above, so they can be filled here; each text is taken straight
        // from the record without formatting.
        actvIdNo.setText(behaviourBean.getIdNo());
        actvStudentName.setText(behaviourBean.getStudentName());
        actvClass.setText(behaviourBean.getClassDiv());
        actvType.setText(behaviourBean.getBehaviourTypeTitle());
        actvDate.setText(behaviourBean.getBehaviourDate());
        actvTitle.setText(behaviourBean.getBehaviourTitle());
        actvRemark.setText(behaviourBean.getBehaviourRemark());
        return v;
    }
}
