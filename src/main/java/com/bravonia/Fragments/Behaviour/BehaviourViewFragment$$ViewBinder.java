/*
 * Connects BehaviourViewFragment's list RecyclerView and its no-data TextView to their views by id
 * through the ButterKnife finder, casting each to its explicit type, and unbind nulls both fields.
 * Both ids are required, so the layout must contain them.
 */
package com.bravonia.Fragments.Behaviour;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class BehaviourViewFragment$$ViewBinder<T extends BehaviourViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_behaviour_list, "field 'rv_behaviour_list'");
    target.rv_behaviour_list = finder.<RecyclerView>castView(view, R.id.rv_behaviour_list, "field 'rv_behaviour_list'");
    view = finder.findRequiredView(source, R.id.tv_no_data_found, "field 'tv_no_data_found'");
    target.tv_no_data_found = finder.<TextView>castView(view, R.id.tv_no_data_found, "field 'tv_no_data_found'");
  }

  @Override public void unbind(T target) {
    target.rv_behaviour_list = null;
    target.tv_no_data_found = null;
  }
}
