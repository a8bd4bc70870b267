/*
 * Fills the five text view fields of one menu row holder from a row view: each id is looked up as
 * a required view, cast to the field's type and stored on the target holder, and unbind sets all
 * five fields back to null. Binding needs a row layout that contains every one of the five ids, or
 * the lookup fails and names the missing field.
 */
package com.bravonia.Fragments.canteen;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class CanteenSearchListFragment$CanteenAdapter$ViewHolder$$ViewBinder<T extends com.bravonia.Fragments.canteen.CanteenSearchListFragment.CanteenAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Reached through ButterKnife.bind in the holder's constructor, once for each row view the
   * adapter creates.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvMenuDate, "field 'actvMenuDate'");
    target.actvMenuDate = finder.castView(view, R.id.actvMenuDate, "field 'actvMenuDate'");
    view = finder.findRequiredView(source, R.id.actvDays, "field 'actvDays'");
    target.actvDays = finder.castView(view, R.id.actvDays, "field 'actvDays'");
    view = finder.findRequiredView(source, R.id.actvBreakType, "field 'actvBreakType'");
    target.actvBreakType = finder.castView(view, R.id.actvBreakType, "field 'actvBreakType'");
    view = finder.findRequiredView(source, R.id.actvTitle, "field 'actvTitle'");
    target.actvTitle = finder.castView(view, R.id.actvTitle, "field 'actvTitle'");
    view = finder.findRequiredView(source, R.id.actvItem, "field 'actvItem'");
    target.actvItem = finder.castView(view, R.id.actvItem, "field 'actvItem'");
  }

  @Override
  public void unbind(T target) {
    target.actvMenuDate = null;
    target.actvDays = null;
    target.actvBreakType = null;
    target.actvTitle = null;
    target.actvItem = null;
  }
}
