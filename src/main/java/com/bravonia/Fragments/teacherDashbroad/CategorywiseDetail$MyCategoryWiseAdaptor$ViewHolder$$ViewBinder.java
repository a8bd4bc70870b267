/*
 * Binds one division row for MyCategoryWiseAdaptor's ViewHolder: the text view for the division
 * name and the LinearLayout that serves as the row's click target. Both are set back to null in
 * unbind.
 */
package com.bravonia.Fragments.teacherDashbroad;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bravonia.R;

public class CategorywiseDetail$MyCategoryWiseAdaptor$ViewHolder$$ViewBinder<T extends CategorywiseDetail.MyCategoryWiseAdaptor.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvDivision, "field 'actvDivision'");
    target.actvDivision = finder.castView(view, R.id.actvDivision, "field 'actvDivision'");
    // llClass is cast to LinearLayout, so the row layout must use that type for this id or the
    // cast fails.
    view = finder.findRequiredView(source, R.id.llClass, "field 'llClass'");
    target.llClass = finder.castView(view, R.id.llClass, "field 'llClass'");
  }

  @Override public void unbind(T target) {
    target.actvDivision = null;
    target.llClass = null;
  }
}
