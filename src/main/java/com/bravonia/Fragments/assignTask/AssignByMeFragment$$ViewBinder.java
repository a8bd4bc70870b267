/*
 * Connects AssignByMeFragment to its layout for ButterKnife: bind looks up the RecyclerView and
 * the empty-list text view by id, casts them and stores them in the fragment's fields, and unbind
 * sets both fields back to null.
 */
package com.bravonia.Fragments.assignTask;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class AssignByMeFragment$$ViewBinder<T extends AssignByMeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.rvByMe = finder.castView((View) finder.findRequiredView(source, R.id.rvToMe, "field 'rvByMe'"), R.id.rvToMe, "field 'rvByMe'");
    target.actvNoRecordIAssigned = finder.castView((View) finder.findRequiredView(source, R.id.actvNoRecordForToMe, "field 'actvNoRecordIAssigned'"), R.id.actvNoRecordForToMe, "field 'actvNoRecordIAssigned'");
  }

  @Override public void unbind(T target) {
    target.rvByMe = null;
    target.actvNoRecordIAssigned = null;
  }
}
