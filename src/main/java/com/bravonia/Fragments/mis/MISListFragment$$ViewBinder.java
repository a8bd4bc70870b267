/*
 * Attaches the RecyclerView rvMis and the LinearLayout llNoDataFound from the MISListFragment
 * layout to its fields on bind, requiring both views to exist. On unbind it sets both fields back
 * to null, so the fragment no longer holds the views.
 */
package com.bravonia.Fragments.mis;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bravonia.R;

public class MISListFragment$$ViewBinder<T extends com.bravonia.Fragments.mis.MISListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvMis, "field 'rvMis'");
    target.rvMis = finder.castView(view, R.id.rvMis, "field 'rvMis'");
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
  }

  @Override public void unbind(T target) {
    target.rvMis = null;
    target.llNoDataFound = null;
  }
}
