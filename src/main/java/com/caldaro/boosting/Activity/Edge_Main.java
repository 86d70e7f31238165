/*
 * Builds the settings screen for an animated edge border. It sizes its controls in proportion to
 * the display against a 1080x1920 reference and pushes the toolbar down by a stored offset when a
 * stored flag is set. It then loads the speed, size, radius, color, style and toggle values from
 * two SharedPreferences files into the controls. Each control gets a listener object built with
 * this activity, and those listeners reach the activity's package-visible fields, so the fields
 * are shared state and must be filled before the listeners run. Back navigation opens
 * MainActivity.
 */
package com.caldaro.boosting.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.caldaro.boosting.DefaultOffsetProvider;
import com.caldaro.boosting.R;
import com.caldaro.boosting.SettingsStrings;
import com.caldaro.boosting.handler.RequestPermissionHandler;

public class Edge_Main extends AppCompatActivity {
    /**
     * Views are package-private fields so that the listener classes in this package, which are
     * handed this activity, can reach them.
     */
    ImageView backButton,startButton,dashRadio,lineRadio,enableBgToggle,enableNotchToggle;
    Button color1Button,color2Button,color3Button,color4Button;
    /**
     * Chooses which of the two style radios shows as on. It is loaded from prefs before the icons
     * are set.
     */
    boolean dashSelected = false;
    DisplayMetrics displayMetrics;
    /**
     * Current display size in pixels. Every scaled size below divides by 1080 (width) or 1920
     * (height), so on a 1080x1920 screen the reference numbers are used unchanged.
     */
    int screenHeight,screenWidth;
    SeekBar speedSeekBar,sizeSeekBar,topSeekBar,bottomSeekBar,lsSizeSeekBar;
    TextView speedLabel,sizeLabel,topLabel,toolbarSizeLabel,bgSetLabel,enableNotchLabel,lsSizeLabel,enableBgLabel;
    TextView simpleLineLabel,dashLabel,notchLabel,selectColorLabel,toolbarTitle;
    LinearLayout dashLayout,lineLayout;
    LinearLayout bgSettingsLayout,notchSettingsLayout;
    ImageView nextButton1,nextButton2;
    RelativeLayout mainLayout,toolbarLayout;
    boolean toolbarOffsetEnabled = false;
    /**
     * Loaded from prefs with defaults of 10, 20, 70 and 70, then pushed into the seek bars at the
     * end of onCreate.
     */
    int speedValue,sizeValue,topValue,bottomValue;
    /**
     * Two preference files are opened. settingsPrefs supplies the toolbar offset flag and notch
     * height, and prefs supplies the edge settings. Each editor is made once in onCreate and kept
     * as a field.
     */
    SharedPreferences.Editor prefsEditor;
    SharedPreferences prefs;
    SharedPreferences.Editor settingsEditor;
    SharedPreferences settingsPrefs;
    /**
     * Stored color ints for the four color buttons. When no value is stored they default to
     * Color.GREEN, BLUE, YELLOW and RED.
     */
    int colorGreen;
    int colorBlue;
    int colorYellow;
    int colorRed;
    /**
     * Top margin in pixels given to the toolbar when toolbarOffsetEnabled is true. Its default
     * comes from DefaultOffsetProvider.
     */
    int notchHeight;
    boolean lineStyleEnabled,notchEnabled,bgEnabled;
    int lsSizeValue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edge_main);
        // Keeps the display awake only while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        displayMetrics = getResources().getDisplayMetrics();
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        speedSeekBar=findViewById(R.id.seek_speed);
        sizeSeekBar=findViewById(R.id.seek_size);
        lsSizeSeekBar=findViewById(R.id.seek_ls_size);
        topSeekBar=findViewById(R.id.seek_top);
        bottomSeekBar=findViewById(R.id.seek_bottom);
        mainLayout = findViewById(R.id.relative_main);
        toolbarLayout=findViewById(R.id.relative_toolbar);
        speedLabel=findViewById(R.id.tv_speed);
        sizeLabel=findViewById(R.id.tv_size);
        lsSizeLabel=findViewById(R.id.tv_size_ls);
        topLabel=findViewById(R.id.tv_top);
        toolbarSizeLabel =findViewById(R.id.tv_bottom);
        simpleLineLabel = findViewById(R.id.tv_simple_line);
        dashLabel =findViewById(R.id.tv_dash_line);
        notchLabel =findViewById(R.id.tv_notch_set);
        selectColorLabel =findViewById(R.id.tv_select_color);
        bgSetLabel = findViewById(R.id.tv_bg_set);
        enableNotchLabel =findViewById(R.id.tv_enable_notch);
        enableBgLabel =findViewById(R.id.tv_enable_bg);
        dashLayout =findViewById(R.id.layout_dash);
        lineLayout = findViewById(R.id.layout_line);
        lineRadio =findViewById(R.id.img_line);
        backButton =findViewById(R.id.img_back);
        dashRadio =findViewById(R.id.img_dash);
        nextButton1 =findViewById(R.id.img_next1);
        nextButton2 = findViewById(R.id.img_next2);
        startButton = findViewById(R.id.img_start);
        color1Button =findViewById(R.id.btn_color1);
        color2Button =findViewById(R.id.btn_color2);
        color3Button =findViewById(R.id.btn_color3);
        color4Button = findViewById(R.id.btn_color4);
        toolbarTitle=findViewById(R.id.tv_toolbar);
        // createFromAsset throws if the font asset can't be found, which would abort onCreate
        // before any listener is attached.
        Typeface boldTypeface = Typeface.createFromAsset(getAssets(), SettingsStrings.decode(""));
        toolbarTitle.setTypeface(boldTypeface);
        simpleLineLabel.setTypeface(boldTypeface);
        dashLabel.setTypeface(boldTypeface);
        sizeLabel.setTypeface(boldTypeface);
        speedLabel.setTypeface(boldTypeface);
        lsSizeLabel.setTypeface(boldTypeface);
        topLabel.setTypeface(boldTypeface);
        bgSetLabel.setTypeface(boldTypeface);
        enableBgLabel.setTypeface(boldTypeface);
        toolbarSizeLabel.setTypeface(boldTypeface);
        enableNotchLabel.setTypeface(boldTypeface);
        notchLabel.setTypeface(boldTypeface);
        selectColorLabel.setTypeface(boldTypeface);
        bgSettingsLayout = findViewById(R.id.layout_bg_settings);
        notchSettingsLayout = findViewById(R.id.layout_notch_settings);
        enableNotchToggle =findViewById(R.id.btn_enable_notch);
        enableBgToggle =findViewById(R.id.btn_enable_bg);
        RelativeLayout.LayoutParams params=(RelativeLayout.LayoutParams)mainLayout.getLayoutParams();
        // Integer division truncates. For example, a 720px-wide screen gives 720000/1080 = 666px,
        // and a 1280px-tall screen gives a top margin of 128000/1920 = 66px.
        params.width =(1000*screenWidth)/1080;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.setMargins(0,(100*screenHeight)/1920,0,0);
        mainLayout.setLayoutParams(params);
        // One LayoutParams object is shared by all four color buttons, so a later change to it
        // affects all of them. At 800/1080 of the width, a 1440px screen gives buttons 1066px
        // wide.
        LinearLayout.LayoutParams colorButtonParam =(LinearLayout.LayoutParams)color1Button.getLayoutParams();
        colorButtonParam.width=(screenWidth*800)/1080;
        colorButtonParam.height=(screenHeight*125)/1920;
        colorButtonParam.gravity= Gravity.CENTER;
        colorButtonParam.setMargins(0,(20*screenHeight)/1920,0,(20*screenHeight)/1920);
        color1Button.setLayoutParams(colorButtonParam);
        color2Button.setLayoutParams(colorButtonParam);
        color3Button.setLayoutParams(colorButtonParam);
        color4Button.setLayoutParams(colorButtonParam);
        // Both toggles share one params object sized 154x63 on the reference screen.
        LinearLayout.LayoutParams toggelParam =(LinearLayout.LayoutParams)enableNotchToggle.getLayoutParams();
        toggelParam.width=(154*screenWidth)/1080;
        toggelParam.height=(63*screenHeight)/1920;
        toggelParam.gravity= Gravity.CENTER;
        enableNotchToggle.setLayoutParams(toggelParam);
        enableBgToggle.setLayoutParams(toggelParam);
        // Back and both next buttons share these params. Width scales with screen width and height
        // with screen height, so the icon is square only on a 9:16 screen. For example, 720x1600
        // gives 60x75.
        LinearLayout.LayoutParams BackParam =(LinearLayout.LayoutParams)backButton.getLayoutParams();
        BackParam.width=(90*screenWidth)/1080;
        BackParam.height=(90*screenHeight)/1920;
        BackParam.gravity= Gravity.CENTER;
        backButton.setLayoutParams(BackParam);
        nextButton1.setLayoutParams(BackParam);
        nextButton2.setLayoutParams(BackParam);
        LinearLayout.LayoutParams StartParam =(LinearLayout.LayoutParams)startButton.getLayoutParams();
        StartParam.width=(182*screenWidth)/1080;
        StartParam.height=(90*screenHeight)/1920;
        StartParam.gravity= Gravity.CENTER;
        startButton.setLayoutParams(StartParam);
        // The radio size is read from lineRadio's params but applied to both radios, so
        // dashRadio's own layout size is discarded.
        LinearLayout.LayoutParams RadioParam =(LinearLayout.LayoutParams)lineRadio.getLayoutParams();
        RadioParam.width=(69*screenWidth)/1080;
        RadioParam.height=(69*screenHeight)/1920;
        RadioParam.gravity= Gravity.CENTER;
        dashRadio.setLayoutParams(RadioParam);
        lineRadio.setLayoutParams(RadioParam);
        // Both files are MODE_PRIVATE, readable only by this app.
        settingsPrefs = getSharedPreferences(RequestPermissionHandler.decode(""), Context.MODE_PRIVATE);
        settingsEditor = settingsPrefs.edit();
        prefs = getSharedPreferences(SettingsStrings.decode(""), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // With no stored flag the toolbar keeps its layout margins. notchHeight is read either way
        // but only used when the flag is true.
        toolbarOffsetEnabled =settingsPrefs.getBoolean(RequestPermissionHandler.decode(""), false);
        notchHeight =settingsPrefs.getInt(SettingsStrings.decode(""), DefaultOffsetProvider.getDefaultOffset(this));
        // The enabled branch moves the toolbar down by notchHeight pixels. The else branch resets
        // only width and height, so any margins from the layout file stay.
        if (toolbarOffsetEnabled){
            RelativeLayout.LayoutParams tn=(RelativeLayout.LayoutParams)toolbarLayout.getLayoutParams();
            tn.width= ViewGroup.LayoutParams.MATCH_PARENT;
            tn.height=ViewGroup.LayoutParams.WRAP_CONTENT;
            tn.setMargins(0,notchHeight,0,0);
            toolbarLayout.setLayoutParams(tn);
        }else {
            RelativeLayout.LayoutParams tn=(RelativeLayout.LayoutParams)toolbarLayout.getLayoutParams();
            tn.width= ViewGroup.LayoutParams.MATCH_PARENT;
            tn.height=ViewGroup.LayoutParams.WRAP_CONTENT;
            toolbarLayout.setLayoutParams(tn);
        }
        // The boolean settings default to false, so on a fresh install both toggles show off.
        lineStyleEnabled =prefs.getBoolean(RequestPermissionHandler.decode(""), false);
        notchEnabled =prefs.getBoolean(SettingsStrings.decode(""), false);
        bgEnabled =prefs.getBoolean(RequestPermissionHandler.decode(""), false);
        // Seek values default to speed 10, sizes 20 and radii 70 when nothing is stored.
        speedValue =prefs.getInt(SettingsStrings.decode(""), 10);
        sizeValue =prefs.getInt(RequestPermissionHandler.decode(""), 20);
        lsSizeValue =prefs.getInt(SettingsStrings.decode(""), 20);
        topValue =prefs.getInt(RequestPermissionHandler.decode(""), 70);
        bottomValue =prefs.getInt(SettingsStrings.decode(""), 70);
        colorRed=prefs.getInt(RequestPermissionHandler.decode(""), Color.RED);
        colorYellow=prefs.getInt(SettingsStrings.decode(""), Color.YELLOW);
        colorBlue=prefs.getInt(RequestPermissionHandler.decode(""), Color.BLUE);
        colorGreen=prefs.getInt(SettingsStrings.decode(""), Color.GREEN);
        dashSelected = prefs.getBoolean(RequestPermissionHandler.decode(""),false);
        // Exactly one radio is shown on: dash when dashSelected is true, otherwise the simple
        // line.
        if (dashSelected){
            dashRadio.setImageResource(R.drawable.radio_on);
            lineRadio.setImageResource(R.drawable.radio_off);
        }else {
            lineRadio.setImageResource(R.drawable.radio_on);
            dashRadio.setImageResource(R.drawable.radio_off);
        }
        color1Button.setBackgroundColor(colorRed);
        color2Button.setBackgroundColor(colorYellow);
        color3Button.setBackgroundColor(colorBlue);
        color4Button.setBackgroundColor(colorGreen);
        // Toggle icons mirror the stored flags and are only set here at startup.
        if (notchEnabled){
            enableNotchToggle.setImageResource(R.drawable.toggel_on);
        }else {
            enableNotchToggle.setImageResource(R.drawable.toggel_off);
        }
        if (bgEnabled){
            enableBgToggle.setImageResource(R.drawable.toggel_on);
        }else {
            enableBgToggle.setImageResource(R.drawable.toggel_off);
        }
        // Each listener is constructed with this activity so it can read and change the fields
        // above.
        backButton.setOnClickListener(new BackClickListener(this));
        startButton.setOnClickListener(new StartClickListener(this));
        bgSettingsLayout.setOnClickListener(new BgSettingsClickListener(this));
        notchSettingsLayout.setOnClickListener(new EdgeToNotchLauncher(this));
        enableNotchToggle.setOnClickListener(new NotchToggleClickListener(this));
        enableBgToggle.setOnClickListener(new EdgeToggleListener(this));
        color1Button.setOnClickListener(new EdgeClickListener(this));
        color2Button.setOnClickListener(new Color2ClickListener(this));
        color3Button.setOnClickListener(new Color3ClickListener(this));
        color4Button.setOnClickListener(new EdgeShareDialogListener(this));
        // Listeners are attached before setProgress below. Any progress that differs from a bar's
        // current value is therefore reported to them, with fromUser false. A stored value above a
        // bar's max is clamped by SeekBar.
        speedSeekBar.setOnSeekBarChangeListener(new EdgeSpeedSeekListener(this));
        sizeSeekBar.setOnSeekBarChangeListener(new EdgeSizeSeekListener(this));
        lsSizeSeekBar.setOnSeekBarChangeListener(new EdgeLockScreenSizeSeekListener(this));
        topSeekBar.setOnSeekBarChangeListener(new EdgeTopRadiusSeekListener(this));
        bottomSeekBar.setOnSeekBarChangeListener(new EdgeBottomRadiusSeekListener(this));
        bottomSeekBar.setProgress(bottomValue);
        topSeekBar.setProgress(topValue);
        speedSeekBar.setProgress(speedValue);
        sizeSeekBar.setProgress(sizeValue);
        lsSizeSeekBar.setProgress(lsSizeValue);
        // Tapping anywhere in a style row, not just its radio icon, goes to that row's listener.
        dashLayout.setOnClickListener(new EdgeRadioSelector(this));
        lineLayout.setOnClickListener(new LineClickListener(this));
    }
    @Override
    public void onBackPressed()
    {
        // super.onBackPressed finishes this activity, and MainActivity is then started as the next
        // screen.
        super.onBackPressed();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
