/*
 * Connects the five view fields of EmpHomeworkFragment to the views with matching ids in its
 * layout, and clears them again. bind must run after the layout is inflated, and unbind nulls each
 * field so the fragment no longer holds those views.
 */
package com.bravonia.Fragments.homework;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class EmpHomeworkFragment$$ViewBinder<T extends com.bravonia.Fragments.homework.EmpHomeworkFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field name when an id is missing from source, and
   * castView then casts to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ibPrevious, "field 'ibPrevious'");
    target.ibPrevious = finder.castView(view, R.id.ibPrevious, "field 'ibPrevious'");
    view = finder.findRequiredView(source, R.id.ibNext, "field 'ibNext'");
    target.ibNext = finder.castView(view, R.id.ibNext, "field 'ibNext'");
    view = finder.findRequiredView(source, R.id.tvDate, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tvDate, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.rvHomeWork, "field 'rvHomeWork'");
    target.rvHomeWork = finder.castView(view, R.id.rvHomeWork, "field 'rvHomeWork'");
  }

  @Override public void unbind(T target) {
    target.ibPrevious = null;
    target.ibNext = null;
    target.tvDate = null;
    target.tvNoData = null;
    target.rvHomeWork = null;
  }
}
