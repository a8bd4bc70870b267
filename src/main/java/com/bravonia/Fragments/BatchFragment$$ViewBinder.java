/*
 * Binds the batch screen's views for ButterKnife: it looks up the spinner field and attaches a
 * click handler to the change button. unbind clears the spinner reference so the fragment stops
 * holding it.
 */
package com.bravonia.Fragments;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class BatchFragment$$ViewBinder<T extends BatchFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the bind if the layout lacks this id, so a renamed view shows up when
    // the fragment is created rather than later.
    view = finder.findRequiredView(source, R.id.acsBatch, "field 'acsBatch'");
    target.acsBatch = finder.castView(view, R.id.acsBatch, "field 'acsBatch'");
    view = finder.findRequiredView(source, R.id.acbChangeBatch, "method 'onChangeBatchClicked'");
    // The debouncing listener drops rapid repeat taps, so one press starts at most one change
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onChangeBatchClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.acsBatch = null;
  }
}
