/*
 * Binds the six view fields of a ResultsDetailFragment to views found by resource id in a source
 * view, and clears them again on unbind. bind must run before the fragment reads any of these
 * fields.
 */
package com.bravonia.Fragments.Results;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.bravonia.R;

public class ResultsDetailFragment$$ViewBinder<T extends ResultsDetailFragment> implements ViewBinder<T> {

  /**
   * Each field is looked up with findRequiredView, which fails with the quoted field description
   * when the id is absent from source, and is then cast to the field's declared type by castView.
   */
  public void bind(final Finder finder, final T target, Object source) {
    target.rlSubObtained = finder.castView((View) finder.findRequiredView(source, R.id.rlSubObtained, "field 'rlSubObtained'"), R.id.rlSubObtained, "field 'rlSubObtained'");
    target.rlSub = finder.castView((View) finder.findRequiredView(source, R.id.rlSub, "field 'rlSub'"), R.id.rlSub, "field 'rlSub'");
    target.rlSubGrade = finder.castView((View) finder.findRequiredView(source, R.id.rlSubGrade, "field 'rlSubGrade'"), R.id.rlSubGrade, "field 'rlSubGrade'");
    target.rlSubTotal = finder.castView((View) finder.findRequiredView(source, R.id.rlSubTotal, "field 'rlSubTotal'"), R.id.rlSubTotal, "field 'rlSubTotal'");
    target.rlMain = finder.castView((View) finder.findRequiredView(source, R.id.rlMain, "field 'rlMain'"), R.id.rlMain, "field 'rlMain'");
    target.rv_circular = finder.castView((View) finder.findRequiredView(source, R.id.rv_circular, "field 'rv_circular'"), R.id.rv_circular, "field 'rv_circular'");
  }

  /**
   * Setting every bound field back to null drops the references to the old layout. The fields must
   * not be used again until bind runs.
   */
  public void unbind(T target) {
    target.rlSubObtained = null;
    target.rlSub = null;
    target.rlSubGrade = null;
    target.rlSubTotal = null;
    target.rlMain = null;
    target.rv_circular = null;
  }
}
