/*
 * Binds the list screen's RecyclerView and its empty-state TextView into a
 * LeaveListingFragment_Old by resource ID. bind fails if either view is missing or has the wrong
 * type, and unbind nulls both fields.
 */
package com.bravonia.Fragments.leaveListing;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

/**
 * {@link ButterKnife.ViewBinder} for {@link LeaveListingFragment_Old}.
 * <p/>
 * Generated code. Do not modify!
 */
public class LeaveListingFragment_Old$$ViewBinder<T extends LeaveListingFragment_Old> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.rv_leave_list = finder.castView((View) finder.findRequiredView(source, R.id.rv_leave_list, "field 'rv_leave_list'"), R.id.rv_leave_list, "field 'rv_leave_list'");
        target.tv_no_data_found = finder.castView((View) finder.findRequiredView(source, R.id.tv_no_data_found, "field 'tv_no_data_found'"), R.id.tv_no_data_found, "field 'tv_no_data_found'");
    }

    /**
     * Clears the two references set by bind, so the fragment holds none after its view is
     * destroyed.
     */
    @Override
    public void unbind(T target) {
        target.rv_leave_list = null;
        target.tv_no_data_found = null;
    }
}
