/*
 * Connects the detail fragment's view fields to the views in its inflated layout, and lets them go
 * again later. bind finds each required view by resource id, casts it to the field's declared type
 * and assigns it to the target, twelve fields in all. unbind sets the same twelve fields back to
 * null. The fragment calls ButterKnife.bind in onViewCreated, so bind must run after the layout is
 * inflated and before any of these fields are read.
 */
package com.bravonia.Fragments.QueryQueue;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class QueryQueueDetailFragment$$ViewBinder<T extends QueryQueueDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder,final T target,Object source) {
    View view;
    // ButterKnife puts the quoted field description in its error when a required view is missing
    // from source. Here the id and the field name differ, and both must stay in step with the
    // @Bind annotation on the fragment's field.
    view = finder.findRequiredView(source, R.id.rv_query, "field 'rv_query_comment'");
    target.rv_query_comment = finder.castView(view, R.id.rv_query, "field 'rv_query_comment'");
    view = finder.findRequiredView(source, R.id.tvQueryTitle, "field 'tvQueryTitle'");
    target.tvQueryTitle = finder.castView(view, R.id.tvQueryTitle, "field 'tvQueryTitle'");
    view = finder.findRequiredView(source, R.id.tvQueryType, "field 'tvQueryType'");
    target.tvQueryType = finder.castView(view, R.id.tvQueryType, "field 'tvQueryType'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_remark'");
    target.tv_remark = finder.castView(view, R.id.tv_status, "field 'tv_remark'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tvDateTime, "field 'tvDateTime'");
    target.tvDateTime = finder.castView(view, R.id.tvDateTime, "field 'tvDateTime'");
    view = finder.findRequiredView(source, R.id.btn_add_comment, "field 'btn_add_comment'");
    target.btn_add_comment = finder.castView(view, R.id.btn_add_comment, "field 'btn_add_comment'");
    view = finder.findRequiredView(source, R.id.tv_class_name_date, "field 'tv_class_name_date'");
    target.tv_class_name_date = finder.castView(view, R.id.tv_class_name_date, "field 'tv_class_name_date'");
    view = finder.findRequiredView(source, R.id.tv_source_name, "field 'tv_source_name'");
    target.tv_source_name = finder.castView(view, R.id.tv_source_name, "field 'tv_source_name'");
    view = finder.findRequiredView(source, R.id.tv_source_type, "field 'tv_source_type'");
    target.tv_source_type = finder.castView(view, R.id.tv_source_type, "field 'tv_source_type'");
    view = finder.findRequiredView(source, R.id.tv_org_title, "field 'tv_org_title'");
    target.tv_org_title = finder.castView(view, R.id.tv_org_title, "field 'tv_org_title'");
    view = finder.findRequiredView(source, R.id.btn_reopen_close, "field 'btn_reopen_close'");
    target.btn_reopen_close = finder.castView(view, R.id.btn_reopen_close, "field 'btn_reopen_close'");
  }

  /**
   * Every field assigned in bind is cleared here, so a field added to one method has to be added
   * to the other.
   */
  @Override public void unbind(T target) {
    target.rv_query_comment = null;
    target.tvQueryTitle = null;
    target.tvQueryType = null;
    target.tv_remark = null;
    target.tvStatus = null;
    target.tvDateTime = null;
    target.btn_add_comment = null;
    target.tv_class_name_date = null;
    target.tv_source_name = null;
    target.tv_source_type = null;
    target.tv_org_title = null;
    target.btn_reopen_close = null;
  }
}
