/*
 * Binds the title, type label and remove control of one scope row for
 * SelectedListAdapter.ViewHolder, whose constructor calls ButterKnife.bind. unbind clears the same
 * three fields. The ids are looked up inside the row view, so actvTitle here resolves within the
 * row and not to the fragment's own actvTitle.
 */
package com.bravonia.Fragments.circular_new;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class AddCircularTertiaryFragment$SelectedListAdapter$ViewHolder$$ViewBinder<T extends com.bravonia.Fragments.circular_new.AddCircularTertiaryFragment.SelectedListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvTitle, "field 'actvTitle'");
    target.actvTitle = finder.castView(view, R.id.actvTitle, "field 'actvTitle'");
    view = finder.findRequiredView(source, R.id.rlRemove, "field 'rlRemove'");
    target.rlRemove = finder.castView(view, R.id.rlRemove, "field 'rlRemove'");
    view = finder.findRequiredView(source, R.id.actvType, "field 'actvType'");
    target.actvType = finder.castView(view, R.id.actvType, "field 'actvType'");
  }

  @Override public void unbind(T target) {
    target.actvTitle = null;
    target.rlRemove = null;
    target.actvType = null;
  }
}
