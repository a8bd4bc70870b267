/*
 * Looks up each of the eleven views in a fee row by resource id and stores it in the matching
 * field of a FeesAdapter.ViewHolder, then sets those fields back to null on unbind. In bind, every
 * view goes through the same two steps on the Finder: findRequiredView fails if the id is missing
 * from source, and castView converts the view to the field's declared type. The quoted string
 * names the field in any failure message.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravonia.R;

/**
 * The fields it writes are package-private in a package-private holder, so this class has to stay
 * in com.bravonia.Adapter.
 */
public class FeesAdapter$ViewHolder$$ViewBinder<T extends FeesAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The order of lookups does not matter, because each field is filled on its own. A single
   * missing or wrongly typed id stops the call partway, leaving the fields after it unset.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tvFromDateTime, "field 'tvFromDateTime'");
    target.tvFromDateTime = finder.castView(view, R.id.tvFromDateTime, "field 'tvFromDateTime'");
    view = finder.findRequiredView(source, R.id.tvFeesStatus, "field 'tvFeesStatus'");
    target.tvFeesStatus = finder.castView(view, R.id.tvFeesStatus, "field 'tvFeesStatus'");
    view = finder.findRequiredView(source, R.id.tvPendingAmount, "field 'tvPendingAmount'");
    target.tvPendingAmount = finder.castView(view, R.id.tvPendingAmount, "field 'tvPendingAmount'");
    view = finder.findRequiredView(source, R.id.tvTotalAmount, "field 'tvTotalAmount'");
    target.tvTotalAmount = finder.castView(view, R.id.tvTotalAmount, "field 'tvTotalAmount'");
    view = finder.findRequiredView(source, R.id.tvToDateTime, "field 'tvToDateTime'");
    target.tvToDateTime = finder.castView(view, R.id.tvToDateTime, "field 'tvToDateTime'");
    view = finder.findRequiredView(source, R.id.ivFeeStatus, "field 'ivFeeStatus'");
    target.ivFeeStatus = finder.castView(view, R.id.ivFeeStatus, "field 'ivFeeStatus'");
    view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.llMain, "field 'llMain'");
    view = finder.findRequiredView(source, R.id.llTo, "field 'llTo'");
    target.llTo = finder.castView(view, R.id.llTo, "field 'llTo'");
    view = finder.findRequiredView(source, R.id.llFrom, "field 'llFrom'");
    target.llFrom = finder.castView(view, R.id.llFrom, "field 'llFrom'");
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
  }

  /**
   * Clears the same eleven fields that bind sets, so the holder no longer keeps references to the
   * row's views. Any field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.tvFromDateTime = null;
    target.tvFeesStatus = null;
    target.tvPendingAmount = null;
    target.tvTotalAmount = null;
    target.tvToDateTime = null;
    target.ivFeeStatus = null;
    target.llMain = null;
    target.llTo = null;
    target.llFrom = null;
    target.cardView = null;
  }
}
