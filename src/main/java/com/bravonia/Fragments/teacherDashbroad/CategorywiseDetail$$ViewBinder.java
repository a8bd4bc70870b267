/*
 * Finds the empty-state layout and the division list RecyclerView in CategorywiseDetail's view,
 * assigns them to its @Bind fields, and nulls both in unbind. A missing id makes findRequiredView
 * fail at bind time instead of leaving a null field.
 */
package com.bravonia.Fragments.teacherDashbroad;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bravonia.R;

public class CategorywiseDetail$$ViewBinder<T extends CategorywiseDetail> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
    view = finder.findRequiredView(source, R.id.rv_categorywise, "field 'rv_categorywise'");
    target.rv_categorywise = finder.castView(view, R.id.rv_categorywise, "field 'rv_categorywise'");
  }

  @Override public void unbind(T target) {
    target.llNoDataFound = null;
    target.rv_categorywise = null;
  }
}
