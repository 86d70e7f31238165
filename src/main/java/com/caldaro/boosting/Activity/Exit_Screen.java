/*
 * Shows an exit confirmation with yes and no buttons. Its toolbar and two button areas are sized
 * against a 1080x1920 reference, and the toolbar is offset by a stored pixel margin when a stored
 * flag is set. The yes and no taps go to HomeExitListener and ExitMainListener, each built with
 * this activity. Back starts an Intent whose action and category come from AppStrings and
 * RealPathUtil, then closes this screen.
 */
package com.caldaro.boosting.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.caldaro.boosting.AppStrings;
import com.caldaro.boosting.DefaultOffsetProvider;
import com.caldaro.boosting.R;
import com.caldaro.boosting.RealPathUtil;

public class Exit_Screen extends AppCompatActivity {
    ImageView yesButton,noButton;
    TextView exitLabel;
    DisplayMetrics displayMetrics;
    int screenHeight,screenWidth;
    RelativeLayout topLayout;
    RelativeLayout bottomLayout;
    RelativeLayout toolbarLayout;
    /**
     * Toolbar top margin in pixels, used only when toolbarOffsetEnabled is true.
     */
    int toolbarMarginTop;
    boolean toolbarOffsetEnabled=false;
    SharedPreferences.Editor prefsEditor;
    SharedPreferences prefs;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent starterLauncher = new Intent(AppStrings.decode(""));
        starterLauncher.addCategory(RealPathUtil.decode(""));
        // setFlags replaces all flags and addFlags then ORs NEW_TASK in. Swapping the two calls
        // would drop NEW_TASK.
        starterLauncher.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        starterLauncher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(starterLauncher);
        // finish() follows startActivity so this screen leaves the back stack once the new
        // activity is requested.
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        // Keeps the screen on while the confirmation is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        displayMetrics = getResources().getDisplayMetrics();
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        topLayout=findViewById(R.id.relative_top);
        bottomLayout=findViewById(R.id.relative_bottom);
        toolbarLayout=findViewById(R.id.relative_toolbar);
        exitLabel=findViewById(R.id.tv_exit);
        noButton=findViewById(R.id.img_no);
        yesButton=findViewById(R.id.img_yes);
        Typeface boldTypeface = Typeface.createFromAsset(getAssets(), AppStrings.decode(""));
        exitLabel.setTypeface(boldTypeface);
        // Only one preference file is read here, for the offset flag and margin. The margin
        // defaults to DefaultOffsetProvider's value.
        prefs = getSharedPreferences(RealPathUtil.decode(""), Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        toolbarOffsetEnabled =prefs.getBoolean(AppStrings.decode(""), false);
        toolbarMarginTop =prefs.getInt(RealPathUtil.decode(""), DefaultOffsetProvider.getDefaultOffset(this));
        // When disabled, only width and height are reset, so margins from the layout file stay.
        if (toolbarOffsetEnabled){
            RelativeLayout.LayoutParams Params=(RelativeLayout.LayoutParams)toolbarLayout.getLayoutParams();
            Params.width= ViewGroup.LayoutParams.MATCH_PARENT;
            Params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
            Params.setMargins(0, toolbarMarginTop,0,0);
            toolbarLayout.setLayoutParams(Params);
        }else {
            RelativeLayout.LayoutParams Params=(RelativeLayout.LayoutParams)toolbarLayout.getLayoutParams();
            Params.width= ViewGroup.LayoutParams.MATCH_PARENT;
            Params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
            toolbarLayout.setLayoutParams(Params);
        }
        RelativeLayout.LayoutParams topParams =(RelativeLayout.LayoutParams)topLayout.getLayoutParams();
        // The top block is 1000x150 reference units, 400 down. On a 1080x2340 screen that is 1000
        // wide, 182 tall (351000/1920, truncated) and 487 down.
        topParams.width=(screenWidth*1000)/1080;
        topParams.height=(screenHeight*150)/1920;
        topParams.setMargins(0,(screenHeight*400)/1920,0,0);
        topLayout.setLayoutParams(topParams);
        RelativeLayout.LayoutParams bottomParams =(RelativeLayout.LayoutParams)bottomLayout.getLayoutParams();
        bottomParams.width=(screenWidth*700)/1080;
        bottomParams.height=(screenHeight*130)/1920;
        // The bottom block is narrower than the top one (700 versus 1000), so it is centred
        // horizontally.
        bottomParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bottomLayout.setLayoutParams(bottomParams);
        // Yes and no share one params object sized 230x95 on the reference screen.
        LinearLayout.LayoutParams ButtonParam =(LinearLayout.LayoutParams)yesButton.getLayoutParams();
        ButtonParam.width=(screenWidth*230) /1080;
        ButtonParam.height=(screenHeight*95)/1920;
        ButtonParam.gravity=Gravity.CENTER;
        yesButton.setLayoutParams(ButtonParam);
        noButton.setLayoutParams(ButtonParam);
        // Both listeners get this activity, so they can act on it, for example to finish it.
        yesButton.setOnClickListener(new HomeExitListener(this));
        noButton.setOnClickListener(new ExitMainListener(this));
    }
}
