/*
 * Main menu screen with six buttons: start a game, continue, open options, show the help or about
 * dialog, or finish. The new game, continue and options buttons each read the saved section from
 * the "LangmanPrefs" preferences and call init on the application's AppController before starting
 * the next activity. The game is started for a result, so that a QUIT_ALL result closes the menu
 * too. After creation, a stored "LastActivity" name reopens that activity at once. While in the
 * foreground, a looping sound plays if sounds are on; pausing releases the player and clears
 * "LastActivity".
 */
package com.pelvolio.langman.frus.lite;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;

public class Menu extends Activity
{
	/**
	 * Used both as the request code for activities started from here and as the result code that,
	 * when sent back, makes onActivityResult finish the menu as well.
	 */
	static final int QUIT_ALL = 555;
	private SharedPreferences settings;
	/**
	 * Non-null only from onResume, when sounds are on, until onPause releases it and resets it to
	 * null.
	 */
	private MediaPlayer MP = null;
	
    @Override
    public void onCreate(Bundle savedInstanceState) 
    { 
    	super.onCreate(savedInstanceState);	
    	setContentView(R.layout.menu_screen);
    	
		// The cast chain assumes the title bar is a LinearLayout holding a FrameLayout that holds
		// a TextView; when a cast fails, the exception is swallowed and the title keeps its
		// default gravity.
		try{
	    	ViewGroup decorView=(ViewGroup)this.getWindow().getDecorView(); 
			// walk down from the decorView to the title text
	    	LinearLayout root =(LinearLayout)decorView.getChildAt(0);

	    	FrameLayout titleContainer=(FrameLayout)root.getChildAt(0);
	        TextView title=(TextView)titleContainer.getChildAt(0);
	        title.setGravity(Gravity.CENTER); 
		}catch (ClassCastException e) {}

    	// Same preferences file that Options writes and that onPostCreate, onResume and onPause
    	// read.
    	settings = getSharedPreferences("LangmanPrefs",MODE_PRIVATE);
		
    	Button StartGameButton = (Button)findViewById(R.id.menu_newgame);
    	StartGameButton.setOnClickListener(new View.OnClickListener() 
        {
        	public void onClick(View v)
        	{
				// Defaults to section 0 when no section was ever chosen. New game passes all three
				// init flags, while continue and options pass 0.
				int curSection = settings.getInt(getResources().getString(R.string.opt_curSection),0);
        		((AppController)getApplicationContext()).init(curSection,AppController.REINIT_STATE|AppController.REINIT_DISPLAY|AppController.NEW_WORD);
        		AppController.autoPlayWord=true;
                Intent StartGameIntent = new Intent(Menu.this, Langman.class);
                // Started for a result with QUIT_ALL so that onActivityResult can close the menu
                // when the game returns that code.
                startActivityForResult(StartGameIntent,QUIT_ALL);
        	}
        });

    	Button ContinueButton = (Button)findViewById(R.id.menu_continue);
    	ContinueButton.setOnClickListener(new View.OnClickListener() 
        {
        	public void onClick(View v)
        	{
        		AppController.autoPlayWord=true;
				int curSection = settings.getInt(getResources().getString(R.string.opt_curSection),0);
        		((AppController)getApplicationContext()).init(curSection,0);
                Intent ContinueIntent = new Intent(Menu.this, Langman.class);
                startActivityForResult(ContinueIntent,QUIT_ALL);
        	}
        });

    	Button OptionsButton = (Button)findViewById(R.id.menu_options);
    	OptionsButton.setOnClickListener(new View.OnClickListener() 
        {
        	public void onClick(View v)
        	{
				int curSection = settings.getInt(getResources().getString(R.string.opt_curSection),0);
        		((AppController)getApplicationContext()).init(curSection,0);
                Intent OptionsIntent = new Intent(Menu.this, Options.class);
                // Started without a result, so nothing Options returns reaches onActivityResult.
                startActivity(OptionsIntent);
        	}
        });

    	Button QuitButton = (Button)findViewById(R.id.menu_quit);
    	QuitButton.setOnClickListener(new View.OnClickListener() 
        {
        	public void onClick(View v)
        	{
        		quit();
        	}
        });

    	Button HelpButton = (Button)findViewById(R.id.menu_howto);
    	HelpButton.setOnClickListener(new View.OnClickListener() 
        {
        	public void onClick(View v)
        	{
        		showHelp();
        	}
        });

    	Button AboutButton = (Button)findViewById(R.id.menu_about);
    	AboutButton.setOnClickListener(new View.OnClickListener() 
        {
        	public void onClick(View v)
        	{
        		showAbout();
        	}
        });

    	// Sizes are written straight into the layout params during onCreate, before the first
    	// layout pass, so they are used when the views are first measured.
    	placeButtons();

    }


