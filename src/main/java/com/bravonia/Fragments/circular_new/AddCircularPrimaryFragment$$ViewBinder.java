/*
 * Connects the add-circular form's views to fields of AddCircularPrimaryFragment and routes clicks
 * on the date field, the add-attachment row and the next button to its handlers. Each lookup fails
 * at bind time if the id is missing from the layout; the quoted text names the field or method in
 * that error. Clicks go through DebouncingOnClickListener, which suppresses rapid repeat clicks.
 * bind must run before the fields are read, and unbind nulls them.
 */
package com.bravonia.Fragments.circular_new;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class AddCircularPrimaryFragment$$ViewBinder<T extends com.bravonia.Fragments.circular_new.AddCircularPrimaryFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.acetTitle, "field 'acetTitle'");
    target.acetTitle = finder.castView(view, R.id.acetTitle, "field 'acetTitle'");
    view = finder.findRequiredView(source, R.id.acsCircularType, "field 'acsCircularType'");
    target.acsCircularType = finder.castView(view, R.id.acsCircularType, "field 'acsCircularType'");
    view = finder.findRequiredView(source, R.id.acsAssignee, "field 'acsAssignee'");
    target.acsAssignee = finder.castView(view, R.id.acsAssignee, "field 'acsAssignee'");
    // The date field is both stored and wired to onDateClicked, so one lookup serves both.
    view = finder.findRequiredView(source, R.id.acetDate, "field 'acetDate' and method 'onDateClicked'");
    target.acetDate = finder.castView(view, R.id.acetDate, "field 'acetDate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDateClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.acetRemarks, "field 'acetRemarks'");
    target.acetRemarks = finder.castView(view, R.id.acetRemarks, "field 'acetRemarks'");
    view = finder.findRequiredView(source, R.id.rvAttachment, "field 'rvAttachment'");
    target.rvAttachment = finder.castView(view, R.id.rvAttachment, "field 'rvAttachment'");
    // The add-attachment row and the next button are only wired to handlers, with no field, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.llAddAttachment, "method 'onAddAttachmentClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddAttachmentClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.acbNext, "method 'onNextClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onNextClicked(p0);
      }
    });
  }

  /**
   * Only the six stored fields are cleared; the click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.acetTitle = null;
    target.acsCircularType = null;
    target.acsAssignee = null;
    target.acetDate = null;
    target.acetRemarks = null;
    target.rvAttachment = null;
  }
}
