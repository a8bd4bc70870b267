/*
 * Fills a list row's ViewHolder with its actvMisTitle text view when the holder is built, failing
 * if the row layout lacks that view, and resets the field to null on unbind.
 */
package com.bravonia.Fragments.mis;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class MISListFragment$MisAdapter$ViewHolder$$ViewBinder<T extends com.bravonia.Fragments.mis.MISListFragment.MisAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvMisTitle, "field 'actvMisTitle'");
    target.actvMisTitle = finder.castView(view, R.id.actvMisTitle, "field 'actvMisTitle'");
  }

  @Override public void unbind(T target) {
    target.actvMisTitle = null;
  }
}
