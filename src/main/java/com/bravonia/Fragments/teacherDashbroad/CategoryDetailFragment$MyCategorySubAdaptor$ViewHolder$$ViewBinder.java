/*
 * Fills the four text-view fields of one category row's ViewHolder in MyCategorySubAdaptor from
 * the row view, and sets them back to null in unbind.
 */
package com.bravonia.Fragments.teacherDashbroad;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class CategoryDetailFragment$MyCategorySubAdaptor$ViewHolder$$ViewBinder<T extends CategoryDetailFragment.MyCategorySubAdaptor.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout id is actvCategory with a capital C, while the field it fills is actvcategory;
    // the description names the field.
    view = finder.findRequiredView(source, R.id.actvCategory, "field 'actvcategory'");
    target.actvcategory = finder.castView(view, R.id.actvCategory, "field 'actvcategory'");
    view = finder.findRequiredView(source, R.id.actvMale, "field 'actvMale'");
    target.actvMale = finder.castView(view, R.id.actvMale, "field 'actvMale'");
    view = finder.findRequiredView(source, R.id.actvFemale, "field 'actvFemale'");
    target.actvFemale = finder.castView(view, R.id.actvFemale, "field 'actvFemale'");
    view = finder.findRequiredView(source, R.id.actvTotalS, "field 'actvTotalS'");
    target.actvTotalS = finder.castView(view, R.id.actvTotalS, "field 'actvTotalS'");
  }

  /**
   * Clearing the fields lets the holder drop its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.actvcategory = null;
    target.actvMale = null;
    target.actvFemale = null;
    target.actvTotalS = null;
  }
}
