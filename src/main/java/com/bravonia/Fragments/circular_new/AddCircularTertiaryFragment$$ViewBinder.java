/*
 * Connects the fields of AddCircularTertiaryFragment to views in its layout and wires up its
 * create button. ButterKnife.bind calls bind with the inflated view as source. Each required id is
 * looked up, cast to the field's declared type and stored, and unbind later clears the same eleven
 * fields. bind must run before the fragment touches any field, because onCreateView reads them
 * right after binding.
 */
package com.bravonia.Fragments.circular_new;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class AddCircularTertiaryFragment$$ViewBinder<T extends com.bravonia.Fragments.circular_new.AddCircularTertiaryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout. A
    // layout that lacks any of these ids therefore breaks binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.llMain, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.rvSelectedList, "field 'rvSelectedList'");
    target.rvSelectedList = finder.castView(view, R.id.rvSelectedList, "field 'rvSelectedList'");
    view = finder.findRequiredView(source, R.id.actvTitle, "field 'actvTitle'");
    target.actvTitle = finder.castView(view, R.id.actvTitle, "field 'actvTitle'");
    view = finder.findRequiredView(source, R.id.actvRemarks, "field 'actvRemarks'");
    target.actvRemarks = finder.castView(view, R.id.actvRemarks, "field 'actvRemarks'");
    view = finder.findRequiredView(source, R.id.actvDate, "field 'actvDate'");
    target.actvDate = finder.castView(view, R.id.actvDate, "field 'actvDate'");
    view = finder.findRequiredView(source, R.id.actvAttachment, "field 'actvAttachment'");
    target.actvAttachment = finder.castView(view, R.id.actvAttachment, "field 'actvAttachment'");
    view = finder.findRequiredView(source, R.id.actvCircularType, "field 'actvCircularType'");
    target.actvCircularType = finder.castView(view, R.id.actvCircularType, "field 'actvCircularType'");
    view = finder.findRequiredView(source, R.id.actvAssignee, "field 'actvAssignee'");
    target.actvAssignee = finder.castView(view, R.id.actvAssignee, "field 'actvAssignee'");
    view = finder.findRequiredView(source, R.id.rvAttachment, "field 'rvAttachment'");
    target.rvAttachment = finder.castView(view, R.id.rvAttachment, "field 'rvAttachment'");
    view = finder.findRequiredView(source, R.id.actvNoCircularAdded, "field 'actvNoCircularAdded'");
    target.actvNoCircularAdded = finder.castView(view, R.id.actvNoCircularAdded, "field 'actvNoCircularAdded'");
    view = finder.findRequiredView(source, R.id.actvScope, "field 'actvScope'");
    target.actvScope = finder.castView(view, R.id.actvScope, "field 'actvScope'");
    // The create button is not stored in a field; only its listener is set.
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens one confirmation dialog rather than two.
    view = finder.findRequiredView(source, R.id.acbAddCircular, "method 'onNextClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onNextClicked(p0);
      }
    });
  }

  /**
   * Only the field references are nulled. The click listener attached in bind stays on the button
   * view for as long as that view exists.
   */
  @Override public void unbind(T target) {
    target.llMain = null;
    target.rvSelectedList = null;
    target.actvTitle = null;
    target.actvRemarks = null;
    target.actvDate = null;
    target.actvAttachment = null;
    target.actvCircularType = null;
    target.actvAssignee = null;
    target.rvAttachment = null;
    target.actvNoCircularAdded = null;
    target.actvScope = null;
  }
}
