/*
 * Butter Knife binder for DaysListFragment. bind looks up the no-data layout and the timetable
 * list by id in the given source, casts each, and assigns it to the fragment's field. unbind sets
 * both fields back to null. A missing view makes findRequiredView throw.
 */
package com.bravonia.Fragments.stu_timetable;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bravonia.R;

public class DaysListFragment$$ViewBinder<T extends com.bravonia.Fragments.stu_timetable.DaysListFragment> implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.llNoDataFound = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'"), R.id.llNoDataFound, "field 'llNoDataFound'");
    target.rv_timetable1 = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_timetable1, "field 'rv_timetable1'"), R.id.rv_timetable1, "field 'rv_timetable1'");
  }

  @Override
  public void unbind(T target)
  {
    target.llNoDataFound = null;
    target.rv_timetable1 = null;
  }
}
