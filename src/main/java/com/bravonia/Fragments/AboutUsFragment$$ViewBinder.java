/*
 * Binder that looks up the two views by id in source and casts them onto the fragment's fields;
 * unbind clears them again.
 */
package com.bravonia.Fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class AboutUsFragment$$ViewBinder<T extends AboutUsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails rather than returning null when the layout lacks the id, and
        // names the field in its message.
        target.llPrivacyPolicy = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llPrivacyPolicy, "field 'llPrivacyPolicy'"), R.id.llPrivacyPolicy, "field 'llPrivacyPolicy'");
        target.tvAppVersion = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvAppVersion, "field 'tvAppVersion'"), R.id.tvAppVersion, "field 'tvAppVersion'");
    }

    @Override
    public void unbind(T target) {
        target.llPrivacyPolicy = null;
        target.tvAppVersion = null;
    }
}
