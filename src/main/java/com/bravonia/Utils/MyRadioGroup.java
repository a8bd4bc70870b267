package com.bravonia.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * A radio group that reaches into nested layouts: every Checkable descendant at any depth joins
 * one exclusive selection.
 */
public class MyRadioGroup extends LinearLayout {

	// Holds all the checkable controls in the container
	private ArrayList<View> mCheckables =new ArrayList<View>();

	public MyRadioGroup(Context context) {
		super(context);
	}

	public MyRadioGroup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public MyRadioGroup(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	@Override
	public void addView(View child, int index,
			android.view.ViewGroup.LayoutParams params) {
		super.addView(child, index, params);

		// Only views passing through this addView are scanned. A checkable added later inside an
		// already-attached child group is never registered.
		parseChild(child);
	}

	/**
	 * Called to parse a child. If it is checkable, it is registered and a
	 * click listener is attached; if it is a view group, its children are parsed
	 * 
	 * @param child
	 */
	public void parseChild(View child) {
		// Overwrites any click listener the checkable already had. A Checkable that is also a
		// ViewGroup is not searched further.
		if (child instanceof Checkable) {


			// Add the view to the list of checkables
			mCheckables.add(child);

			// Set an on-click listener
			child.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					for (int i = 0; i < mCheckables.size(); i++) {
						// Check only the clicked view, uncheck all others
						Checkable c = (Checkable) mCheckables.get(i);

						// Compared by identity. Only clicks enforce exclusivity; setChecked called
						// from code does not uncheck the others.
						if (c == v) {// clicked view
							c.setChecked(true);
						} else {

							c.setChecked(false);
						}
					}
				}
			});
		} else if (child instanceof ViewGroup) {
			// This is a view group, lets look inside it
			parseChildren((ViewGroup) child);
		}

	}

	public void parseChildren(ViewGroup vg)
    {
        
        // Loop over all the children
        for (int i = 0; i < vg.getChildCount(); i++) {
            
            parseChild(vg.getChildAt(i));
        }
        
    }
}
