/*
 * Looks up the four views that CategoryDetailFragment marks with @Bind in the view passed as
 * source, casts each to its field's type and assigns it, then clears the same fields in unbind.
 * findRequiredView fails when an id is absent, so that view must contain every id listed here.
 */
package com.bravonia.Fragments.teacherDashbroad;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class CategoryDetailFragment$$ViewBinder<T extends CategoryDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string only appears in the error message when a lookup or cast fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvTotMale, "field 'actvTotMale'");
    target.actvTotMale = finder.castView(view, R.id.actvTotMale, "field 'actvTotMale'");
    view = finder.findRequiredView(source, R.id.actvtotFemale, "field 'actvtotFemale'");
    target.actvtotFemale = finder.castView(view, R.id.actvtotFemale, "field 'actvtotFemale'");
    view = finder.findRequiredView(source, R.id.actvTotTotal, "field 'actvTotTotal'");
    target.actvTotTotal = finder.castView(view, R.id.actvTotTotal, "field 'actvTotTotal'");
    view = finder.findRequiredView(source, R.id.rvCategoryList, "field 'rvCategoryList'");
    target.rvCategoryList = finder.castView(view, R.id.rvCategoryList, "field 'rvCategoryList'");
  }

  /**
   * After this the fragment's view fields are null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.actvTotMale = null;
    target.actvtotFemale = null;
    target.actvTotTotal = null;
    target.rvCategoryList = null;
  }
}
