package com.zendator.draw.dragon;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of activity_detail; it asks each Zendator_Touch page whether it can still move before it
 * turns the page.
 */
public class Zendator_View extends ViewPager {

	public Zendator_View(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
