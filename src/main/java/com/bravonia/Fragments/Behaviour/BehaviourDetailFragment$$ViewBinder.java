/*
 * Connects the seven TextView fields of a BehaviourDetailFragment to their views by id and later
 * clears them. bind finds each id in source through the ButterKnife finder and casts it to the
 * field's type, and unbind sets the same seven fields back to null so they no longer point at
 * views.
 */
package com.bravonia.Fragments.Behaviour;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class BehaviourDetailFragment$$ViewBinder<T extends BehaviourDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up with findRequiredView, which fails with the given field description when
   * the id is not in source, so the inflated layout must contain all seven ids; the single local
   * view is reused for every lookup.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_date_value, "field 'tv_date_value'");
    target.tv_date_value = finder.castView(view, R.id.tv_date_value, "field 'tv_date_value'");
    view = finder.findRequiredView(source, R.id.tv_id_no_value, "field 'tv_id_no_value'");
    target.tv_id_no_value = finder.castView(view, R.id.tv_id_no_value, "field 'tv_id_no_value'");
    view = finder.findRequiredView(source, R.id.tv_student_name_value, "field 'tv_student_name_value'");
    target.tv_student_name_value = finder.castView(view, R.id.tv_student_name_value, "field 'tv_student_name_value'");
    view = finder.findRequiredView(source, R.id.tv_class_value, "field 'tv_class_value'");
    target.tv_class_value = finder.castView(view, R.id.tv_class_value, "field 'tv_class_value'");
    view = finder.findRequiredView(source, R.id.tv_behaviour_value, "field 'tv_behaviour_value'");
    target.tv_behaviour_value = finder.castView(view, R.id.tv_behaviour_value, "field 'tv_behaviour_value'");
    view = finder.findRequiredView(source, R.id.tv_title_value, "field 'tv_title_value'");
    target.tv_title_value = finder.castView(view, R.id.tv_title_value, "field 'tv_title_value'");
    view = finder.findRequiredView(source, R.id.tv_remark_value, "field 'tv_remark_value'");
    target.tv_remark_value = finder.castView(view, R.id.tv_remark_value, "field 'tv_remark_value'");
  }

  /**
   * Must stay in step with bind, so a field added there should also be nulled here.
   */
  @Override public void unbind(T target) {
    target.tv_date_value = null;
    target.tv_id_no_value = null;
    target.tv_student_name_value = null;
    target.tv_class_value = null;
    target.tv_behaviour_value = null;
    target.tv_title_value = null;
    target.tv_remark_value = null;
  }
}
