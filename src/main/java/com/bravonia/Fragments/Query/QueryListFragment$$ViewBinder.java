/*
 * Connects this fragment's four view fields to views in the inflated layout and clears them again.
 * Each view is looked up as required and cast to the field's declared type, and unbind nulls the
 * same fields so the fragment keeps no views after its layout is gone.
 */
package com.bravonia.Fragments.Query;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class QueryListFragment$$ViewBinder<T extends QueryListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_query, "field 'rv_query'");
    target.rv_query = finder.castView(view, R.id.rv_query, "field 'rv_query'");
    view = finder.findRequiredView(source, R.id.acsQuery, "field 'acsQuery'");
    target.acsQuery = finder.castView(view, R.id.acsQuery, "field 'acsQuery'");
    // The field fb_create_query is bound to the view with id fbtn_create_gallery, so the two names
    // differ on purpose, and the fragment's click handler checks that same id.
    view = finder.findRequiredView(source, R.id.fbtn_create_gallery, "field 'fb_create_query'");
    target.fb_create_query = finder.castView(view, R.id.fbtn_create_gallery, "field 'fb_create_query'");
    view = finder.findRequiredView(source, R.id.tv_no_data_found, "field 'tv_no_data_found'");
    target.tv_no_data_found = finder.castView(view, R.id.tv_no_data_found, "field 'tv_no_data_found'");
  }

  @Override public void unbind(T target) {
    target.rv_query = null;
    target.acsQuery = null;
    target.fb_create_query = null;
    target.tv_no_data_found = null;
  }
}
