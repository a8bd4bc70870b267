/*
 * Binds the four views of the staff screen's layout to the fragment's fields. bind finds each id
 * as a required view, casts it to the field's type and assigns it, in the order tab layout,
 * department row, pager, department label. unbind sets the same four fields to null.
 */
package com.bravonia.Fragments.Staff;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class StaffFragment$$ViewBinder<T extends StaffFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.rlDept, "field 'rlDept'");
    target.rlDept = finder.castView(view, R.id.rlDept, "field 'rlDept'");
    // The layout id is pager but the field is viewPager; the description string names the field,
    // and the finder uses it when reporting a missing view.
    view = finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tvDept, "field 'tvDept'");
    target.tvDept = finder.castView(view, R.id.tvDept, "field 'tvDept'");
  }

  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.rlDept = null;
    target.viewPager = null;
    target.tvDept = null;
  }
}
