/*
 * Binds seven views of the leave search form from the inflated layout and attaches debounced click
 * handlers that call the fragment's methods. Both date buttons route to DateDialog, which receives
 * the clicked Button. The leave type, status, search and create buttons each call their own
 * no-argument method. unbind nulls every bound field.
 */
package com.bravonia.Fragments.myLeaves;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class LeaveSearchFragment_Old$$ViewBinder<T extends LeaveSearchFragment_Old> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The clicked view is cast back to Button with castParam, so DateDialog knows which of the two
    // date buttons to write into.
    view = finder.findRequiredView(source, R.id.btnFromDate, "field 'btnFromDate' and method 'DateDialog'");
    target.btnFromDate = finder.castView(view, R.id.btnFromDate, "field 'btnFromDate'");
    // DebouncingOnClickListener drops a second click that arrives before the first one's handling
    // has finished, so one quick double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog(finder.<Button>castParam(p0, "doClick", 0, "DateDialog", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.btnToDate, "field 'btnToDate' and method 'DateDialog'");
    target.btnToDate = finder.castView(view, R.id.btnToDate, "field 'btnToDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateDialog(finder.<Button>castParam(p0, "doClick", 0, "DateDialog", 0));
      }
    });
    view = finder.findRequiredView(source, R.id.btnLeaveType, "field 'btnLeaveType' and method 'setClassList'");
    target.btnLeaveType = finder.castView(view, R.id.btnLeaveType, "field 'btnLeaveType'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.setClassList();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'setSearch'");
    target.btn_search = finder.castView(view, R.id.btn_search, "field 'btn_search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.setSearch();
      }
    });
    // btn_clear is bound as a field only and gets no listener here. The fragment attaches its own
    // listener in initComponent and handles the click in onClick.
    view = finder.findRequiredView(source, R.id.btn_clear, "field 'btn_clear'");
    target.btn_clear = finder.castView(view, R.id.btn_clear, "field 'btn_clear'");
    view = finder.findRequiredView(source, R.id.btnStatus, "field 'btnStatus' and method 'setBtnLeaveStatus'");
    target.btnStatus = finder.castView(view, R.id.btnStatus, "field 'btnStatus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.setBtnLeaveStatus();
      }
    });
    // The floating action button takes its field and its click handler from the same lookup, like
    // the other buttons above.
    view = finder.findRequiredView(source, R.id.fbtn_create_leave, "field 'fbtn_create_leave' and method 'callCreateLeave'");
    target.fbtn_create_leave = finder.castView(view, R.id.fbtn_create_leave, "field 'fbtn_create_leave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.callCreateLeave();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared. The listeners stay attached to views that are being
    // discarded anyway.
    target.btnFromDate = null;
    target.btnToDate = null;
    target.btnLeaveType = null;
    target.btn_search = null;
    target.btn_clear = null;
    target.btnStatus = null;
    target.fbtn_create_leave = null;
  }
}
