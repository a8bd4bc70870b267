/*
 * Binds the fragment's map container and WebView from its inflated layout into the target's
 * fields, and clears both when unbound.
 */
package com.bravonia.Fragments.VTS;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.bravonia.R;

public class VTSFragment$$ViewBinder<T extends VTSFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llMap, "field 'llMap'");
    target.llMap = finder.castView(view, R.id.llMap, "field 'llMap'");
    view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
    target.webView = finder.castView(view, R.id.webView, "field 'webView'");
  }

  /**
   * Nulls both view references so the fragment keeps no views after unbinding; bind must run again
   * before either field is used.
   */
  @Override public void unbind(T target) {
    target.llMap = null;
    target.webView = null;
  }
}
