/*
 * Connects the WebView with id wvMIS in an inflated layout to the wvMIS field of MISDetailFragment
 * on bind, failing if the view is absent, and clears that field again on unbind.
 */
package com.bravonia.Fragments.mis;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class MISDetailFragment$$ViewBinder<T extends com.bravonia.Fragments.mis.MISDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wvMIS, "field 'wvMIS'");
    target.wvMIS = finder.castView(view, R.id.wvMIS, "field 'wvMIS'");
  }

  @Override public void unbind(T target) {
    target.wvMIS = null;
  }
}
