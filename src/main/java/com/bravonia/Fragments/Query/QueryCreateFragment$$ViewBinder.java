/*
 * Finds four views by id in the source view and stores them in the matching QueryCreateFragment
 * fields, and clears those fields again on unbind. bind must run after the fragment's layout is
 * inflated, because every lookup is against that view tree.
 */
package com.bravonia.Fragments.Query;

import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class QueryCreateFragment$$ViewBinder<T extends QueryCreateFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is missing from the layout,
    // and the description string names the field in that error.
    view = finder.findRequiredView(source, R.id.edt_title, "field 'edt_title'");
    target.edt_title = finder.castView(view, R.id.edt_title, "field 'edt_title'");
    view = finder.findRequiredView(source, R.id.edt_comment, "field 'edt_comment'");
    target.edt_comment = finder.castView(view, R.id.edt_comment, "field 'edt_comment'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btn_submit'");
    target.btn_submit = finder.castView(view, R.id.btn_submit, "field 'btn_submit'");
    view = finder.findRequiredView(source, R.id.acsQuery, "field 'acsQuery'");
    target.acsQuery = finder.castView(view, R.id.acsQuery, "field 'acsQuery'");
  }

  /**
   * Nulling each field drops the fragment's references to the old view tree so they do not outlive
   * it.
   */
  @Override public void unbind(T target) {
    target.edt_title = null;
    target.edt_comment = null;
    target.btn_submit = null;
    target.acsQuery = null;
  }
}
