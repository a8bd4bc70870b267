/*
 * Connects the three views of one timetable row to the fields of a DaysListFragment row holder and
 * clears them on unbind. The holder constructor reaches this through ButterKnife.bind for every
 * row view it creates, so each id must exist in the row layout; the adapter writes only
 * actvexamName and actvLectSchedule.
 */
package com.bravonia.Fragments.emp_timetable;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bravonia.R;

public class DaysListFragment$TimeTableAdaptor$ViewHolder$$ViewBinder<T extends DaysListFragment.TimeTableAdaptor.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llExam, "field 'llExam'");
    target.llExam = finder.castView(view, R.id.llExam, "field 'llExam'");
    view = finder.findRequiredView(source, R.id.actvexamName, "field 'actvexamName'");
    target.actvexamName = finder.castView(view, R.id.actvexamName, "field 'actvexamName'");
    view = finder.findRequiredView(source, R.id.actvLectSchedule, "field 'actvLectSchedule'");
    target.actvLectSchedule = finder.castView(view, R.id.actvLectSchedule, "field 'actvLectSchedule'");
  }

  @Override
  public void unbind(T target) {
    target.llExam = null;
    target.actvexamName = null;
    target.actvLectSchedule = null;
  }
}
