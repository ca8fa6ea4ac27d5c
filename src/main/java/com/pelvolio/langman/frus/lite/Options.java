/*
 * Options screen with one radio button per AppController section, each labelled with the section
 * name and its record count, plus a last button that opens a full-version dialog. Picking a
 * section sets AppController's current section and saves it under opt_curSection in
 * "LangmanPrefs". Four check boxes write their own boolean preferences on each click through one
 * shared editor. All sizes are derived from the screen width. On pause it saves AppController
 * state and stores its class name as "LastActivity", which Menu uses to reopen this screen.
 */
package com.pelvolio.langman.frus.lite;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class Options extends Activity 
{

	AppController AC;
	SharedPreferences settings;
	/**
	 * One editor shared by every listener here; each change is committed at once, so nothing waits
	 * for onPause.
	 */
	SharedPreferences.Editor editor;
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	super.onCreate(savedInstanceState);
		this.setContentView(R.layout.options);

		try{
	    	ViewGroup decorView=(ViewGroup)this.getWindow().getDecorView(); 
			// walk down from the decorView to the title text
	    	LinearLayout root =(LinearLayout)decorView.getChildAt(0);

	    	FrameLayout titleContainer=(FrameLayout)root.getChildAt(0);
	        TextView title=(TextView)titleContainer.getChildAt(0);
	        title.setGravity(Gravity.CENTER); 
	    }catch (ClassCastException e) {}
        
	    settings = getSharedPreferences("LangmanPrefs",MODE_PRIVATE);
	    editor = settings.edit();

	    AC = (AppController)getApplicationContext();
	    
    	// With no saved section, the last section is shown as checked, while Menu falls back to
    	// section 0.
    	int curSection = settings.getInt(getResources().getString(R.string.opt_curSection),AC.getSections().length-1);
	    
		// For a 480-pixel-wide screen, the background is 408x591 with a top margin of 591/5=118
		// above the label, and buttons are 288x43 (48000/1100). The category list is 172 px tall,
		// about four rows, with a bottom margin of 14.
		int screenW = getWindowManager().getDefaultDisplay().getWidth();
		ImageView im = (ImageView) findViewById(R.id.opt_bgdround);
		RelativeLayout.LayoutParams lpImg = (RelativeLayout.LayoutParams)im.getLayoutParams();
		lpImg.width = screenW*85/100;
		lpImg.height = (lpImg.width)*145/100;
		
	    int btnW = screenW*60/100;
	    int btnH = (screenW*100)/1100;

		TextView chooseCat =(TextView) findViewById(R.id.choixCat);
		ViewGroup.MarginLayoutParams lp2 = (ViewGroup.MarginLayoutParams) chooseCat.getLayoutParams();
		lp2.height=btnH;
		lp2.width=btnW;
		lp2.topMargin=lpImg.height/5;

	    findViewById(R.id.scroll_cats).getLayoutParams().height=btnH*4;
	    ((ViewGroup.MarginLayoutParams) findViewById(R.id.scroll_cats).getLayoutParams()).bottomMargin=btnH/3;
	    
		RadioButton rbut;
	    final RadioGroup rg = (RadioGroup) findViewById(R.id.radio_cats);
	    for(int i=0;i<AC.getSections().length;i++)
	    {
		    rbut = new RadioButton(this);
		    rbut.setBackgroundResource(R.drawable.planche_small);
		    int nbWords = AC.getNbRecords(AC.getSection(i));
		    rbut.setText(AC.getSection(i)+" ("+String.valueOf(nbWords)+")");
		    // The tag is the section index that radio_listener reads back.
		    rbut.setTag(i);
		    rbut.setOnClickListener(radio_listener);
		    rbut.setButtonDrawable(R.drawable.custom_rbutton);
		    RadioGroup.LayoutParams rlp = new RadioGroup.LayoutParams(btnW,btnH);
		    rbut.setLayoutParams(rlp);
		    rg.addView(rbut);
		    // Checked after addView, so the RadioGroup already tracks this button and keeps only
		    // one section checked.
		    rbut.setChecked((i==curSection));
	    }
	    	// additional "gotopaid" button:
		 rbut = new RadioButton(this);
		 rbut.setBackgroundResource(R.drawable.planche_small_red);
		 rbut.setText("Obtenir plus..");
		 // Its tag is one past the last section index, but its click goes to goToMarket, so it is
		 // never saved as a section. Because it sits in the group, tapping it still unchecks the
		 // section button.
		 rbut.setTag(AC.getSections().length);
		 rbut.setOnClickListener(goToMarket);
		 rbut.setButtonDrawable(R.drawable.custom_rbutton);
		 rbut.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.market_icon), null );
		 RadioGroup.LayoutParams lp1 = new RadioGroup.LayoutParams(btnW,btnH);
		 rbut.setLayoutParams(lp1);
		 rg.addView(rbut);

	    // Only CheckBox views are resized here; the radio buttons are not CheckBox instances and
	    // keep the size given above. The left padding of btnH*3/2 (64 px for btnH=43) clears room
	    // for the box drawable.
	    ArrayList<View> touchables = ((RelativeLayout)findViewById(R.id.options)).getTouchables();
	    int cboxLPad = btnH*3/2;
	    for(View v:touchables)
    	{
    		if(v instanceof CheckBox)
    		{
    			v.setPadding(cboxLPad, v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
        		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        		lp.width=btnW;
        		lp.height=btnH;
        		lp.bottomMargin = lp.height/5;
    		}
    	}
	    
	    CheckBox cbxLetterHint = (CheckBox) findViewById(R.id.checkHint);
	    final String stringLH = getResources().getString(R.string.opt_LetterHint);
	    // Defaults are false for the letter hint and true for the other three check boxes. The
	    // sounds default must stay true to match Menu's read of the same key.
	    cbxLetterHint.setChecked(settings.getBoolean(stringLH, false));
	    cbxLetterHint.setOnClickListener(new View.OnClickListener() 
    	{
        	public void onClick(View v) 
        	{
        		// Runs after the click has toggled the box, so isChecked is the new state being
        		// saved.
        		editor.putBoolean(stringLH, ((CheckBox)v).isChecked());
			    editor.commit();
        	}
    	});
	    
	    CheckBox cbxCaps = (CheckBox) findViewById(R.id.capsOn);
	    final String stringCaps = getResources().getString(R.string.opt_CapsOn);
	    cbxCaps.setChecked(settings.getBoolean(stringCaps, true));
	    cbxCaps.setOnClickListener(new View.OnClickListener() 
    	{
        	public void onClick(View v) 
        	{
        		editor.putBoolean(stringCaps, ((CheckBox)v).isChecked());
			    editor.commit();
        	}
    	});
	    

	    CheckBox cbxSounds = (CheckBox) findViewById(R.id.bruitagesOn);
	    final String stringSounds = getResources().getString(R.string.opt_soundsOn);
	    cbxSounds.setChecked(settings.getBoolean(stringSounds, true));
	    cbxSounds.setOnClickListener(new View.OnClickListener() 
    	{
        	public void onClick(View v) 
        	{
        		editor.putBoolean(stringSounds, ((CheckBox)v).isChecked());
			    editor.commit();
        	}
    	});

	    CheckBox cbxHaptic = (CheckBox) findViewById(R.id.hapticOn);
	    final String stringHaptic = getResources().getString(R.string.opt_hapticOn);
	    cbxHaptic.setChecked(settings.getBoolean(stringHaptic, true));
	    cbxHaptic.setOnClickListener(new View.OnClickListener() 
    	{
        	public void onClick(View v) 
        	{
        		editor.putBoolean(stringHaptic, ((CheckBox)v).isChecked());
			    editor.commit();
        	}
    	});
	    
    }
    
    private View.OnClickListener radio_listener = new View.OnClickListener() 
    {
    	public void onClick(View v)
    	{
    		// Unboxes the Integer tag set when the button was built; it is the position in
    		// AC.getSections().
    		int index = (Integer)v.getTag();
    		AC.setCurSection(index);
    		editor.putInt(getResources().getString(R.string.opt_curSection), index);
			editor.commit();
    	}
    };

    private View.OnClickListener goToMarket = new View.OnClickListener() 
    {
    	public void onClick(View v)
    	{
    		showGoToMarket();
    	}
    }; 

    
    private void showGoToMarket()
    {
        // The dialog is moved 50 px down and 20 px right from its default position. Its buy button
        // opens a market URI with ACTION_VIEW and then dismisses the dialog.
        final CustomDialog alert = new CustomDialog(this,R.layout.gotomarket_dlg,true);
        alert.getWindow().getAttributes().y+=50;
        alert.getWindow().getAttributes().x+=20;
        ((TextView) alert.findViewById(R.id.mdlg_text)).
        	setText("La version complète de Langman propose plus de 300 mots dans 10 catégories");
        alert.findViewById(R.id.mdlg_buy).setOnClickListener(new View.OnClickListener() 
        {
        	public void onClick(View v) 
        	{
                final Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(
                		"market://details?id=com.pelvolio.langman.frus"));
                startActivity(marketIntent);
        		alert.dismiss(); 
        	}
        });
        alert.show();
   	
    }
    
    @Override
	protected void onPause()
    {
    	super.onPause();
		// getLocalClassName gives the name relative to the package ("Options"), which Menu's
		// onPostCreate turns back into a full class name.
		AC.SaveState(getLocalClassName());
		SharedPreferences settings = getSharedPreferences("LangmanPrefs",MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("LastActivity", getLocalClassName());
		editor.commit();
	}

}
