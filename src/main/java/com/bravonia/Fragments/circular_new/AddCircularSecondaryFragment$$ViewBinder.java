/*
 * Binds the views of the add-circular second-step layout to the fragment's fields, attaches its
 * two click handlers, and clears those fields again on unbind. bind must run on the inflated
 * layout before any field is read. unbind sets to null every field that bind assigned.
 */
package com.bravonia.Fragments.circular_new;

import android.view.View;

import com.bravonia.R;

public class AddCircularSecondaryFragment$$ViewBinder<T extends com.bravonia.Fragments.circular_new.AddCircularSecondaryFragment>
    implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout and puts the description string
    // into its error message. castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.acsOrganisation, "field 'acsOrganisation'");
    target.acsOrganisation = finder.castView(view, R.id.acsOrganisation, "field 'acsOrganisation'");
    view = finder.findRequiredView(source, R.id.acsDepartment, "field 'acsDepartment'");
    target.acsDepartment = finder.castView(view, R.id.acsDepartment, "field 'acsDepartment'");
    view = finder.findRequiredView(source, R.id.acsClass, "field 'acsClass'");
    target.acsClass = finder.castView(view, R.id.acsClass, "field 'acsClass'");
    view = finder.findRequiredView(source, R.id.acsDivision, "field 'acsDivision'");
    target.acsDivision = finder.castView(view, R.id.acsDivision, "field 'acsDivision'");
    view = finder.findRequiredView(source, R.id.rvOrganisation, "field 'rvOrganisation'");
    target.rvOrganisation = finder.castView(view, R.id.rvOrganisation, "field 'rvOrganisation'");
    view = finder.findRequiredView(source, R.id.acbNext, "field 'acbNext' and method 'onNextClicked'");
    target.acbNext = finder.castView(view, R.id.acbNext, "field 'acbNext'");
    // The Next button is stored and also gets a debouncing listener, so a second click that comes
    // too soon after the first does not call onNextClicked again.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onNextClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.llMain, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.llNoDataFound, "field 'llNoDataFound'");
    target.llNoDataFound = finder.castView(view, R.id.llNoDataFound, "field 'llNoDataFound'");
    view = finder.findRequiredView(source, R.id.actvNoAuthorize, "field 'actvNotAuthorise'");
    target.actvNotAuthorise = finder.castView(view, R.id.actvNoAuthorize, "field 'actvNotAuthorise'");
    view = finder.findRequiredView(source, R.id.cvDepartment, "field 'cvDepartment'");
    target.cvDepartment = finder.castView(view, R.id.cvDepartment, "field 'cvDepartment'");
    view = finder.findRequiredView(source, R.id.cvClass, "field 'cvClass'");
    target.cvClass = finder.castView(view, R.id.cvClass, "field 'cvClass'");
    view = finder.findRequiredView(source, R.id.cvDivision, "field 'cvDivision'");
    target.cvDivision = finder.castView(view, R.id.cvDivision, "field 'cvDivision'");
    view = finder.findRequiredView(source, R.id.actvOrganisationLabel, "field 'actvOrganisationLabel'");
    target.actvOrganisationLabel = finder.castView(view, R.id.actvOrganisationLabel, "field 'actvOrganisationLabel'");
    // acbView has no field: only its click is routed, to onViewClicked. That is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.acbView, "method 'onViewClicked'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Sets to null every field that bind assigned, so the fragment keeps no view references after
   * unbinding. The click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.acsOrganisation = null;
    target.acsDepartment = null;
    target.acsClass = null;
    target.acsDivision = null;
    target.rvOrganisation = null;
    target.acbNext = null;
    target.llMain = null;
    target.llNoDataFound = null;
    target.actvNotAuthorise = null;
    target.cvDepartment = null;
    target.cvClass = null;
    target.cvDivision = null;
    target.actvOrganisationLabel = null;
  }
}