    /**
     * Sizes the dialog to 85% of the display in each direction, with the scroll area 85 px shorter
     * than the dialog and padded by a twelfth of its width; for a 480x800 display, W=408, H=680,
     * padding=34 and the scroll height is 595.
     */
    protected void showHelp()
    {
        final CustomDialog alert = new CustomDialog(this,R.layout.howtoplay_dlg,false);
        int H = (getWindowManager().getDefaultDisplay().getHeight()*85)/100;
        alert.getWindow().getAttributes().height=H;
        int W = (getWindowManager().getDefaultDisplay().getWidth()*85)/100;
        alert.getWindow().getAttributes().width=W;
        int padding = W/12;
        alert.findViewById(R.id.hdlg_scroll).getLayoutParams().height=H-85;
        alert.findViewById(R.id.hdlg_scroll).setPadding(padding,padding,padding,padding);
		// Put into hdlg_text with a scrolling movement method, so the text view itself scrolls
		// when the rules are taller than it.
		final String rules =
			"Apprenez à entendre et comprendre une langue étrangère!\n" +
			"Vous devez deviner l'orthographe du mot entendu.\n" +
			"Cliquez sur la marionnette pour écouter le mot.\n" +
			"Ensuite utilisez les touches de l'alphabet pour l'écrire dans les cases vides.\n" +
			"\n" +
			"~~~ Score ~~~\n" +
			"Vous avez droit à 5 erreurs par mot. Chaque erreur enlève 1 point, chaque lettre devinée en ajoute 1.\n" +
			"Si vous demandez un nouveau mot avant d'avoir fini le mot en cours vous perdez 1 point.\n" +
			"\n" +
			"~~~ Options ~~~\n" +
			"Les mots sont classés par catégories. Selectionnez la catégorie dans laquelle vous voulez jouer depuis la page d'options.\n" +
			"Le mode apprentissage permet d'apprendre l'alphabet par la possibilité d'entendre les lettres avant de les soumettre." +
			"Dans ce mode un simple click joue le son de la lettre, et un long click la soumet.\n" +
			"Vous pouvez activer ou désactiver la vibration des touches en mode apprentissage.\n" +
			"Vous avez le choix d'afficher les touches en lettres majuscules ou minuscules pour apprendre les deux écritures.\n" +
			"\n" +
			"Bon jeu!\n"
		;
        ((TextView) alert.findViewById(R.id.hdlg_text)).setText(rules);
        ((TextView) alert.findViewById(R.id.hdlg_text)).setMovementMethod(ScrollingMovementMethod.getInstance());
        alert.findViewById(R.id.hdlg_ok).setOnClickListener(new View.OnClickListener() 
        {
        	public void onClick(View v) 
        	{ alert.dismiss(); }
        });
        alert.show();
    }
    /**
     * Uses the same 85% sizing as showHelp, but the scroll area is 125 px shorter than the dialog.
     * Its three text views show plain text, auto-linked text and an HTML anchor.
     */
    protected void showAbout()
    {
        final CustomDialog alert = new CustomDialog(this,R.layout.about_dlg,false);
        int H = (getWindowManager().getDefaultDisplay().getHeight()*85)/100;
        alert.getWindow().getAttributes().height=H;
        int W = (getWindowManager().getDefaultDisplay().getWidth()*85)/100;
        alert.getWindow().getAttributes().width=W;
        int padding = W/12;
        alert.findViewById(R.id.adlg_scroll).getLayoutParams().height=H-125;
        alert.findViewById(R.id.adlg_scroll).setPadding(padding,padding,padding,padding);
        final String rules1= 
        	"Langman US existe aussi en version complète, sans publicité et avec plus de 300 mots dans 10 catégories.\n"
        ;
        // Html.fromHtml turns this anchor into a link span; only the LinkMovementMethod set on
        // adlg_link makes tapping it open the link.
        final String link =
        	"<a href=\"http://market.android.com/details?id=com.pelvolio.langman.frus\">Langman sur Android Market</a>"
		;
        // The auto-link mask is set on adlg_text2 before setText because linkification runs when
        // the text is set, which turns the web address here into a tappable link.
        final String rules2 =
        	"\nVisitez notre site pour découvrir nos dernières applications.\n"+"www.example-studio.example\n\n"+
			"Vos suggestions de contenu, de langues et de fonctionnalités sont les bienvenues sur cet espace dédié.\n"+
			"\n" +
			"A bientôt\n"
		;
        ((TextView) alert.findViewById(R.id.adlg_text1)).setText(rules1);
        ((TextView) alert.findViewById(R.id.adlg_text2)).setLinksClickable(true);
        ((TextView) alert.findViewById(R.id.adlg_text2)).setAutoLinkMask(Linkify.ALL);
        ((TextView) alert.findViewById(R.id.adlg_text2)).setText(rules2);
        ((TextView) alert.findViewById(R.id.adlg_link)).setLinksClickable(true);
        ((TextView) alert.findViewById(R.id.adlg_link)).setMovementMethod(LinkMovementMethod.getInstance()); 
        ((TextView) alert.findViewById(R.id.adlg_link)).setText(Html.fromHtml(link),TextView.BufferType.SPANNABLE); 
        alert.findViewById(R.id.adlg_ok).setOnClickListener(new View.OnClickListener() 
        {
        	public void onClick(View v) 
        	{ alert.dismiss(); }
        });
        alert.show();
    }
    
