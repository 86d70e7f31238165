/*
 * Settings screen whose choices are kept in SharedPreferences: frame colors, a frame image index,
 * four gradient colors, a position and a template. onCreate reads the display size and scales
 * every control against a 1080 by 1920 reference. It then moves the toolbar below a notch when one
 * is recorded, loads the saved values with defaults, paints the buttons and attaches one listener
 * object per control. Those listeners hold this activity and read or write its package-private
 * fields, such as prefsEditor, dialog and the color buttons, so these fields are shared state.
 * startStatusBarService stores a template choice and starts StatusBar_Service. selectFrame stores
 * and shows a frame index.
 */
package com.caldaro.boosting.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.caldaro.boosting.DefaultOffsetProvider;
import com.caldaro.boosting.DocumentStrings;
import com.caldaro.boosting.R;
import com.caldaro.boosting.StatusBar_Service;
import com.caldaro.boosting.handler.RequestPermissionHandler;

public class Gradient_Activity extends AppCompatActivity {

    /**
     * Both dialogs are assigned outside onCreate and may stay null, so every dismissal checks
     * first. dialog is closed by Back, selectFrame and onDestroy. templateDialog is closed by
     * startStatusBarService and onDestroy.
     */
    Dialog dialog, templateDialog;
    RelativeLayout toolbarLayout;
    ImageView backButton;
    ImageView applyButton;
    Button frameBackground;
    Button frameColor;
    Button frameColor2;
    TextView frameText, frameBgText, toolbarText, selectGradientText;
    TextView title2Text, title1Text,
            leftText, topText;
    Button frameImage;
    LinearLayout frameLayout, backgroundLayout;

    ImageView applyButton2;
    RelativeLayout fourColorLayout, twoLayout;
    Button gradientColor1, gradientColor2, gradientColor3, gradientColor4;
    ImageView gradientButton;
    LinearLayout positionLayout, leftLayout, topLayout;
    ImageView imgLeft, imgTop;

    /**
     * One editor is created in onCreate and reused by this class and by the listeners. Edits from
     * different callers pile up on it until the next commit.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * These values are loaded once in onCreate. Later picks, such as ColorPickCallback, update the
     * preference and the button but not these fields.
     */
    int mFrameColor, mFrameColor2, mBackgroundImage,
            mGradientColor1, mGradientColor2, mGradientColor3, mGradientColor4, mFrameBackgroundColor,
            mGradientTemplate, mPosition;


    /**
     * Raw pixel size of the display, used to scale each control by the same ratio as on a 1080 by
     * 1920 screen.
     */
    int heightDisplay;
    int widthDisplay;
    DisplayMetrics metrics;
    /**
     * Whether the toolbar must be pushed down, and by how many pixels. Both are read from
     * preferences in onCreate.
     */
    boolean isNotchScreen=false;
    int notchHeight;

    /**
     * Eight gradient drawables, so any index into this array must lie in 0..7.
     */
    public static int[] gradientImages={R.drawable.gr_1,R.drawable.gr_2,R.drawable.gr_3,
            R.drawable.gr_4,R.drawable.gr_5,R.drawable.gr_6,
            R.drawable.gr_7,R.drawable.gr_8};

