/*
 * Connects UsefulLinksFragment's fields to the views with matching ids in the given source and
 * sends taps on the search button to onSearchClicked. bind has to run before the fragment touches
 * those fields, and unbind clears them again.
 */
package com.bravonia.Fragments.UsefulLinks;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class UsefulLinksFragment$$ViewBinder<T extends com.bravonia.Fragments.UsefulLinks.UsefulLinksFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvNoData, "field 'tvNoData'");
    target.tvNoData = finder.castView(view, R.id.tvNoData, "field 'tvNoData'");
    view = finder.findRequiredView(source, R.id.rv_circular, "field 'rv_circular'");
    target.rv_circular = finder.castView(view, R.id.rv_circular, "field 'rv_circular'");
    view = finder.findRequiredView(source, R.id.etName, "field 'etName'");
    target.etName = finder.castView(view, R.id.etName, "field 'etName'");
    view = finder.findRequiredView(source, R.id.etCat, "field 'etCat'");
    target.etCat = finder.castView(view, R.id.etCat, "field 'etCat'");
    view = finder.findRequiredView(source, R.id.rlSearch, "field 'rlSearch'");
    target.rlSearch = finder.castView(view, R.id.rlSearch, "field 'rlSearch'");
    // The search button is looked up only to attach a listener. No field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.acibSearch, "method 'onSearchClicked'");
    // The debouncing listener ignores a second tap that arrives before the main thread has moved
    // past the first, so a quick double tap starts one search.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onSearchClicked(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.tvNoData = null;
    target.rv_circular = null;
    target.etName = null;
    target.etCat = null;
    target.rlSearch = null;
  }
}
