/*
 * Connects HomeworkListFragment's rvHomeWork and tvNoData fields to views found by id in source
 * when bind runs, and clears both fields to null in unbind.
 */
package com.bravonia.Fragments.homework;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class HomeworkListFragment$$ViewBinder<T extends com.bravonia.Fragments.homework.HomeworkListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout lacking either id makes bind fail instead of leaving
    // the field null.
    view = finder.findRequiredView(source, R.id.rvHomeWork, "field 'rvHomeWork'");
    target.rvHomeWork = finder.castView(view, R.id.rvHomeWork, "field 'rvHomeWork'");
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
  }

  @Override public void unbind(T target) {
    target.rvHomeWork = null;
    target.tvNoData = null;
  }
}
