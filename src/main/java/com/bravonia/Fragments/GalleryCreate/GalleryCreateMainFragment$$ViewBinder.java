/*
 * Assigns the fragment's gallery list and add button fields from views looked up by id in the
 * given source, and nulls both on unbind so the fragment no longer references those views.
 */
package com.bravonia.Fragments.GalleryCreate;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.bravonia.R;

public class GalleryCreateMainFragment$$ViewBinder<T extends GalleryCreateMainFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.rv_gallery = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_gallery, "field 'rv_gallery'"), R.id.rv_gallery, "field 'rv_gallery'");
        // The field is filled from the fbtn_create_gallery view, and the description string names
        // the field in any lookup or cast error.
        target.fb_create_query = (FloatingActionButton) finder.castView((View) finder.findRequiredView(source, R.id.fbtn_create_gallery, "field 'fb_create_query'"), R.id.fbtn_create_gallery, "field 'fb_create_query'");

    }

    @Override
    public void unbind(T target) {
        target.rv_gallery = null;
        target.fb_create_query = null;
    }
}
