/*
 * Fills the list fragment's five view fields from a layout source and clears them again. bind
 * looks up each id with findRequiredView and casts it with castView to the field's type; the
 * quoted field name describes the field in any error either call raises. unbind nulls the same
 * five fields so the fragment holds no views after teardown.
 */
package com.bravonia.Fragments.QueryQueue;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;
import com.bravonia.Utils.SpinnerCustomized;

public class QueryQueueListFragment$$ViewBinder<T extends QueryQueueListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so the layout must contain all five ids with views of the cast types
   * before any field is set.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_query, "field 'rv_query'");
    target.rv_query = (RecyclerView) finder.castView(view, R.id.rv_query, "field 'rv_query'");
    view = finder.findRequiredView(source, R.id.sp_query, "field 'sp_query'");
    target.sp_query = (SpinnerCustomized) finder.castView(view, R.id.sp_query, "field 'sp_query'");
    view = finder.findRequiredView(source, R.id.sp_status, "field 'sp_status'");
    target.sp_status = (SpinnerCustomized) finder.castView(view, R.id.sp_status, "field 'sp_status'");
    view = finder.findRequiredView(source, R.id.fbtn_create_query_queue, "field 'fbtn_create_query_queue'");
    target.fbtn_create_query_queue = (FloatingActionButton) finder.castView(view, R.id.fbtn_create_query_queue, "field 'fbtn_create_query_queue'");
    view = finder.findRequiredView(source, R.id.tv_no_data_found, "field 'tv_no_data_found'");
    target.tv_no_data_found = (TextView) finder.castView(view, R.id.tv_no_data_found, "field 'tv_no_data_found'");
  }

  /**
   * Only the fields are cleared; the views and their listeners are left as they are.
   */
  @Override public void unbind(T target) {
    target.rv_query = null;
    target.sp_query = null;
    target.sp_status = null;
    target.fbtn_create_query_queue = null;
    target.tv_no_data_found = null;
  }
}
