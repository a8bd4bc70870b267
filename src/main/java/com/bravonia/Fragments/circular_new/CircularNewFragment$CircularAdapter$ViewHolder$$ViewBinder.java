/*
 * Binds the seven views of one circular row to the adapter's ViewHolder fields and clears them on
 * unbind; the ViewHolder constructor triggers bind through ButterKnife.bind(this, itemView). No
 * click handlers are wired here, because the adapter sets its own listeners on llCircular and
 * acbDelete each time it binds a row.
 */
package com.bravonia.Fragments.circular_new;

import android.view.View;

import com.bravonia.R;

public class CircularNewFragment$CircularAdapter$ViewHolder$$ViewBinder<T extends com.bravonia.Fragments.circular_new.CircularNewFragment.CircularAdapter.ViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvTitle, "field 'actvTitle'");
    target.actvTitle = finder.castView(view, R.id.actvTitle, "field 'actvTitle'");
    view = finder.findRequiredView(source, R.id.actvRemarks, "field 'actvRemarks'");
    target.actvRemarks = finder.castView(view, R.id.actvRemarks, "field 'actvRemarks'");
    view = finder.findRequiredView(source, R.id.acibDownload, "field 'acibDownload'");
    target.acibDownload = finder.castView(view, R.id.acibDownload, "field 'acibDownload'");
    view = finder.findRequiredView(source, R.id.cvCircular, "field 'cvCircular'");
    target.cvCircular = finder.castView(view, R.id.cvCircular, "field 'cvCircular'");
    // viewColorIdentifier is declared as a plain View, so the found view is assigned directly
    // without castView.
    view = finder.findRequiredView(source, R.id.viewColorIdentifier, "field 'viewColorIdentifier'");
    target.viewColorIdentifier = view;
    view = finder.findRequiredView(source, R.id.acbDelete, "field 'acbDelete'");
    target.acbDelete = finder.castView(view, R.id.acbDelete, "field 'acbDelete'");
    view = finder.findRequiredView(source, R.id.llCircular, "field 'llCircular'");
    target.llCircular = finder.castView(view, R.id.llCircular, "field 'llCircular'");
  }

  @Override public void unbind(T target) {
    target.actvTitle = null;
    target.actvRemarks = null;
    target.acibDownload = null;
    target.cvCircular = null;
    target.viewColorIdentifier = null;
    target.acbDelete = null;
    target.llCircular = null;
  }
}
