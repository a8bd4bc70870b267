/*
 * Connects each view field of LeaveListingSearchFragment_Old to its view in the inflated layout
 * and hooks the buttons to the fragment's click handlers; unbind releases the fields again. bind
 * finds each required id through the Finder, casts it to the field's type and, for the five
 * buttons, sets a DebouncingOnClickListener that calls back into the fragment. Both date buttons
 * lead to the same DateDialog method, which receives the clicked view as a Button. unbind must
 * mirror bind, setting every field that bind assigned back to null.
 */
package com.bravonia.Fragments.leaveListing;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class LeaveListingSearchFragment_Old$$ViewBinder<T extends LeaveListingSearchFragment_Old> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The anonymous listeners below capture this final local to reach the fragment when a click
    // arrives.
    final T x = target;
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.edt_id_no, "field 'edt_id_no'");
    x.edt_id_no = finder.castView(view, R.id.edt_id_no, "field 'edt_id_no'");
    view = finder.findRequiredView(source, R.id.iv_search, "field 'iv_search'");
    x.iv_search = finder.castView(view, R.id.iv_search, "field 'iv_search'");
    view = finder.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'setClassList'");
    x.btnLeaveType = finder.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'");
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap opens one dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        x.setClassList();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'setSearch'");
    x.btn_search = finder.castView(view, R.id.btn_search, "field 'btn_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        x.setSearch();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_clear, "field 'btn_clear' and method 'clearAllData'");
    x.btn_clear = finder.castView(view, R.id.btn_clear, "field 'btn_clear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        x.clearAllData();
      }
    });
    view = finder.findRequiredView(source, R.id.btnStatus, "field 'btnStatus' and method 'setBtnLeaveStatus'");
    x.btnStatus = finder.castView(view, R.id.btnStatus, "field 'btnStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        x.setBtnLeaveStatus();
      }
    });
    view = finder.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'DateDialog'");
    x.btnFromDate = finder.castView(view, R.id.btnFromDate, "field 'btnFromDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam turns the clicked View back into a Button, so DateDialog writes the picked
        // date into whichever date button was pressed.
        x.DateDialog(finder.<Button>castParam(p0, "doClick", 0, "DateDialog", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'DateDialog'");
    x.btnToDate = finder.castView(view, R.id.btnToDate, "field 'btnToDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        x.DateDialog(finder.<Button>castParam(p0, "doClick", 0, "DateDialog", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.edt_name, "field 'edt_name'");
    x.edt_name = finder.castView(view, R.id.edt_name, "field 'edt_name'");
  }

  @Override
  public void unbind(T target) {
    T x = target;
    // Nulling each field that bind set keeps the fragment from holding views after teardown; the
    // click listeners stay on the views themselves.
    x.edt_id_no = null;
    x.iv_search = null;
    x.btnLeaveType = null;
    x.btn_search = null;
    x.btn_clear = null;
    x.btnStatus = null;
    x.btnFromDate = null;
    x.btnToDate = null;
    x.edt_name = null;
  }
}
