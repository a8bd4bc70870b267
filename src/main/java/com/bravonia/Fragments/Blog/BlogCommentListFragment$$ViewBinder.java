/*
 * Wires a BlogCommentListFragment's views after its layout is inflated. bind looks up each
 * required view by id, casts it into the matching target field, and sends debounced clicks on the
 * comments button to showDialogue. unbind clears the same three fields so the fragment no longer
 * holds its views.
 */
package com.bravonia.Fragments.Blog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class BlogCommentListFragment$$ViewBinder<T extends BlogCommentListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.rv_circular, "field 'rv_circular'");
    target.rv_circular = finder.castView(view, R.id.rv_circular, "field 'rv_circular'");
    // The description names both the field and the method because both depend on this one view.
    // findRequiredView fails with this text rather than returning null when the id is absent.
    view = finder.findRequiredView(source, R.id.btnComments, "field 'btnComments' and method 'showDialogue'");
    target.btnComments = finder.castView(view, R.id.btnComments, "field 'btnComments'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        final View clicked
      ) {
        target.showDialogue();
      }
    });
  }

  @Override public void unbind(final T target) {
    target.tvNoData = null;
    target.rv_circular = null;
    target.btnComments = null;
  }
}
