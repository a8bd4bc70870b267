/*
 * Fills a lost-and-found row holder with its image view and three text views, looked up by ID in
 * the row view passed as source. A missing or wrongly typed view makes binding throw. unbind nulls
 * all four fields so a released holder keeps no view references. The holder's constructor triggers
 * this binding.
 */
package com.bravonia.Fragments.lostAndFound;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class LostAndFoundListFragment$LostAndFoundAdapter$ViewHolder$$ViewBinder<T extends LostAndFoundListFragment.LostAndFoundAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ivLostThing, "field 'ivLostThing'");
    target.ivLostThing = finder.castView(view, R.id.ivLostThing, "field 'ivLostThing'");
    view = finder.findRequiredView(source, R.id.actvFoundDate, "field 'actvFoundDate'");
    target.actvFoundDate = finder.castView(view, R.id.actvFoundDate, "field 'actvFoundDate'");
    view = finder.findRequiredView(source, R.id.actvItemType, "field 'actvItemType'");
    target.actvItemType = finder.castView(view, R.id.actvItemType, "field 'actvItemType'");
    view = finder.findRequiredView(source, R.id.actvDesc, "field 'actvDesc'");
    target.actvDesc = finder.castView(view, R.id.actvDesc, "field 'actvDesc'");
  }

  @Override public void unbind(T target) {
    target.ivLostThing = null;
    target.actvFoundDate = null;
    target.actvItemType = null;
    target.actvDesc = null;
  }
}
