/*
 * Connects the seven text views of the behaviour detail layout to the matching fields of a
 * CreateBehaviourDetailFragment, and clears them again. bind looks up each id in the source view
 * and casts it to the field's type; unbind sets every field back to null so the fragment no longer
 * holds the views.
 */
package com.bravonia.Fragments.createBehavior;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class CreateBehaviourDetailFragment$$ViewBinder<T extends CreateBehaviourDetailFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is not in the source view, so
    // every id listed here must exist in the inflated detail layout.
    view = finder.findRequiredView(source, R.id.actvIdNo, "field 'actvIdNo'");
    target.actvIdNo = finder.castView(view, R.id.actvIdNo, "field 'actvIdNo'");
    view = finder.findRequiredView(source, R.id.actvStudentName, "field 'actvStudentName'");
    target.actvStudentName = finder.castView(view, R.id.actvStudentName, "field 'actvStudentName'");
    view = finder.findRequiredView(source, R.id.actvClass, "field 'actvClass'");
    target.actvClass = finder.castView(view, R.id.actvClass, "field 'actvClass'");
    view = finder.findRequiredView(source, R.id.actvType, "field 'actvType'");
    target.actvType = finder.castView(view, R.id.actvType, "field 'actvType'");
    view = finder.findRequiredView(source, R.id.actvDate, "field 'actvDate'");
    target.actvDate = finder.castView(view, R.id.actvDate, "field 'actvDate'");
    view = finder.findRequiredView(source, R.id.actvTitle, "field 'actvTitle'");
    target.actvTitle = finder.castView(view, R.id.actvTitle, "field 'actvTitle'");
    view = finder.findRequiredView(source, R.id.actvRemark, "field 'actvRemark'");
    target.actvRemark = finder.castView(view, R.id.actvRemark, "field 'actvRemark'");
  }

  @Override
  public void unbind(T target) {
    target.actvIdNo = null;
    target.actvStudentName = null;
    target.actvClass = null;
    target.actvType = null;
    target.actvDate = null;
    target.actvTitle = null;
    target.actvRemark = null;
  }
}
