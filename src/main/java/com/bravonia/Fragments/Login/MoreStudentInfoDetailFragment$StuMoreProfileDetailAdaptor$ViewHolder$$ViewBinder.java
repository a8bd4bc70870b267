/*
 * Binds one row of the student detail list: the name and value texts, the header block, the photo
 * block and image, and the bottom divider. Each view is found by id in the row's itemView and cast
 * to its field's type. A missing id makes findRequiredView fail with the quoted description. The
 * adapter's ViewHolder constructor runs this for every row it creates.
 */
package com.bravonia.Fragments.Login;

import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class MoreStudentInfoDetailFragment$StuMoreProfileDetailAdaptor$ViewHolder$$ViewBinder<T extends MoreStudentInfoDetailFragment.StuMoreProfileDetailAdaptor.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actvdisplayName, "field 'actvdisplayName'");
    target.actvdisplayName = finder.castView(view, R.id.actvdisplayName, "field 'actvdisplayName'");
    view = finder.findRequiredView(source, R.id.actvdisplayValue, "field 'actvdisplayValue'");
    target.actvdisplayValue = finder.castView(view, R.id.actvdisplayValue, "field 'actvdisplayValue'");
    view = finder.findRequiredView(source, R.id.llmoreprofile, "field 'llmoreprofile'");
    target.llmoreprofile = finder.castView(view, R.id.llmoreprofile, "field 'llmoreprofile'");
    view = finder.findRequiredView(source, R.id.llDisplayHeader, "field 'llDisplayHeader'");
    target.llDisplayHeader = finder.castView(view, R.id.llDisplayHeader, "field 'llDisplayHeader'");
    view = finder.findRequiredView(source, R.id.actvHeader, "field 'actvHeader'");
    target.actvHeader = finder.castView(view, R.id.actvHeader, "field 'actvHeader'");
    view = finder.findRequiredView(source, R.id.iv_parentPhoto, "field 'iv_parentPhoto'");
    target.iv_parentPhoto = finder.castView(view, R.id.iv_parentPhoto, "field 'iv_parentPhoto'");
    view = finder.findRequiredView(source, R.id.llParentPhoto, "field 'llParentPhoto'");
    target.llParentPhoto = finder.castView(view, R.id.llParentPhoto, "field 'llParentPhoto'");
    view = finder.findRequiredView(source, R.id.viewBottom, "field 'viewBottom'");
    // The divider field is declared as a plain View, so the found view is assigned without a cast.
    target.viewBottom = view;
  }

  /**
   * Clears every row field so the holder keeps no references to the row's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.actvdisplayName = null;
    target.actvdisplayValue = null;
    target.llmoreprofile = null;
    target.llDisplayHeader = null;
    target.actvHeader = null;
    target.iv_parentPhoto = null;
    target.llParentPhoto = null;
    target.viewBottom = null;
  }
}
