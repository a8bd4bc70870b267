/*
 * Wires each view field of MyProfileFragment_Student to its view in the inflated layout, and later
 * clears those fields. ButterKnife.bind(this, view) in the fragment's onViewCreated reaches bind
 * here, with the fragment as target and the root view as source. unbind sets the same nineteen
 * fields back to null. The fragment's fields are declared without an access modifier, and this
 * class in the same package assigns them directly, so they must not become private.
 */
package com.bravonia.Fragments.Login;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

/**
 * The bound on T lets bind and unbind assign the fragment's fields without casts, whether the
 * target is this fragment or a subclass of it.
 */
public class MyProfileFragment_Student$$ViewBinder<T extends MyProfileFragment_Student> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView looks up the id under source and fails with the
   * quoted field description if the id is absent. castView converts the view to the field's
   * declared type and fails with the same description if the type does not match. A layout that
   * lacks one of these ids stops binding at that field, and later fields stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_change_password, "field 'btn_change_password'");
    target.btn_change_password = finder.castView(view, R.id.btn_change_password, "field 'btn_change_password'");
    view = finder.findRequiredView(source, R.id.tv_academic_value, "field 'tv_academic_value'");
    target.tv_academic_value = finder.castView(view, R.id.tv_academic_value, "field 'tv_academic_value'");
    view = finder.findRequiredView(source, R.id.tv_class_name_value, "field 'tv_class_name_value'");
    target.tv_class_name_value = finder.castView(view, R.id.tv_class_name_value, "field 'tv_class_name_value'");
    view = finder.findRequiredView(source, R.id.tv_dob_value, "field 'tv_dob_value'");
    target.tv_dob_value = finder.castView(view, R.id.tv_dob_value, "field 'tv_dob_value'");
    view = finder.findRequiredView(source, R.id.tv_blood_grp_value, "field 'tv_blood_grp_value'");
    target.tv_blood_grp_value = finder.castView(view, R.id.tv_blood_grp_value, "field 'tv_blood_grp_value'");
    view = finder.findRequiredView(source, R.id.tv_gender_value, "field 'tv_gender_value'");
    target.tv_gender_value = finder.castView(view, R.id.tv_gender_value, "field 'tv_gender_value'");
    view = finder.findRequiredView(source, R.id.tv_address_value, "field 'tv_address_value'");
    target.tv_address_value = finder.castView(view, R.id.tv_address_value, "field 'tv_address_value'");
    view = finder.findRequiredView(source, R.id.tv_email_value, "field 'tv_email_value'");
    target.tv_email_value = finder.castView(view, R.id.tv_email_value, "field 'tv_email_value'");
    view = finder.findRequiredView(source, R.id.tv_contact_value, "field 'tv_contact_value'");
    target.tv_contact_value = finder.castView(view, R.id.tv_contact_value, "field 'tv_contact_value'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name'");
    target.tv_user_name = finder.castView(view, R.id.tv_user_name, "field 'tv_user_name'");
    view = finder.findRequiredView(source, R.id.tv_class_value, "field 'tv_class_value'");
    target.tv_class_value = finder.castView(view, R.id.tv_class_value, "field 'tv_class_value'");
    view = finder.findRequiredView(source, R.id.tv_roll_no_value, "field 'tv_roll_no_value'");
    target.tv_roll_no_value = finder.castView(view, R.id.tv_roll_no_value, "field 'tv_roll_no_value'");
    view = finder.findRequiredView(source, R.id.tv_org_title, "field 'tv_org_title'");
    target.tv_org_title = finder.castView(view, R.id.tv_org_title, "field 'tv_org_title'");
    // This button is bound even when initComponent hides it, so the layout must always contain
    // this id.
    view = finder.findRequiredView(source, R.id.acbMoreStudentInfo, "field 'acbMoreStudentInfo'");
    target.acbMoreStudentInfo = finder.castView(view, R.id.acbMoreStudentInfo, "field 'acbMoreStudentInfo'");
    view = finder.findRequiredView(source, R.id.iv_profile, "field 'iv_profile'");
    target.iv_profile = finder.castView(view, R.id.iv_profile, "field 'iv_profile'");
    view = finder.findRequiredView(source, R.id.tvCity, "field 'tvCity'");
    target.tvCity = finder.castView(view, R.id.tvCity, "field 'tvCity'");
    view = finder.findRequiredView(source, R.id.tvState, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tvState, "field 'tvState'");
    view = finder.findRequiredView(source, R.id.tvCountry, "field 'tvCountry'");
    target.tvCountry = finder.castView(view, R.id.tvCountry, "field 'tvCountry'");
    view = finder.findRequiredView(source, R.id.tvPinCode, "field 'tvPinCode'");
    target.tvPinCode = finder.castView(view, R.id.tvPinCode, "field 'tvPinCode'");
  }

  /**
   * Nulls every field that bind assigned, so the fragment holds no references to views of a
   * discarded layout. Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.btn_change_password = null;
    target.tv_academic_value = null;
    target.tv_class_name_value = null;
    target.tv_dob_value = null;
    target.tv_blood_grp_value = null;
    target.tv_gender_value = null;
    target.tv_address_value = null;
    target.tv_email_value = null;
    target.tv_contact_value = null;
    target.tv_user_name = null;
    target.tv_class_value = null;
    target.tv_roll_no_value = null;
    target.tv_org_title = null;
    target.acbMoreStudentInfo = null;
    target.iv_profile = null;
    target.tvCity = null;
    target.tvState = null;
    target.tvCountry = null;
    target.tvPinCode = null;
  }
}
