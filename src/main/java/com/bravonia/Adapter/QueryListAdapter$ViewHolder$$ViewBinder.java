/*
 * Connects the seven view fields of QueryListAdapter.ViewHolder to views in a row layout for
 * ButterKnife. The ViewHolder constructor triggers it through ButterKnife.bind. bind looks up each
 * id under the source view, casts the view to the field's declared type and stores it. unbind sets
 * the same fields back to null.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.bravonia.R;

public class QueryListAdapter$ViewHolder$$ViewBinder<T extends QueryListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent, so the
    // inflated row must contain all seven ids.
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    // castView converts the found view to the field's type, here AppCompatTextView; a view of
    // another widget type fails with the same description.
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvRemarks, "field 'tvRemarks'");
    target.tvRemarks = finder.castView(view, R.id.tvRemarks, "field 'tvRemarks'");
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
   * Clearing every field drops the holder's references to its views, so this must mirror the
   * assignments in bind.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvRemarks = null;
    target.tvDateTime = null;
    target.rlTopColor = null;
    target.llMain = null;
    target.rlPin = null;
    target.cardView = null;
  }
}
