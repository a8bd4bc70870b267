/*
 * Connects the seven view fields of QueryQueueListAdapter.ViewHolder to views in a row layout for
 * ButterKnife. The ViewHolder constructor triggers it through ButterKnife.bind. bind finds each id
 * under the source view, casts it to the field's type and assigns it. unbind sets the same fields
 * back to null.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class QueryQueueListAdapter$ViewHolder$$ViewBinder<T extends QueryQueueListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing, so the row layout
    // must hold every id used here.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    // tvCategoryTitle is bound to the view with id tvRemarks. The description names the field, not
    // the id, so a failure here mentions tvCategoryTitle.
    view = finder.findRequiredView(source, R.id.tvRemarks, "field 'tvCategoryTitle'");
    target.tvCategoryTitle = finder.castView(view, R.id.tvRemarks, "field 'tvCategoryTitle'");
    view = finder.findRequiredView(source, R.id.tvDateTime, "field 'tvDateTime'");
    target.tvDateTime = finder.castView(view, R.id.tvDateTime, "field 'tvDateTime'");
    view = finder.findRequiredView(source, R.id.rlTopColor, "field 'rlTopColor'");
    target.rlTopColor = finder.castView(view, R.id.rlTopColor, "field 'rlTopColor'");
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.llMain, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.rlPin, "field 'rlPin'");
    target.rlPin = finder.castView(view, R.id.rlPin, "field 'rlPin'");
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
  }

  /**
   * Every field assigned in bind is cleared here, so the holder stops referencing its views.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvCategoryTitle = null;
    target.tvDateTime = null;
    target.rlTopColor = null;
    target.llMain = null;
    target.rlPin = null;
    target.cardView = null;
  }
}
