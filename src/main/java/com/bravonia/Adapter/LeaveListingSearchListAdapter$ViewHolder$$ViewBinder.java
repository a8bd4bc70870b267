/*
 * Connects each view field of a leave-list row holder to its view in the row, and later clears
 * those fields. bind runs once per holder, when the holder's constructor calls ButterKnife.bind
 * with the row view. unbind sets the same fourteen fields back to null. Both methods list the same
 * fields, so a field added to the holder needs a matching line in each.
 */
package com.bravonia.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

/**
 * The bound on T lets this binder serve LeaveListingSearchListAdapter.ViewHolder and any subclass
 * of it.
 */
public class LeaveListingSearchListAdapter$ViewHolder$$ViewBinder<T extends LeaveListingSearchListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the view passed to ButterKnife.bind, here the inflated row. Each field takes two
   * calls. findRequiredView looks up the id inside source and fails at once if the view is
   * missing. castView then converts the view to the field's declared type. The quoted string only
   * names the field in the error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The pairs do not depend on each other, so their order does not matter. A layout without any
    // one of these ids makes holder creation fail.
    view = finder.findRequiredView(source, R.id.ll_behaviour, "field 'll_behaviour'");
    target.ll_behaviour = finder.castView(view, R.id.ll_behaviour, "field 'll_behaviour'");
    view = finder.findRequiredView(source, R.id.ll_code, "field 'll_code'");
    target.ll_code = finder.castView(view, R.id.ll_code, "field 'll_code'");
    view = finder.findRequiredView(source, R.id.ll_name, "field 'll_name'");
    target.ll_name = finder.castView(view, R.id.ll_name, "field 'll_name'");
    view = finder.findRequiredView(source, R.id.tv_emp_code_value, "field 'tv_emp_code_value'");
    target.tv_emp_code_value = finder.castView(view, R.id.tv_emp_code_value, "field 'tv_emp_code_value'");
    view = finder.findRequiredView(source, R.id.tv_emp_name_value, "field 'tv_emp_name_value'");
    target.tv_emp_name_value = finder.castView(view, R.id.tv_emp_name_value, "field 'tv_emp_name_value'");
    view = finder.findRequiredView(source, R.id.tv_from_date_value, "field 'tv_from_date_value'");
    target.tv_from_date_value = finder.castView(view, R.id.tv_from_date_value, "field 'tv_from_date_value'");
    view = finder.findRequiredView(source, R.id.tv_to_date_value, "field 'tv_to_date_value'");
    target.tv_to_date_value = finder.castView(view, R.id.tv_to_date_value, "field 'tv_to_date_value'");
    view = finder.findRequiredView(source, R.id.tv_no_of_leave_value, "field 'tv_no_of_leave_value'");
    target.tv_no_of_leave_value = finder.castView(view, R.id.tv_no_of_leave_value, "field 'tv_no_of_leave_value'");
    view = finder.findRequiredView(source, R.id.tv_report_date_value, "field 'tv_report_date_value'");
    target.tv_report_date_value = finder.castView(view, R.id.tv_report_date_value, "field 'tv_report_date_value'");
    view = finder.findRequiredView(source, R.id.tv_leave_type_value, "field 'tv_leave_type_value'");
    target.tv_leave_type_value = finder.castView(view, R.id.tv_leave_type_value, "field 'tv_leave_type_value'");
    view = finder.findRequiredView(source, R.id.tv_leave_reason_value, "field 'tv_leave_reason_value'");
    target.tv_leave_reason_value = finder.castView(view, R.id.tv_leave_reason_value, "field 'tv_leave_reason_value'");
    view = finder.findRequiredView(source, R.id.tv_status_value, "field 'tv_status_value'");
    target.tv_status_value = finder.castView(view, R.id.tv_status_value, "field 'tv_status_value'");
    view = finder.findRequiredView(source, R.id.iv_indicator, "field 'iv_indicator'");
    target.iv_indicator = finder.castView(view, R.id.iv_indicator, "field 'iv_indicator'");
    // The adapter changes this view's layout params for the first row.
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
  }

  /**
   * Only the holder's references are cleared. The views themselves and their listeners are left as
   * they are.
   */
  @Override public void unbind(T target) {
    target.ll_behaviour = null;
    target.ll_code = null;
    target.ll_name = null;
    target.tv_emp_code_value = null;
    target.tv_emp_name_value = null;
    target.tv_from_date_value = null;
    target.tv_to_date_value = null;
    target.tv_no_of_leave_value = null;
    target.tv_report_date_value = null;
    target.tv_leave_type_value = null;
    target.tv_leave_reason_value = null;
    target.tv_status_value = null;
    target.iv_indicator = null;
    target.cardView = null;
  }
}
