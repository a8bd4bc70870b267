/*
 * Wires a NewsCommentListFragment to its inflated views. bind looks up the no-data label, the
 * comment list and the comments button by id, and fails if any of them is absent. It stores each
 * cast view on the target's fields and routes button clicks to showDialogue. unbind clears those
 * fields so the fragment holds no views after teardown.
 */
package com.bravonia.Fragments.News;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class NewsCommentListFragment$$ViewBinder<T extends com.bravonia.Fragments.News.NewsCommentListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.rv_circular, "field 'rv_circular'");
    target.rv_circular = finder.castView(view, R.id.rv_circular, "field 'rv_circular'");
    view = finder.findRequiredView(source, R.id.btnComments, "field 'btnComments' and method 'showDialogue'");
    target.btnComments = finder.castView(view, R.id.btnComments, "field 'btnComments'");
    // A debouncing listener drops rapid repeat taps, so a quick double tap opens only one comment
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.showDialogue();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvNoData = null;
    target.rv_circular = null;
    target.btnComments = null;
  }
}
