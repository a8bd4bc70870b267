/*
 * Copies views from the inflated layout into the fragment's annotated fields, and clears them
 * again. bind looks up each id through the finder, which fails when a required view is missing,
 * then casts it to the field's type. unbind sets the same seven fields to null so the fragment
 * holds no views from a destroyed layout.
 */
package com.bravonia.Fragments.Query;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class QueryDetailFragment$$ViewBinder<T extends com.bravonia.Fragments.Query.QueryDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The view with id rv_query goes into rv_query_comment; the field name and the id differ.
    view = finder.findRequiredView(source, R.id.rv_query, "field 'rv_query_comment'");
    target.rv_query_comment = finder.castView(view, R.id.rv_query, "field 'rv_query_comment'");
    view = finder.findRequiredView(source, R.id.tvQueryTitle, "field 'tvQueryTitle'");
    target.tvQueryTitle = finder.castView(view, R.id.tvQueryTitle, "field 'tvQueryTitle'");
    view = finder.findRequiredView(source, R.id.tvQueryType, "field 'tvQueryType'");
    target.tvQueryType = finder.castView(view, R.id.tvQueryType, "field 'tvQueryType'");
    // The view with id tv_status fills tv_remark, which the fragment uses for the remark text, not
    // the status.
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_remark'");
    target.tv_remark = finder.castView(view, R.id.tv_status, "field 'tv_remark'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tvDateTime, "field 'tvDateTime'");
    target.tvDateTime = finder.castView(view, R.id.tvDateTime, "field 'tvDateTime'");
    view = finder.findRequiredView(source, R.id.btn_add_comment, "field 'btn_add_comment'");
    target.btn_add_comment = finder.castView(view, R.id.btn_add_comment, "field 'btn_add_comment'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field set in bind, in the same order.
    target.rv_query_comment = null;
    target.tvQueryTitle = null;
    target.tvQueryType = null;
    target.tv_remark = null;
    target.tvStatus = null;
    target.tvDateTime = null;
    target.btn_add_comment = null;
  }
}
