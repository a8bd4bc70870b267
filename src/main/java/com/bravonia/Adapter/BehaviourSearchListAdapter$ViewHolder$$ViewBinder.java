/*
 * Fills and clears the ten view fields of BehaviourSearchListAdapter.ViewHolder, using the same
 * ids as the behaviour list row. bind finds each view by id in the source, casts it to the field's
 * type and stores it. unbind nulls those fields so the holder releases the row. Both methods must
 * list exactly the @Bind fields of the holder.
 */
package com.bravonia.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class BehaviourSearchListAdapter$ViewHolder$$ViewBinder<T extends BehaviourSearchListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes findRequiredView throw, and a view of the wrong class makes castView throw.
   * The quoted text names the field in either message. The order of the lookups does not matter,
   * because each one is independent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_behaviour, "field 'll_behaviour'");
    target.ll_behaviour = finder.castView(view, R.id.ll_behaviour, "field 'll_behaviour'");
    view = finder.findRequiredView(source, R.id.tv_date_value, "field 'tv_date_value'");
    target.tv_date_value = finder.castView(view, R.id.tv_date_value, "field 'tv_date_value'");
    view = finder.findRequiredView(source, R.id.tv_behaviour_value, "field 'tv_behaviour_value'");
    target.tv_behaviour_value = finder.castView(view, R.id.tv_behaviour_value, "field 'tv_behaviour_value'");
    view = finder.findRequiredView(source, R.id.tv_title_value, "field 'tv_title_value'");
    target.tv_title_value = finder.castView(view, R.id.tv_title_value, "field 'tv_title_value'");
    view = finder.findRequiredView(source, R.id.tv_remark_value, "field 'tv_remark_value'");
    target.tv_remark_value = finder.castView(view, R.id.tv_remark_value, "field 'tv_remark_value'");
    view = finder.findRequiredView(source, R.id.iv_indicator, "field 'iv_indicator'");
    target.iv_indicator = finder.castView(view, R.id.iv_indicator, "field 'iv_indicator'");
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.tv_id_no_value, "field 'tv_id_no_value'");
    target.tv_id_no_value = finder.castView(view, R.id.tv_id_no_value, "field 'tv_id_no_value'");
    view = finder.findRequiredView(source, R.id.tv_student_name_value, "field 'tv_student_name_value'");
    target.tv_student_name_value = finder.castView(view, R.id.tv_student_name_value, "field 'tv_student_name_value'");
    view = finder.findRequiredView(source, R.id.tv_class_value, "field 'tv_class_value'");
    target.tv_class_value = finder.castView(view, R.id.tv_class_value, "field 'tv_class_value'");
  }

  /**
   * Nulls each field that bind assigned. After this, the holder's view fields must not be used
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.ll_behaviour = null;
    target.tv_date_value = null;
    target.tv_behaviour_value = null;
    target.tv_title_value = null;
    target.tv_remark_value = null;
    target.iv_indicator = null;
    target.cardView = null;
    target.tv_id_no_value = null;
    target.tv_student_name_value = null;
    target.tv_class_value = null;
  }
}
