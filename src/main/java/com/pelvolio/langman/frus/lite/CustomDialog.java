/*
 * Builds a titleless dialog in the LetterDialog style from a layout resource; when glueDown is set
 * it is anchored to the screen bottom with a 15-pixel offset.
 */
package com.pelvolio.langman.frus.lite;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;

public class CustomDialog extends Dialog {
	public CustomDialog (Context context, int layoutResID,boolean glueDown) {
		super(context,R.style.LetterDialog);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(layoutResID);
		if(glueDown)
		{
			getWindow().getAttributes().y=15;
			getWindow().getAttributes().gravity=Gravity.BOTTOM;
		}		
	}
}
