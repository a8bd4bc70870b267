/*
 * Shows one behaviour record read from the local DBFlow Behaviour_Table. newInstance stores the
 * behaviour id in the argument bundle, and onCreate copies it into Behaviour_id. After the view is
 * inflated, onViewCreated binds the TextViews and calls initComponent, which loads the row with
 * that id and fills the fields. Student name, class and id number come from the logged-in user's
 * UserProfileResponse_Table row and are filled only for one user source type; otherwise those
 * views keep what the layout gives them.
 */
package com.bravonia.Fragments.Behaviour;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.response.Behaviour_Table;
import com.bravonia.response.Behaviour_Table_Table;
import com.bravonia.response.UserProfileResponse_Table;
import com.bravonia.response.UserProfileResponse_Table_Table;

public class BehaviourDetailFragment extends BaseFragment {

    @Bind(R.id.tv_date_value)
    TextView tv_date_value;
    @Bind(R.id.tv_id_no_value)
    TextView tv_id_no_value;
    @Bind(R.id.tv_student_name_value)
    TextView tv_student_name_value;
    @Bind(R.id.tv_class_value)
    TextView tv_class_value;
    @Bind(R.id.tv_behaviour_value)
    TextView tv_behaviour_value;
    @Bind(R.id.tv_title_value)
    TextView tv_title_value;
    @Bind(R.id.tv_remark_value)
    TextView tv_remark_value;

    /**
     * Bundle key under which newInstance stores the behaviour id and onCreate reads it back.
     */
    private static final String BEHAVIOUR_ID = "BEHAVIOUR_ID";
    private static final String ARG_PARAM2 = "param2";

    /**
     * Stays empty when the fragment is created without arguments, because onCreate only overwrites
     * it when a bundle is present.
     */
    String Behaviour_id = "";
    private String mParam1;
    private String mParam2;

    /**
     * Passing the id through the arguments bundle rather than a field lets Android hand the same
     * arguments back when it recreates the fragment.
     */
    public static BehaviourDetailFragment newInstance(String Behaviour_id) {
        BehaviourDetailFragment fragment = new BehaviourDetailFragment();
        Bundle args = new Bundle();
        args.putString(BEHAVIOUR_ID, Behaviour_id);
        fragment.setArguments(args);
        return fragment;
    }

    public BehaviourDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Behaviour_id = getArguments().getString(BEHAVIOUR_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_behaviour_detail_new, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before initComponent, since initComponent writes straight into the
        // bound TextView fields.
        ButterKnife.bind(this, view);
        initComponent();
    }

    public void initComponent() {

        // querySingle gives the row whose BehaviourId equals Behaviour_id, or null when no row
        // matches.
        Behaviour_Table behaviour_table = new Select()
                .from(Behaviour_Table.class).where(Behaviour_Table_Table.BehaviourId.eq(Behaviour_id)).querySingle();

        // this user source type gets the student's profile details shown
        if (common_methods.getLoginUser(mActivity).getUserSourceTypeId().equalsIgnoreCase("2003")) {
            // This profile row is looked up by the logged-in user's id, not by anything in the
            // behaviour row.
            UserProfileResponse_Table table = new Select()
                    .from(UserProfileResponse_Table.class)
                    .where(UserProfileResponse_Table_Table.UserId.eq(common_methods.getLoginUser(mActivity).getUserId())).querySingle();

            // Concatenating with "" turns each value into text, so a null value is shown as the
            // word null rather than left blank.
            tv_student_name_value.setText("" + table.getFirstName());
            tv_class_value.setText("" + table.getClassDiv());
            tv_id_no_value.setText("" + table.getCode());
        }
        // These four fields are set for every user source type and come from the behaviour row
        // alone.
        tv_date_value.setText("" + behaviour_table.getBehaviourDate());
        tv_behaviour_value.setText("" + behaviour_table.getBehaviourTypeTitle());
        tv_title_value.setText("" + behaviour_table.getBehaviourTitle());
        tv_remark_value.setText("" + behaviour_table.getBehaviourRemark());

    }
}
