/*
 * Binds the event detail screen's twelve annotated view fields to views in an inflated layout, and
 * releases them again. bind looks up each id as a required view and casts it to the widget type of
 * the matching field on the target fragment. unbind nulls the same twelve fields, so the fragment
 * keeps no view references once its view is gone. The fragment triggers binding through
 * ButterKnife.bind, which selects this binder for the target class.
 */
package com.bravonia.Fragments.MyEvents;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

public class MyEventDetailFragment$$ViewBinder<T extends MyEventDetailFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Every lookup is required, so a layout that lacks any of these ids makes binding fail
        // instead of leaving a null field. The quoted field name is what the error reports, and
        // the cast fails if the view is a different widget type.
        target.tvEventTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvEventTitle, "field 'tvEventTitle'"), R.id.tvEventTitle, "field 'tvEventTitle'");
        target.tvFromDateTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvFromDateTime, "field 'tvFromDateTime'"), R.id.tvFromDateTime, "field 'tvFromDateTime'");
        target.tvToDateTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvToDateTime, "field 'tvToDateTime'"), R.id.tvToDateTime, "field 'tvToDateTime'");
        target.tvHoliday = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvHoliday, "field 'tvHoliday'"), R.id.tvHoliday, "field 'tvHoliday'");
        target.tvRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvRemark, "field 'tvRemark'"), R.id.tvRemark, "field 'tvRemark'");
        target.tvEnrollRemark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvEnrollRemark, "field 'tvEnrollRemark'"), R.id.tvEnrollRemark, "field 'tvEnrollRemark'");
        target.ibUpDown1 = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.ibUpDown1, "field 'ibUpDown1'"), R.id.ibUpDown1, "field 'ibUpDown1'");
        target.ibUpDown2 = (ImageButton) finder.castView((View) finder.findRequiredView(source, R.id.ibUpDown2, "field 'ibUpDown2'"), R.id.ibUpDown2, "field 'ibUpDown2'");
        target.btnEnroll = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnEnroll, "field 'btnEnroll'"), R.id.btnEnroll, "field 'btnEnroll'");
        target.btnUnEnroll = (Button) finder.castView((View) finder.findRequiredView(source, R.id.btnUnEnroll, "field 'btnUnEnroll'"), R.id.btnUnEnroll, "field 'btnUnEnroll'");
        target.cardViewER = (CardView) finder.castView((View) finder.findRequiredView(source, R.id.cardViewER, "field 'cardViewER'"), R.id.cardViewER, "field 'cardViewER'");
        target.etEER = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.etEER, "field 'etEER'"), R.id.etEER, "field 'etEER'");
    }

    @Override
    public void unbind(T target) {
        // This method clears exactly the fields set in bind, so a field added there must also be
        // nulled here to avoid holding a detached view.
        target.tvEventTitle = null;
        target.tvFromDateTime = null;
        target.tvToDateTime = null;
        target.tvHoliday = null;
        target.tvRemark = null;
        target.tvEnrollRemark = null;
        target.ibUpDown1 = null;
        target.ibUpDown2 = null;
        target.btnEnroll = null;
        target.btnUnEnroll = null;
        target.cardViewER = null;
        target.etEER = null;
    }
}
