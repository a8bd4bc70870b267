/*
 * Attaches CreateBehaviourAddFragment's @Bind fields and @OnClick handlers to an inflated layout.
 * bind finds each view by id, casts it to the field's type, and for acetDate, llAddAttachment and
 * acbSave installs a DebouncingOnClickListener that forwards to the fragment's handler. unbind
 * clears the six field references but leaves the listeners on the views.
 */
package com.bravonia.Fragments.createBehavior;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bravonia.R;

public class CreateBehaviourAddFragment$$ViewBinder<T extends com.bravonia.Fragments.createBehavior.CreateBehaviourAddFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted description if the layout lacks the id, so every id
    // listed here must exist in the fragment's layout.
    view = finder.findRequiredView(source, R.id.acetIdNo, "field 'acetIdNo'");
    target.acetIdNo = finder.castView(view, R.id.acetIdNo, "field 'acetIdNo'");
    view = finder.findRequiredView(source, R.id.acsType, "field 'acsType'");
    target.acsType = finder.castView(view, R.id.acsType, "field 'acsType'");
    view = finder.findRequiredView(source, R.id.acetTitle, "field 'acetTitle'");
    target.acetTitle = finder.castView(view, R.id.acetTitle, "field 'acetTitle'");
    view = finder.findRequiredView(source, R.id.acetRemark, "field 'acetRemark'");
    target.acetRemark = finder.castView(view, R.id.acetRemark, "field 'acetRemark'");
    // acetDate is both a field and a click target, so it is cast and also given a listener.
    view = finder.findRequiredView(source, R.id.acetDate, "field 'acetDate' and method 'onDateClicked'");
    target.acetDate = finder.castView(view, R.id.acetDate, "field 'acetDate'");
    // The debouncing listener drops further clicks that arrive before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onDateClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rvAttachment, "field 'rvAttachment'");
    target.rvAttachment = finder.castView(view, R.id.rvAttachment, "field 'rvAttachment'");
    // llAddAttachment and acbSave only get listeners; no field holds them.
    view = finder.findRequiredView(source, R.id.llAddAttachment, "method 'onAddAttachmentClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAddAttachmentClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.acbSave, "method 'onSaveClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSaveClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.acetIdNo = null;
    target.acsType = null;
    target.acetTitle = null;
    target.acetRemark = null;
    target.acetDate = null;
    target.rvAttachment = null;
  }
}
