/*
 * Binds one scope row by finding its title, type and remove views by id and storing them into the
 * holder; unbind resets the same three fields.
 */
package com.bravonia.Fragments.circular_new;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class CircularDetail_New_Fragment$ScopeAdapter$ViewHolder$$ViewBinder<T extends CircularDetail_New_Fragment.ScopeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A row layout without any of these ids fails here, naming the field, rather than leaving it
   * null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvTitle, "field 'actvTitle'");
    target.actvTitle = finder.castView(view, R.id.actvTitle, "field 'actvTitle'");
    view = finder.findRequiredView(source, R.id.actvType, "field 'actvType'");
    target.actvType = finder.castView(view, R.id.actvType, "field 'actvType'");
    view = finder.findRequiredView(source, R.id.rlRemove, "field 'rlRemove'");
    target.rlRemove = finder.castView(view, R.id.rlRemove, "field 'rlRemove'");
  }

  @Override public void unbind(T target) {
    target.actvTitle = null;
    target.actvType = null;
    target.rlRemove = null;
  }
}
