/*
 * Fills a list row holder's title text view and clickable row layout from its item view, and
 * releases both references on unbind.
 */
package com.bravonia.Fragments.Login;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class MoreStudentInfoListFragment$StuMoreProfileAdaptor$ViewHolder$$ViewBinder<T extends com.bravonia.Fragments.Login.MoreStudentInfoListFragment.StuMoreProfileAdaptor.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup throws, naming the field, if the row layout lacks that id, so a layout
   * change that drops an id fails at binding time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvconfigName, "field 'actvconfigName'");
    target.actvconfigName = finder.castView(view, R.id.actvconfigName, "field 'actvconfigName'");
    view = finder.findRequiredView(source, R.id.llClass, "field 'llClass'");
    target.llClass = finder.castView(view, R.id.llClass, "field 'llClass'");
  }

  /**
   * Clearing the fields lets the row views be collected once the holder is unbound.
   */
  @Override public void unbind(T target) {
    target.actvconfigName = null;
    target.llClass = null;
  }
}
