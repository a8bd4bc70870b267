/*
 * Wires the views of the leave detail layout into the matching fields of a
 * LeaveListingDetailFragment_Old, and clears them again. ButterKnife.bind on the fragment drives
 * bind, passing the inflated root view as source, and unbind is the reverse step that drops the
 * references. Each assignment finds a required view by resource ID and casts it to the declared
 * field type, so bind must run before the fragment touches any of these fields.
 */
package com.bravonia.Fragments.leaveListing;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.bravonia.R;

/**
 * {@link ButterKnife.ViewBinder} for {@link LeaveListingDetailFragment_Old}.
 * <p>
 * Generated code. Do not modify!
 */
public class LeaveListingDetailFragment_Old$$ViewBinder<T extends LeaveListingDetailFragment_Old> implements ButterKnife.ViewBinder<T> {
    /**
     * Looks up all twelve IDs in source. A missing ID makes findRequiredView throw rather than
     * leave the field null, and the field description string is what the resulting error message
     * names.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // castView checks the found view against the field's type, here EditText, so a layout that
        // puts a different widget under this ID fails at bind time instead of at first use.
        target.edt_id_no = finder.castView((View) finder.findRequiredView(source, R.id.edt_id_no, "field 'edt_id_no'"), R.id.edt_id_no, "field 'edt_id_no'");
        target.edt_name = finder.castView((View) finder.findRequiredView(source, R.id.edt_name, "field 'edt_name'"), R.id.edt_name, "field 'edt_name'");
        target.btn_report_date = finder.castView((View) finder.findRequiredView(source, R.id.btn_report_date, "field 'btn_report_date'"), R.id.btn_report_date, "field 'btn_report_date'");
        target.btn_leave_period = finder.castView((View) finder.findRequiredView(source, R.id.btn_leave_period, "field 'btn_leave_period'"), R.id.btn_leave_period, "field 'btn_leave_period'");
        target.btnLeaveType = finder.castView((View) finder.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType'"), R.id.btnLeaveType, "field 'btnLeaveType'");
        target.btn_available_leave = finder.castView((View) finder.findRequiredView(source, R.id.btn_available_leave, "field 'btn_available_leave'"), R.id.btn_available_leave, "field 'btn_available_leave'");
        target.btnFromDate = finder.castView((View) finder.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate'"), R.id.btnFromDate, "field 'btnFromDate'");
        target.btnToDate = finder.castView((View) finder.findRequiredView(source, R.id.btnToDate, "field 'btnToDate'"), R.id.btnToDate, "field 'btnToDate'");
        target.btn_no_of_leave = finder.castView((View) finder.findRequiredView(source, R.id.btn_no_of_leave, "field 'btn_no_of_leave'"), R.id.btn_no_of_leave, "field 'btn_no_of_leave'");
        target.btn_approved = finder.castView((View) finder.findRequiredView(source, R.id.btn_approved, "field 'btn_approved'"), R.id.btn_approved, "field 'btn_approved'");
        target.btn_rejected = finder.castView((View) finder.findRequiredView(source, R.id.btn_rejected, "field 'btn_rejected'"), R.id.btn_rejected, "field 'btn_rejected'");
        target.edt_remark_value = finder.castView((View) finder.findRequiredView(source, R.id.edt_remark_value, "field 'edt_remark_value'"), R.id.edt_remark_value, "field 'edt_remark_value'");
    }

    /**
     * Nulls the same twelve fields that bind set, so the fragment keeps no view references once
     * its view is gone; any later use of these fields would hit null.
     */
    @Override
    public void unbind(T target) {
        target.edt_id_no = null;
        target.edt_name = null;
        target.btn_report_date = null;
        target.btn_leave_period = null;
        target.btnLeaveType = null;
        target.btn_available_leave = null;
        target.btnFromDate = null;
        target.btnToDate = null;
        target.btn_no_of_leave = null;
        target.btn_approved = null;
        target.btn_rejected = null;
        target.edt_remark_value = null;
    }
}
