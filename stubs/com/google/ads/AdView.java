package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad service's banner: it shows nothing and loads nothing. It only lets the
 * layout that names it inflate and the game call loadAd.
 */
public class AdView extends View
{
	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * Empty here; real banners request ads.
	 */
	public void loadAd(AdRequest request)
	{
	}
}
