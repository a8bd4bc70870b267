/*
 * Connects the four view fields of PollDetailFragment to the views in its layout, and later clears
 * them. bind looks up each id through the Finder, which requires the view to exist, and casts it
 * to the field's type. unbind sets the same four fields back to null.
 */
package com.bravonia.Fragments.Poll;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class PollDetailFragment$$ViewBinder<T extends PollDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvStartDateTime, "field 'tvStartDateTime'");
    target.tvStartDateTime = (TextView) finder.castView(view, R.id.tvStartDateTime, "field 'tvStartDateTime'");
    view = finder.findRequiredView(source, R.id.tvCircularTitle, "field 'tvCircularTitle'");
    target.tvCircularTitle = (TextView) finder.castView(view, R.id.tvCircularTitle, "field 'tvCircularTitle'");
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = (LinearLayout) finder.castView(view, R.id.llMain, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.tvDetails, "field 'tvDetails'");
    target.tvDetails = (TextView) finder.castView(view, R.id.tvDetails, "field 'tvDetails'");
  }

  /**
   * Nulling the fields drops the target's references to the views, so the fragment no longer holds
   * the old layout after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvStartDateTime = null;
    target.tvCircularTitle = null;
    target.llMain = null;
    target.tvDetails = null;
  }
}
