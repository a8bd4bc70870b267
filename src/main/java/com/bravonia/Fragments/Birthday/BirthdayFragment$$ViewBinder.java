/*
 * Connects BirthdayFragment's five annotated view fields to views in its layout. bind looks up
 * each id in the given source and assigns the cast view to the target's field, and unbind clears
 * the same fields. bind must run after the layout exists, and the fields read null after unbind.
 */
package com.bravonia.Fragments.Birthday;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class BirthdayFragment$$ViewBinder<T extends com.bravonia.Fragments.Birthday.BirthdayFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView throws when an id is absent, and the quoted field name goes into that
    // error, so a missing view fails at bind time rather than later as a null field.
    View view;
    view = finder.findRequiredView(source, R.id.ibPrevious, "field 'ibPrevious'");
    target.ibPrevious = finder.castView(view, R.id.ibPrevious, "field 'ibPrevious'");
    view = finder.findRequiredView(source, R.id.ibNext, "field 'ibNext'");
    target.ibNext = finder.castView(view, R.id.ibNext, "field 'ibNext'");
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
  }

  @Override
  public void unbind(T target) {
    target.ibPrevious = null;
    target.ibNext = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.tvDate = null;
  }
}
