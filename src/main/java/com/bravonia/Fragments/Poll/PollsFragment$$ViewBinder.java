/*
 * Looks up the tab strip and the pager in the polls layout by id and stores them in
 * PollsFragment's fields; bind must run before either field is used.
 */
package com.bravonia.Fragments.Poll;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class PollsFragment$$ViewBinder<T extends PollsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tab_layout, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.pager, "field 'viewPager'");
  }

  /**
   * Clears both fields so the fragment holds no views once its layout is gone; they are null until
   * the next bind.
   */
  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
  }
}
