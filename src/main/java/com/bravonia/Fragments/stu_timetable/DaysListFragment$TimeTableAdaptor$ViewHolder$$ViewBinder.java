/*
 * Butter Knife binder for one timetable row holder. bind finds the row layout and its two text
 * views by id in the row's view, casts them, and stores them on the holder; unbind clears all
 * three fields. The ViewHolder constructor triggers bind, so the fields are set before
 * onBindViewHolder writes text into them.
 */
package com.bravonia.Fragments.stu_timetable;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bravonia.R;

public class DaysListFragment$TimeTableAdaptor$ViewHolder$$ViewBinder<T extends com.bravonia.Fragments.stu_timetable.DaysListFragment.TimeTableAdaptor.ViewHolder> implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    target.llExam = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llExam, "field 'llExam'"), R.id.llExam, "field 'llExam'");
    target.actvexamName = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.actvexamName, "field 'actvexamName'"), R.id.actvexamName, "field 'actvexamName'");
    target.actvLectSchedule = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.actvLectSchedule, "field 'actvLectSchedule'"), R.id.actvLectSchedule, "field 'actvLectSchedule'");
  }

  @Override
  public void unbind(T target)
  {
    target.llExam = null;
    target.actvexamName = null;
    target.actvLectSchedule = null;
  }
}
