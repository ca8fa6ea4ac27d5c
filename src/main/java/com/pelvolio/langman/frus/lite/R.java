package com.pelvolio.langman.frus.lite;

public final class R {
    public static final class anim {
        public static final int alpha=0x7f040000;
        public static final int scale_down=0x7f040001;
        public static final int scale_up=0x7f040002;
    }
    public static final class attr {
        /**  Custom attributes
         */
        public static final int adSize=0x7f010000;
        public static final int adUnitId=0x7f010001;
    }
    public static final class dimen {
        public static final int key_W=0x7f070000;
        public static final int key_H=0x7f070001;
        public static final int bigKey_W=0x7f070002;
        public static final int bigKey_H=0x7f070003;
    }
    public static final class drawable {
        public static final int bevel=0x7f020000;
        public static final int bonh0001=0x7f020001;
        public static final int bonh0002=0x7f020002;
        public static final int bonh0003=0x7f020003;
        public static final int bonh0004=0x7f020004;
        public static final int bonh0005=0x7f020005;
        public static final int bonh0006=0x7f020006;
        public static final int bonh0007=0x7f020007;
        public static final int bonh0008=0x7f020008;
        public static final int bonh0009=0x7f020009;
        public static final int bonh0015=0x7f02000a;
        public static final int bonh0016=0x7f02000b;
        public static final int bonh0017=0x7f02000c;
        public static final int bonh0018=0x7f02000d;
        public static final int bonh0019=0x7f02000e;
        public static final int bonh0020=0x7f02000f;
        public static final int bonh0021=0x7f020010;
        public static final int bonh0022=0x7f020011;
        public static final int bonh0023=0x7f020012;
        public static final int bonh0024=0x7f020013;
        public static final int bonh0030=0x7f020014;
        public static final int bonh0031=0x7f020015;
        public static final int bonh0032=0x7f020016;
        public static final int bonh0033=0x7f020017;
        public static final int bonh0034=0x7f020018;
        public static final int bonh0035=0x7f020019;
        public static final int bonh0036=0x7f02001a;
        public static final int bonh0037=0x7f02001b;
        public static final int bonh0038=0x7f02001c;
        public static final int bonh0039=0x7f02001d;
        public static final int bonh0040=0x7f02001e;
        public static final int bonh0041=0x7f02001f;
        public static final int bonh0042=0x7f020020;
        public static final int bonh0043=0x7f020021;
        public static final int bonh0044=0x7f020022;
        public static final int bonh0045=0x7f020023;
        public static final int bonh0046=0x7f020024;
        public static final int bonh0047=0x7f020025;
        public static final int bonh0048=0x7f020026;
        public static final int bonh0049=0x7f020027;
        public static final int bonh0055=0x7f020028;
        public static final int bonh0056=0x7f020029;
        public static final int bonh0057=0x7f02002a;
        public static final int bonh0058=0x7f02002b;
        public static final int bonh0059=0x7f02002c;
        public static final int bonh0060=0x7f02002d;
        public static final int bonh0061=0x7f02002e;
        public static final int bonh0062=0x7f02002f;
        public static final int bonh0063=0x7f020030;
        public static final int bonh0064=0x7f020031;
        public static final int bonh0065=0x7f020032;
        public static final int bonh0066=0x7f020033;
        public static final int bonh0067=0x7f020034;
        public static final int bonh0068=0x7f020035;
        public static final int bonh0069=0x7f020036;
        public static final int bonh0070=0x7f020037;
        public static final int bonh0071=0x7f020038;
        public static final int bonh0072=0x7f020039;
        public static final int bonh0073=0x7f02003a;
        public static final int bonh0074=0x7f02003b;
        public static final int bonh0075=0x7f02003c;
        public static final int bonh0076=0x7f02003d;
        public static final int bonh0077=0x7f02003e;
        public static final int bonh0078=0x7f02003f;
        public static final int bonh0079=0x7f020040;
        public static final int bonh0080=0x7f020041;
        public static final int bonh0081=0x7f020042;
        public static final int bonh0082=0x7f020043;
        public static final int bonh0083=0x7f020044;
        public static final int bonh0084=0x7f020045;
        public static final int bonh0085=0x7f020046;
        public static final int bonh0086=0x7f020047;
        public static final int bonh0087=0x7f020048;
        public static final int bonh0088=0x7f020049;
        public static final int bonh0089=0x7f02004a;
        public static final int bonh0090=0x7f02004b;
        public static final int bonh0091=0x7f02004c;
        public static final int bonh0092=0x7f02004d;
        public static final int bonh0093=0x7f02004e;
        public static final int bonh0094=0x7f02004f;
        public static final int bonh0095=0x7f020050;
        public static final int bonh0096=0x7f020051;
        public static final int bonh0097=0x7f020052;
        public static final int bonh0098=0x7f020053;
        public static final int bonh0099=0x7f020054;
        public static final int bonh0100=0x7f020055;
        public static final int bonh0101=0x7f020056;
        public static final int bonh0102=0x7f020057;
        public static final int bonh0103=0x7f020058;
        public static final int bonh0104=0x7f020059;
        public static final int bonh0105=0x7f02005a;
        public static final int bonh0106=0x7f02005b;
        public static final int bonh0107=0x7f02005c;
        public static final int bonh0108=0x7f02005d;
        public static final int bonh0109=0x7f02005e;
        public static final int box_bg=0x7f02005f;
        public static final int checkbox_wood_checked=0x7f020060;
        public static final int checkbox_wood_unchecked=0x7f020061;
        public static final int ciseau=0x7f020062;
        public static final int ciseau0001=0x7f020063;
        public static final int ciseau0002=0x7f020064;
        public static final int ciseau0003=0x7f020065;
        public static final int ciseau0004=0x7f020066;
        public static final int ciseau0005=0x7f020067;
        public static final int ciseau0006=0x7f020068;
        public static final int ciseau0007=0x7f020069;
        public static final int ciseau0008=0x7f02006a;
        public static final int ciseau0009=0x7f02006b;
        public static final int ciseau0010=0x7f02006c;
        public static final int ciseau0011=0x7f02006d;
        public static final int ciseau0012=0x7f02006e;
        public static final int ciseau0013=0x7f02006f;
        public static final int ciseau0014=0x7f020070;
        public static final int ciseau0015=0x7f020071;
        public static final int ciseau0016=0x7f020072;
        public static final int ciseau0017=0x7f020073;
        public static final int ciseau0018=0x7f020074;
        public static final int ciseau0019=0x7f020075;
        public static final int ciseau0020=0x7f020076;
        public static final int corde2=0x7f020077;
        public static final int curtains_up=0x7f020078;
        public static final int custom_cbox=0x7f020079;
        public static final int custom_rbutton=0x7f02007a;
        public static final int pelvolio_soft_small=0x7f02007b;
        public static final int frame_shape=0x7f02007c;
        public static final int icon=0x7f02007d;
        public static final int icon_free=0x7f02007e;
        public static final int market_icon=0x7f02007f;
        public static final int oneseat_off=0x7f020080;
        public static final int oneseat_on=0x7f020081;
        public static final int pendu0=0x7f020082;
        public static final int pendu1=0x7f020083;
        public static final int pendu2=0x7f020084;
        public static final int pendu3=0x7f020085;
        public static final int pendu4=0x7f020086;
        public static final int pendu5=0x7f020087;
        public static final int pendu_bravo=0x7f020088;
        public static final int planche_multi=0x7f020089;
        public static final int planche_multi_big=0x7f02008a;
        public static final int planche_small=0x7f02008b;
        public static final int planche_small_red=0x7f02008c;
        public static final int potence=0x7f02008d;
        public static final int radiobutton_sel=0x7f02008e;
        public static final int radiobutton_unsel=0x7f02008f;
    }
    public static final class id {
        public static final int BANNER=0x7f060000;
        public static final int IAB_BANNER=0x7f060002;
        public static final int IAB_LEADERBOARD=0x7f060003;
        public static final int IAB_MRECT=0x7f060001;
        public static final int a=0x7f060006;
        public static final int about_dlg=0x7f060007;
        public static final int adlg_link=0x7f06000b;
        public static final int adlg_ok=0x7f06000d;
        public static final int adlg_scroll=0x7f060009;
        public static final int adlg_text1=0x7f06000a;
        public static final int adlg_text2=0x7f06000c;
        public static final int adlg_title=0x7f060008;
        public static final int back=0x7f06004a;
        public static final int bruitagesOn=0x7f06003d;
        public static final int button_id=0x7f060004;
        public static final int capsOn=0x7f06003f;
        public static final int cdlg_menu=0x7f060012;
        public static final int cdlg_message=0x7f06000f;
        public static final int cdlg_restart=0x7f060011;
        public static final int cdlg_stats=0x7f060010;
        public static final int cdlg_title=0x7f06000e;
        public static final int checkHint=0x7f06003c;
        public static final int choixCat=0x7f060039;
        public static final int dlg_back=0x7f060016;
        public static final int dlg_newmot=0x7f060013;
        public static final int dlg_quit=0x7f060017;
        public static final int dlg_retrymot=0x7f060014;
        public static final int dlg_stats=0x7f060015;
        public static final int hapticOn=0x7f06003e;
        public static final int hdlg_ok=0x7f06001f;
        public static final int hdlg_scroll=0x7f06001d;
        public static final int hdlg_text=0x7f06001e;
        public static final int hdlg_title=0x7f06001c;
        public static final int howtoplay_dlg=0x7f06001b;
        public static final int img_puppet=0x7f060022;
        public static final int img_scissors=0x7f060023;
        public static final int keys=0x7f060005;
        public static final int mdlg_buy=0x7f06001a;
        public static final int mdlg_text=0x7f060019;
        public static final int menu=0x7f060029;
        public static final int menu_about=0x7f06002f;
        public static final int menu_bgdround=0x7f06002a;
        public static final int menu_continue=0x7f06002b;
        public static final int menu_howto=0x7f06002e;
        public static final int menu_newgame=0x7f06002c;
        public static final int menu_options=0x7f06002d;
        public static final int menu_quit=0x7f060030;
        public static final int ndlg_menu=0x7f060036;
        public static final int ndlg_next=0x7f060035;
        public static final int ndlg_result=0x7f060032;
        public static final int ndlg_stats=0x7f060034;
        public static final int ndlg_translation=0x7f060033;
        public static final int new_game=0x7f060049;
        public static final int newword_dlg=0x7f060031;
        public static final int opt_bgdround=0x7f060038;
        public static final int options=0x7f060037;
        public static final int quit=0x7f06004b;
        public static final int radio_cats=0x7f06003b;
        public static final int rdlg_menu=0x7f060046;
        public static final int rdlg_next=0x7f060045;
        public static final int rdlg_result=0x7f060041;
        public static final int rdlg_retry=0x7f060044;
        public static final int rdlg_stats=0x7f060043;
        public static final int rdlg_translation=0x7f060042;
        public static final int retryword_dlg=0x7f060040;
        public static final int scene=0x7f060021;
        public static final int score_container=0x7f060025;
        public static final int score_view=0x7f060026;
        public static final int section_view=0x7f060027;
        public static final int stats_dlg=0x7f060018;
        public static final int translation=0x7f060028;
        public static final int sdlg_ok=0x7f060048;
        public static final int sdlg_stats=0x7f060047;
        public static final int ad=0x7f060024;
        public static final int Boxes=0x7f060020;
        public static final int scroll_cats=0x7f06003a;
    }
    public static final class layout {
        public static final int about_dlg=0x7f030000;
        public static final int custom_button=0x7f030001;
        public static final int endcategory_dlg=0x7f030002;
        public static final int gamemenu_dlg=0x7f030003;
        public static final int gotomarket_dlg=0x7f030004;
        public static final int howtoplay_dlg=0x7f030005;
        public static final int langman=0x7f030006;
        public static final int menu_screen=0x7f030007;
        public static final int newword_dlg=0x7f030008;
        public static final int options=0x7f030009;
        public static final int retryword_dlg=0x7f03000a;
        public static final int stats_dlg=0x7f03000b;
    }
    public static final class menu {
        public static final int game_menu=0x7f0a0000;
    }
    public static final class raw {
        public static final int beer=0x7f050000;
        public static final int black=0x7f050001;
        public static final int blue=0x7f050002;
        public static final int breakfast=0x7f050003;
        public static final int brown=0x7f050004;
        public static final int carrot=0x7f050005;
        public static final int champagne=0x7f050006;
        public static final int cheese=0x7f050007;
        public static final int chicken=0x7f050008;
        public static final int color=0x7f050009;
        public static final int cucumber=0x7f05000a;
        public static final int dessert=0x7f05000b;
        public static final int dinner=0x7f05000c;
        public static final int drink=0x7f05000d;
        public static final int eight=0x7f05000e;
        public static final int five=0x7f05000f;
        public static final int fork=0x7f050010;
        public static final int four=0x7f050011;
        public static final int fruit=0x7f050012;
        public static final int fxapplause=0x7f050013;
        public static final int fxchatter=0x7f050014;
        public static final int fxkloing=0x7f050015;
        public static final int fxoohhh=0x7f050016;
        public static final int fxscissors=0x7f050017;
        public static final int glass=0x7f050018;
        public static final int green=0x7f050019;
        public static final int grey=0x7f05001a;
        public static final int icecream=0x7f05001b;
        public static final int juice=0x7f05001c;
        public static final int knife=0x7f05001d;
        public static final int l0=0x7f05001e;
        public static final int l1=0x7f05001f;
        public static final int l10=0x7f050020;
        public static final int l11=0x7f050021;
        public static final int l12=0x7f050022;
        public static final int l13=0x7f050023;
        public static final int l14=0x7f050024;
        public static final int l15=0x7f050025;
        public static final int l16=0x7f050026;
        public static final int l17=0x7f050027;
        public static final int l18=0x7f050028;
        public static final int l19=0x7f050029;
        public static final int l2=0x7f05002a;
        public static final int l20=0x7f05002b;
        public static final int l21=0x7f05002c;
        public static final int l22=0x7f05002d;
        public static final int l23=0x7f05002e;
        public static final int l24=0x7f05002f;
        public static final int l25=0x7f050030;
        public static final int l3=0x7f050031;
        public static final int l4=0x7f050032;
        public static final int l5=0x7f050033;
        public static final int l6=0x7f050034;
        public static final int l7=0x7f050035;
        public static final int l8=0x7f050036;
        public static final int l9=0x7f050037;
        public static final int menu=0x7f050038;
        public static final int nine=0x7f050039;
        public static final int one=0x7f05003a;
        public static final int pancake=0x7f05003b;
        public static final int pizza=0x7f05003c;
        public static final int plate=0x7f05003d;
        public static final int pork=0x7f05003e;
        public static final int potato=0x7f05003f;
        public static final int red=0x7f050040;
        public static final int salad=0x7f050041;
        public static final int seven=0x7f050042;
        public static final int six=0x7f050043;
        public static final int soup=0x7f050044;
        public static final int spoon=0x7f050045;
        public static final int steak=0x7f050046;
        public static final int ten=0x7f050047;
        public static final int three=0x7f050048;
        public static final int tomato=0x7f050049;
        public static final int two=0x7f05004a;
        public static final int vegetable=0x7f05004b;
        public static final int water=0x7f05004c;
        public static final int white=0x7f05004d;
        public static final int wine=0x7f05004e;
        public static final int yellow=0x7f05004f;
    }
    public static final class string {
        public static final int AllSections=0x7f08000a;
        public static final int app_name=0x7f080001;
        public static final int back=0x7f080004;
        public static final int hello=0x7f080000;
        public static final int lang_bg=0x7f080006;
        public static final int new_game=0x7f080002;
        public static final int quit=0x7f080003;
        public static final int scrollbar_2_text=0x7f080009;
        public static final int section_common=0x7f080008;
        public static final int section_food=0x7f080007;
        public static final int submitLetter=0x7f080005;
        public static final int opt_curSection=0x7f08000b;
        public static final int opt_LetterHint=0x7f08000c;
        public static final int opt_CapsOn=0x7f08000d;
        public static final int opt_soundsOn=0x7f08000e;
        public static final int opt_hapticOn=0x7f08000f;
    }
    public static final class style {
        public static final int ActivityTitle=0x7f090002;
        public static final int CustomWindowTitleBackground=0x7f090001;
        public static final int LetterDialog=0x7f090000;
    }
    public static final class styleable {
        /**  Attrs for Theme
         */
        public static final int[] Theme={
    		0x01010033
    	};
        public static final int Theme_android_disabledAlpha=0;
        public static final int[] com_google_ads_AdView={
    		0x7f010000, 0x7f010001
    	};
        public static final int com_google_ads_AdView_adSize=0;
        public static final int com_google_ads_AdView_adUnitId=1;
        /**  Attributes that can be used with a ProgressBar.
 <p>Includes the following attributes:</p>
 <table>
 <colgroup align="left" />
 <colgroup align="left" />
 <tr><th>Attribute</th><th>Description</th></tr>
 <tr><td><code>{@link #ProgressBar_android_max android:max}</code></td><td> The maximum value the progress can take.</td></tr>
 <tr><td><code>{@link #ProgressBar_android_maxHeight android:maxHeight}</code></td><td> Defines the maximum height for the ProgressBar.</td></tr>
 <tr><td><code>{@link #ProgressBar_android_maxWidth android:maxWidth}</code></td><td> Defines the maximum width for the ProgressBar.</td></tr>
 <tr><td><code>{@link #ProgressBar_android_minHeight android:minHeight}</code></td><td> Defines the minimum height for the ProgressBar.</td></tr>
 <tr><td><code>{@link #ProgressBar_android_minWidth android:minWidth}</code></td><td> Defines the minimum width for the ProgressBar.</td></tr>
 <tr><td><code>{@link #ProgressBar_android_progress android:progress}</code></td><td> Defines the default progress value, between 0 and
   {@link android.R.styleable#ProgressBar_android_max android:max}.</td></tr>
 <tr><td><code>{@link #ProgressBar_android_progressDrawable android:progressDrawable}</code></td><td> Defines the drawable used for the progress mode.</td></tr>
 <tr><td><code>{@link #ProgressBar_android_secondaryProgress android:secondaryProgress}</code></td><td> Defines the default secondary progress value, between 0 and
   {@link android.R.styleable#ProgressBar_android_max android:max}.</td></tr>
 </table>
 @see #ProgressBar_android_max
 @see #ProgressBar_android_maxHeight
 @see #ProgressBar_android_maxWidth
 @see #ProgressBar_android_minHeight
 @see #ProgressBar_android_minWidth
 @see #ProgressBar_android_progress
 @see #ProgressBar_android_progressDrawable
 @see #ProgressBar_android_secondaryProgress
        */
        public static final int[] ProgressBar={
    		0x0101011f, 0x01010120, 0x01010136, 0x01010137,
    		0x01010138, 0x0101013c, 0x0101013f, 0x01010140
    	};
        /**  <p>This symbol is the offset where the
{@link android.R.attr#max max}
        attribute's value can be found in the
{@link #ProgressBar} array.
        */
        public static final int ProgressBar_android_max=2;
        /**  <p>This symbol is the offset where the
{@link android.R.attr#maxHeight maxHeight}
        attribute's value can be found in the
{@link #ProgressBar} array.
        */
        public static final int ProgressBar_android_maxHeight=1;
        /**  <p>This symbol is the offset where the
{@link android.R.attr#maxWidth maxWidth}
        attribute's value can be found in the
{@link #ProgressBar} array.
        */
        public static final int ProgressBar_android_maxWidth=0;
        /**  <p>This symbol is the offset where the
{@link android.R.attr#minHeight minHeight}
        attribute's value can be found in the
{@link #ProgressBar} array.
        */
        public static final int ProgressBar_android_minHeight=7;
        /**  <p>This symbol is the offset where the
{@link android.R.attr#minWidth minWidth}
        attribute's value can be found in the
{@link #ProgressBar} array.
        */
        public static final int ProgressBar_android_minWidth=6;
        /**  <p>This symbol is the offset where the
{@link android.R.attr#progress progress}
        attribute's value can be found in the
{@link #ProgressBar} array.
        */
        public static final int ProgressBar_android_progress=3;
        /**  <p>This symbol is the offset where the
{@link android.R.attr#progressDrawable progressDrawable}
        attribute's value can be found in the
{@link #ProgressBar} array.
        */
        public static final int ProgressBar_android_progressDrawable=5;
        /**  <p>This symbol is the offset where the
{@link android.R.attr#secondaryProgress secondaryProgress}
        attribute's value can be found in the
{@link #ProgressBar} array.
        */
        public static final int ProgressBar_android_secondaryProgress=4;
        /**  Attributes that can be used with a SeekBar.
 <p>Includes the following attributes:</p>
 <table>
 <colgroup align="left" />
 <colgroup align="left" />
 <tr><th>Attribute</th><th>Description</th></tr>
 <tr><td><code>{@link #SeekBar_android_thumb android:thumb}</code></td><td> <p>Drawable displayed at each progress position on a seekbar.</p></td></tr>
 <tr><td><code>{@link #SeekBar_android_thumbOffset android:thumbOffset}</code></td><td> <p>The thumb's offset to be vertically placed - how much the drawn
    area overlaps the track.</p></td></tr>
 </table>
 @see #SeekBar_android_thumb
 @see #SeekBar_android_thumbOffset
        */
        public static final int[] SeekBar={
    		0x01010142, 0x01010143
    	};
        /**  <p>This symbol is the offset where the
{@link android.R.attr#thumb thumb}
        attribute's value can be found in the
{@link #SeekBar} array.
        */
        public static final int SeekBar_android_thumb=0;
        /**  <p>This symbol is the offset where the
{@link android.R.attr#thumbOffset thumbOffset}
        attribute's value can be found in the
{@link #SeekBar} array.
        */
        public static final int SeekBar_android_thumbOffset=1;
    }
}
