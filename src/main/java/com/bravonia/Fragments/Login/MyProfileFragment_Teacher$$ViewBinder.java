/*
 * Connects the views of the teacher profile screen to the fragment's fields and clears them again.
 * bind looks up thirteen views by resource id in the given source, checks that each has the
 * expected type, and stores it in the matching field of the target. unbind sets the same thirteen
 * fields back to null. These fields are the ones MyProfileFragment_Teacher marks with @Bind, so if
 * a field is added, renamed or retyped there, this class must match its id, field name and cast
 * type.
 */
package com.bravonia.Fragments.Login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.R;

/**
 * Typed on T extends MyProfileFragment_Teacher, so the same field assignments also bind any
 * subclass of the fragment.
 */
public class MyProfileFragment_Teacher$$ViewBinder<T extends MyProfileFragment_Teacher> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // view is reused for every lookup. The string passed with each id ("field 'name'") is what
        // findRequiredView and castView use to describe a missing or wrongly typed view.
        View view;
        view = finder.findRequiredView(source, R.id.btn_change_password, "field 'btn_change_password'");
        target.btn_change_password = (Button) finder.castView(view, R.id.btn_change_password, "field 'btn_change_password'");
        view = finder.findRequiredView(source, R.id.tv_designation_value, "field 'tv_designation_value'");
        target.tv_designation_value = (TextView) finder.castView(view, R.id.tv_designation_value, "field 'tv_designation_value'");
        view = finder.findRequiredView(source, R.id.tv_dept_value, "field 'tv_dept_value'");
        target.tv_dept_value = (TextView) finder.castView(view, R.id.tv_dept_value, "field 'tv_dept_value'");
        view = finder.findRequiredView(source, R.id.tv_dob_value, "field 'tv_dob_value'");
        target.tv_dob_value = (TextView) finder.castView(view, R.id.tv_dob_value, "field 'tv_dob_value'");
        view = finder.findRequiredView(source, R.id.tv_blood_grp_value, "field 'tv_blood_grp_value'");
        target.tv_blood_grp_value = (TextView) finder.castView(view, R.id.tv_blood_grp_value, "field 'tv_blood_grp_value'");
        view = finder.findRequiredView(source, R.id.tv_gender_value, "field 'tv_gender_value'");
        target.tv_gender_value = (TextView) finder.castView(view, R.id.tv_gender_value, "field 'tv_gender_value'");
        view = finder.findRequiredView(source, R.id.tv_address_value, "field 'tv_address_value'");
        target.tv_address_value = (TextView) finder.castView(view, R.id.tv_address_value, "field 'tv_address_value'");
        view = finder.findRequiredView(source, R.id.tv_email_value, "field 'tv_email_value'");
        target.tv_email_value = (TextView) finder.castView(view, R.id.tv_email_value, "field 'tv_email_value'");
        view = finder.findRequiredView(source, R.id.tv_contact_value, "field 'tv_contact_value'");
        target.tv_contact_value = (TextView) finder.castView(view, R.id.tv_contact_value, "field 'tv_contact_value'");
        view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
        target.tv_user_name = (TextView) finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
        view = finder.findRequiredView(source, R.id.tv_code_name, "field 'tv_code_name'");
        target.tv_code_name = (TextView) finder.castView(view, R.id.tv_code_name, "field 'tv_code_name'");
        view = finder.findRequiredView(source, R.id.tv_org_title, "field 'tv_org_title'");
        target.tv_org_title = (TextView) finder.castView(view, R.id.tv_org_title, "field 'tv_org_title'");
        view = finder.findRequiredView(source, R.id.iv_profile, "field 'iv_profile'");
        // iv_profile is cast to SimpleDraweeView rather than a plain ImageView, so the layout must
        // use that widget under R.id.iv_profile or the cast check fails.
        target.iv_profile = (SimpleDraweeView) finder.castView(view, R.id.iv_profile, "field 'iv_profile'");
    }

    @Override
    public void unbind(T target) {
        // Once every field is null, the fragment no longer holds the old view hierarchy. These
        // fields must not be used again until bind runs.
        target.btn_change_password = null;
        target.tv_designation_value = null;
        target.tv_dept_value = null;
        target.tv_dob_value = null;
        target.tv_blood_grp_value = null;
        target.tv_gender_value = null;
        target.tv_address_value = null;
        target.tv_email_value = null;
        target.tv_contact_value = null;
        target.tv_user_name = null;
        target.tv_code_name = null;
        target.tv_org_title = null;
        target.iv_profile = null;
    }
}
