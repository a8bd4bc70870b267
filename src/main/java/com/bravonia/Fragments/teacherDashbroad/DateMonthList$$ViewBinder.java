/*
 * Binds the eight views that DateMonthList uses from its inflated layout to the fragment's
 * package-private fields, and clears them again on unbind. bind must run before the fragment
 * touches any of those fields, which is why the fragment calls ButterKnife.bind first in
 * onCreateView.
 */
package com.bravonia.Fragments.teacherDashbroad;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bravonia.R;

public class DateMonthList$$ViewBinder<T extends DateMonthList> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair first finds the view by id in source, failing with an exception that names the
   * quoted field if the id is absent. It then casts the view to the field's declared type, so a
   * layout missing any of these ids stops binding at that point.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvmonthList, "field 'rvmonthList'");
    target.rvmonthList = finder.castView(view, R.id.rvmonthList, "field 'rvmonthList'");
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
    view = finder.findRequiredView(source, R.id.actvGD, "field 'actvGD'");
    target.actvGD = finder.castView(view, R.id.actvGD, "field 'actvGD'");
    view = finder.findRequiredView(source, R.id.actvGP, "field 'actvGP'");
    target.actvGP = finder.castView(view, R.id.actvGP, "field 'actvGP'");
    view = finder.findRequiredView(source, R.id.actvGA, "field 'actvGA'");
    target.actvGA = finder.castView(view, R.id.actvGA, "field 'actvGA'");
    view = finder.findRequiredView(source, R.id.actvGT, "field 'actvGT'");
    target.actvGT = finder.castView(view, R.id.actvGT, "field 'actvGT'");
    view = finder.findRequiredView(source, R.id.llPercentage, "field 'llPercentage'");
    target.llPercentage = finder.castView(view, R.id.llPercentage, "field 'llPercentage'");
    view = finder.findRequiredView(source, R.id.actvPertot_tot, "field 'actvPertot_tot'");
    target.actvPertot_tot = finder.castView(view, R.id.actvPertot_tot, "field 'actvPertot_tot'");
  }

  /**
   * Clears the same fields that bind set, so the fragment keeps no view reference once its layout
   * is gone.
   */
  @Override public void unbind(T target) {
    target.rvmonthList = null;
    target.llNoDataFound = null;
    target.actvGD = null;
    target.actvGP = null;
    target.actvGA = null;
    target.actvGT = null;
    target.llPercentage = null;
    target.actvPertot_tot = null;
  }
}