    @Override
	protected void onPostCreate (Bundle savedInstanceState)
    {
    	super.onPostCreate(savedInstanceState);

    	// Holds the simple class name saved by the last activity to pause (Options stores its
    	// own). Menu clears it in its own onPause, so a value is left only when another activity
    	// paused after the menu did, for example when the process was stopped while Options was
    	// open.
    	String classname = settings.getString("LastActivity", null);
    	if(classname!=null)
    	{
    		try {
    		AppController.autoPlayWord=true;
    		int curSection = settings.getInt(getResources().getString(R.string.opt_curSection),0);
			((AppController)getApplicationContext()).init(curSection,0);
			((AppController)getApplicationContext()).init(curSection,0);
			// The package prefix is added to the stored name, so "Options" becomes
			// com.pelvolio.langman.frus.lite.Options. An unknown name throws
			// ClassNotFoundException, which is ignored, and the menu stays shown.
			final Intent defaultIntent = new Intent(Menu.this, Class.forName("com.pelvolio.langman.frus.lite."+classname));
	        // Started with QUIT_ALL like the game, so a QUIT_ALL result from it also closes the
	        // menu.
	        startActivityForResult(defaultIntent,QUIT_ALL);
			} catch (ClassNotFoundException e) {}
    	}
	}

    @Override
	public void onResume()
    {
    	super.onResume();
		// Sounds count as on when the preference was never saved, which matches the default that
		// Options shows.
		boolean soundsOn = settings.getBoolean(getResources().getString(R.string.opt_soundsOn), true);
		if(soundsOn)
		{
	        MP = new MediaPlayer();
	        MP.setAudioStreamType(AudioManager.STREAM_MUSIC);
			MP.setVolume(1.0f, 1.0f);
			MP.setLooping(true);
			try {
				// The descriptor can be closed right after setDataSource, because the player no
				// longer needs the caller's descriptor once that call returns.
				AssetFileDescriptor fd = getResources().openRawResourceFd(R.raw.fxchatter);
				MP.setDataSource(fd.getFileDescriptor(),fd.getStartOffset(),fd.getLength());
				fd.close();

				MP.prepare();
				MP.start();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}
    
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Both codes must equal QUIT_ALL; any other result, such as a cancelled one from the back
		// key, leaves the menu open.
		if (requestCode == QUIT_ALL) 
		{
			if (resultCode == QUIT_ALL) 
			{
				quit();
			}
		}
	}
    
	private void quit()
	{
		finish();
	}
	    
	/**
	 * For a 480-pixel-wide screen, the background becomes 384x576, and each button becomes 240
	 * wide and 240/4-4=56 high with an 11 px bottom margin. The first touchable gets a top margin
	 * of 576/5=115.
	 */
	private void placeButtons()
	{
		int screenW = getWindowManager().getDefaultDisplay().getWidth();

		ImageView im = (ImageView) findViewById(R.id.menu_bgdround);
		RelativeLayout.LayoutParams lpImg = (RelativeLayout.LayoutParams)im.getLayoutParams();
		lpImg.width = screenW*80/100;
		lpImg.height = (lpImg.width)*150/100;

		RelativeLayout mView = (RelativeLayout) findViewById(R.id.menu);
    	ArrayList<View> touchables = mView.getTouchables();
    	// i counts every touchable, not just buttons, so the top margin is applied only when the
    	// first touchable is itself a Button.
    	int i=0;
    	for(View touchable : touchables)
    	{// each button in the menu
        	if(touchable instanceof Button)
        	{
        		RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) touchable.getLayoutParams();
        		lp.width=screenW/2;
        		lp.height=(lp.width)/4-4;
        		lp.bottomMargin = lp.height/5;
        		if(i==0)
        		{
        			lp.topMargin = lpImg.height/5;
        		}
        	}
    		i++;
		}
	}


    @Override
	protected void onPause()
    {
    	super.onPause();
		// Stops only a player that is still playing, then releases it and nulls the field, so the
		// next onResume builds a fresh one.
		if(MP!=null)
		{
			if (MP.isPlaying()){
				MP.stop();
			}
			MP.release();
			MP = null;
		}
		SharedPreferences settings = getSharedPreferences("LangmanPrefs",MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		// Putting null removes the key, so onPostCreate reads null again unless another activity
		// records its name after this.
		editor.putString("LastActivity", null);
		editor.commit();
	}

}