    /**
     * Ten frame drawables. A stored frame index must lie in 0..9 or the setBackgroundResource
     * calls that use it throw ArrayIndexOutOfBoundsException.
     */
    public static int[] frameArrays={R.drawable.frame1,R.drawable.frame_1,R.drawable.frame_2,R.drawable.frame_3,R.drawable.frame_4,
            R.drawable.frame_5,R.drawable.frame_6,R.drawable.frame_7,R.drawable.frame_8,R.drawable.frame_9};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gradient);

        // Keeps the display from sleeping while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        metrics = getResources().getDisplayMetrics();
        heightDisplay = metrics.heightPixels;
        widthDisplay = metrics.widthPixels;
        toolbarLayout = findViewById(R.id.relative_toolbar);
        backButton = findViewById(R.id.img_back);
        applyButton = findViewById(R.id.btn_apply);
        frameBackground = findViewById(R.id.btn_frame_bg);
        frameImage = findViewById(R.id.btn_frame1);
        frameColor = findViewById(R.id.btn_color1);
        frameColor2 = findViewById(R.id.btn_color2);
        frameText = findViewById(R.id.tv_frame);
        frameBgText = findViewById(R.id.tv_frame_bg);
        toolbarText = findViewById(R.id.tv_toolbar);
        selectGradientText = findViewById(R.id.tv_select_gr);
        title2Text = findViewById(R.id.tv_title2);
        title1Text = findViewById(R.id.tv_title1);
        leftText = findViewById(R.id.tv_left);
        topText = findViewById(R.id.tv_top);
        // One Typeface is loaded from an asset path given by a decoded string and shared by all
        // eight text views.
        Typeface fontType = Typeface.createFromAsset(getAssets(), DocumentStrings.decode(""));
        frameText.setTypeface(fontType);
        frameBgText.setTypeface(fontType);
        toolbarText.setTypeface(fontType);
        title2Text.setTypeface(fontType);
        leftText.setTypeface(fontType);
        topText.setTypeface(fontType);
        selectGradientText.setTypeface(fontType);
        title1Text.setTypeface(fontType);
        applyButton2 = findViewById(R.id.btn_apply2);
        gradientButton = findViewById(R.id.btn_gradient);
        gradientColor1 = findViewById(R.id.btn_color_1);
        gradientColor2 = findViewById(R.id.btn_color_2);
        gradientColor3 = findViewById(R.id.btn_color_3);
        gradientColor4 = findViewById(R.id.btn_color_4);
        positionLayout = findViewById(R.id.layout_position);
        leftLayout = findViewById(R.id.layout_left);
        topLayout = findViewById(R.id.layout_top);
        frameLayout = findViewById(R.id.layout_frame);
        backgroundLayout = findViewById(R.id.layout_bg);
        fourColorLayout = findViewById(R.id.relative_four_color);
        twoLayout = findViewById(R.id.relative_two);
        imgLeft = findViewById(R.id.img_left);
        imgTop = findViewById(R.id.img_top);

        // resize
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) applyButton.getLayoutParams();
        // Integer scaling that truncates. On a 720 by 1280 screen the width is 720*271/1080 = 180
        // and the height is 1280*91/1920 = 60.
        params.width = widthDisplay * 271 / 1080;
        params.height = heightDisplay * 91 / 1920;
        params.gravity = Gravity.CENTER;
        applyButton.setLayoutParams(params);
        // Both apply buttons get the same LayoutParams object, so a later change to it resizes
        // both.
        applyButton2.setLayoutParams(params);
        LinearLayout.LayoutParams paramsBack = (LinearLayout.LayoutParams) backButton.getLayoutParams();
        paramsBack.width = widthDisplay * 90 / 1080;
        paramsBack.height = heightDisplay * 90 / 1920;
        paramsBack.gravity = Gravity.CENTER;
        backButton.setLayoutParams(paramsBack);

        // CENTER_IN_PARENT is added to the existing rules, so any rules already set in the layout
        // remain.
        RelativeLayout.LayoutParams paramsGradient = (RelativeLayout.LayoutParams) gradientButton.getLayoutParams();
        paramsGradient.width = widthDisplay * 581 / 1080;
        paramsGradient.height = heightDisplay * 92 / 1920;
        paramsGradient.addRule(RelativeLayout.CENTER_IN_PARENT);
        gradientButton.setLayoutParams(paramsGradient);
        LinearLayout.LayoutParams paramsPoint = (LinearLayout.LayoutParams) imgLeft.getLayoutParams();
        paramsPoint.width = widthDisplay * 69 / 1080;
        paramsPoint.height = heightDisplay * 69 / 1920;
        paramsPoint.gravity = Gravity.CENTER;
        // imgLeft and imgTop share one params object, 69/1080 of the width by 69/1920 of the
        // height.
        imgLeft.setLayoutParams(paramsPoint);
        imgTop.setLayoutParams(paramsPoint);
        LinearLayout.LayoutParams paramsColor = (LinearLayout.LayoutParams) gradientColor1.getLayoutParams();
        paramsColor.width = widthDisplay * 351 / 1080;
        paramsColor.height = heightDisplay * 91 / 1920;
        paramsColor.gravity = Gravity.CENTER;
        // All eight color and frame buttons share this single params object, so they always have
        // the same size.
        gradientColor1.setLayoutParams(paramsColor);
        gradientColor2.setLayoutParams(paramsColor);
        gradientColor3.setLayoutParams(paramsColor);
        gradientColor4.setLayoutParams(paramsColor);
        frameColor.setLayoutParams(paramsColor);
        frameColor2.setLayoutParams(paramsColor);
        frameBackground.setLayoutParams(paramsColor);
        frameImage.setLayoutParams(paramsColor);
        LinearLayout.LayoutParams paramsPosition = (LinearLayout.LayoutParams) leftLayout.getLayoutParams();
        paramsPosition.width = widthDisplay * 700 / 1080;
        paramsPosition.height = heightDisplay * 100 / 1920;
        paramsPosition.gravity = Gravity.CENTER;
        leftLayout.setLayoutParams(paramsPosition);
        topLayout.setLayoutParams(paramsPosition);
        RelativeLayout.LayoutParams paramsPositionLayout = (RelativeLayout.LayoutParams) positionLayout.getLayoutParams();
        paramsPositionLayout.width = widthDisplay * 1000 / 1080;
        paramsPositionLayout.height = heightDisplay * 300 / 1920;
        // Places the position block below layout_frame, with 70/1920 of the height as top and
        // bottom margin, which is 70 px on a 1920 px screen.
        paramsPositionLayout.addRule(RelativeLayout.BELOW, R.id.layout_frame);
        paramsPositionLayout.setMargins(0, heightDisplay * 70 / 1920, 0, heightDisplay * 70 / 1920);
        positionLayout.setLayoutParams(paramsPositionLayout);
        RelativeLayout.LayoutParams paramsFrame = (RelativeLayout.LayoutParams) backgroundLayout.getLayoutParams();
        paramsFrame.width = widthDisplay * 900 / 1080;
        paramsFrame.height = heightDisplay * 100 / 1920;
        paramsFrame.setMargins(0, heightDisplay * 100 / 1920, 0, heightDisplay * 70 / 1920);
        backgroundLayout.setLayoutParams(paramsFrame);
        // Only width and height are changed here, so any margins already on these params are kept.
        RelativeLayout.LayoutParams paramsLayoutFrame = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
        paramsLayoutFrame.width = widthDisplay * 900 / 1080;
        paramsLayoutFrame.height = heightDisplay * 100 / 1920;

        frameLayout.setLayoutParams(paramsLayoutFrame);
        RelativeLayout.LayoutParams paramsTwoLayout = (RelativeLayout.LayoutParams) twoLayout.getLayoutParams();
        paramsTwoLayout.width = widthDisplay * 900 / 1080;
        paramsTwoLayout.height = heightDisplay * 400 / 1920;
        paramsTwoLayout.setMargins(0, heightDisplay * 20 / 1920, 0, 0);
        twoLayout.setLayoutParams(paramsTwoLayout);
        RelativeLayout.LayoutParams params_layout = (RelativeLayout.LayoutParams) fourColorLayout.getLayoutParams();
        params_layout.width = widthDisplay * 900 / 1080;
        params_layout.height = heightDisplay * 430 / 1920;
        fourColorLayout.setLayoutParams(params_layout);
        RelativeLayout.LayoutParams params_Title2 = (RelativeLayout.LayoutParams) title2Text.getLayoutParams();
        params_Title2.width = widthDisplay * 900 / 1080;
        params_Title2.height = heightDisplay * 100 / 1920;
        title2Text.setLayoutParams(params_Title2);
        RelativeLayout.LayoutParams params_Title1 = (RelativeLayout.LayoutParams) title1Text.getLayoutParams();
        params_Title1.width = widthDisplay * 900 / 1080;
        params_Title1.height = heightDisplay * 100 / 1920;
        title1Text.setLayoutParams(params_Title1);

        // Private preferences file whose name comes from a decoded string. The same file backs
        // every read and write in this activity.
        prefs = getSharedPreferences(RequestPermissionHandler.unscramble(""), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();

        isNotchScreen = prefs.getBoolean(DocumentStrings.decode(""), false);
        // If no offset has been saved, DefaultOffsetProvider supplies one for this context.
        notchHeight = prefs.getInt(RequestPermissionHandler.unscramble(""), DefaultOffsetProvider.getDefaultOffset(this));
        // On a notch screen the toolbar gets a top margin of notchHeight pixels. Otherwise only
        // its size is reset and the margins it already has are left alone.
        if (isNotchScreen) {
            RelativeLayout.LayoutParams params_toolbar = (RelativeLayout.LayoutParams) toolbarLayout.getLayoutParams();
            params_toolbar.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params_toolbar.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params_toolbar.setMargins(0, notchHeight, 0, 0);
            toolbarLayout.setLayoutParams(params_toolbar);
        } else {
            RelativeLayout.LayoutParams params_toolbar = (RelativeLayout.LayoutParams) toolbarLayout.getLayoutParams();
            params_toolbar.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params_toolbar.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            toolbarLayout.setLayoutParams(params_toolbar);
        }
        // Writes 2 under a decoded key each time the screen is created. commit writes
        // synchronously and apply queues the same edits asynchronously, a pair used for every
        // write in this class.
        prefsEditor.putInt(DocumentStrings.decode(""),2);
        prefsEditor.commit();
        prefsEditor.apply();
        // Defaults apply only when a key is absent: red and yellow for the frame colors, 0 for the
        // frame image, and red, yellow, green and blue for the gradient colors.
        mFrameColor = prefs.getInt(RequestPermissionHandler.unscramble(""), Color.RED);
        mFrameColor2 = prefs.getInt(DocumentStrings.decode(""), Color.YELLOW);
        mBackgroundImage = prefs.getInt(RequestPermissionHandler.unscramble(""), 0);
        mGradientColor1 = prefs.getInt(DocumentStrings.decode(""), Color.RED);
        mGradientColor2 = prefs.getInt(RequestPermissionHandler.unscramble(""), Color.YELLOW);
        mGradientColor3 = prefs.getInt(DocumentStrings.decode(""), Color.GREEN);
        mGradientColor4 = prefs.getInt(RequestPermissionHandler.unscramble(""), Color.BLUE);

        // A default of 0 is Color.TRANSPARENT, so the frame background button shows no color until
        // one is saved. The template defaults to 2 and the position to 0.
        mFrameBackgroundColor = prefs.getInt(DocumentStrings.decode(""), 0);

        mGradientTemplate = prefs.getInt(RequestPermissionHandler.unscramble(""), 2);
        mPosition = prefs.getInt(DocumentStrings.decode(""), 0);

      // set ui
      if(mPosition==0){
          imgLeft.setImageResource(R.drawable.radio_on);
          imgTop.setImageResource(R.drawable.radio_off);
      }else{
          imgLeft.setImageResource(R.drawable.radio_off);
          imgTop.setImageResource(R.drawable.radio_on);
      }

        frameBackground.setBackgroundColor(mFrameBackgroundColor);
        frameColor.setBackgroundColor(mFrameColor);
        frameColor2.setBackgroundColor(mFrameColor2);
        // Throws if the stored frame index is outside 0..9.
        frameImage.setBackgroundResource(frameArrays[mBackgroundImage]);
        gradientColor1.setBackgroundColor(mGradientColor1);
        gradientColor2.setBackgroundColor(mGradientColor2);
        gradientColor3.setBackgroundColor(mGradientColor3);
        gradientColor4.setBackgroundColor(mGradientColor4);

        // Each listener receives this activity and works through its fields. The two apply buttons
        // get separate GradientApplyListener instances that behave alike.
        frameColor.setOnClickListener(new FrameColor1Listener(this));
        frameColor2.setOnClickListener(new FrameColor2Listener(this));
        frameImage.setOnClickListener(new FrameImageListener(this));
        frameBackground.setOnClickListener(new GradientClickListener(this));

        applyButton.setOnClickListener(new GradientApplyListener(this));
        applyButton2.setOnClickListener(new GradientApplyListener(this));
        gradientColor1.setOnClickListener(new GradientColorDialogListener(this));
        gradientColor2.setOnClickListener(new GradientColor2Listener(this));
        gradientColor3.setOnClickListener(new GradientColor3Listener(this));
        gradientColor4.setOnClickListener(new GradientColor4Listener(this));
        leftLayout.setOnClickListener(new LeftLayoutClickListener(this));
        topLayout.setOnClickListener(new TopLayoutClickListener(this));
        gradientButton.setOnClickListener(new GradientTemplateListener(this));
        backButton.setOnClickListener(new GradientBackListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closing any open dialog here keeps its window from leaking after the activity is
        // destroyed.
        if(dialog!=null){
            dialog.dismiss();
        }
        if(templateDialog!=null){
            templateDialog.dismiss();
        }
    }

    /**
     * Dismisses the template dialog, stores option under one decoded key and 0 under another, then
     * starts StatusBar_Service.
     */
    public void startStatusBarService( int option){
        if(templateDialog!=null){
            templateDialog.dismiss();
        }

        prefsEditor.putInt(RequestPermissionHandler.unscramble(""),option);
        prefsEditor.commit();
        prefsEditor.apply();
        prefsEditor.putInt(DocumentStrings.decode(""),0);
        prefsEditor.commit();
        prefsEditor.apply();

        Intent intent = new Intent(Gradient_Activity.this, StatusBar_Service.class);
        // From API 26 the service is started as a foreground service, and it must then call
        // startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
    }


    @Override
    public void onBackPressed() {
        // Back always leads to Selection_Activity, whatever activity lies below this one on the
        // stack.
        super.onBackPressed();
        if(dialog!=null){
            dialog.dismiss();
        }
        startActivity(new Intent(this, Selection_Activity.class));
        finish();
    }

    /**
     * Closes the frame dialog, saves value as the frame index and shows that frame. value must lie
     * in 0..9 to index frameArrays.
     */
    public void selectFrame(int value) {
        if(dialog!=null){
            dialog.dismiss();
        }
        prefsEditor.putInt(RequestPermissionHandler.unscramble(""), value);
        prefsEditor.commit();
        prefsEditor.apply();
        frameImage.setBackgroundResource(frameArrays[value]);
    }

}
