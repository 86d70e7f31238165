/*
 * Shows a rating prompt scaled to the screen and routes the user onward from it. onCreate reads
 * notch and offset settings from shared preferences to place the toolbar. It then sizes every
 * block relative to a 1080x1920 design and wires two buttons. "Now" opens a store link built from
 * a string resource plus the package name, and returning from it leads to MainActivity. "Later"
 * and Back both lead to Exit_Screen and finish this screen.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.caldaro.boosting.AppStrings;
import com.caldaro.boosting.BitmapSaver;
import com.caldaro.boosting.DefaultOffsetProvider;
import com.caldaro.boosting.R;
import com.caldaro.boosting.handler.RequestPermissionHandler;

public class Rate_Screen extends AppCompatActivity {

    RelativeLayout toolbar;

    /**
     * Loaded from preferences in onCreate; when true, the toolbar is pushed down by topMargin.
     */
    boolean hasNotch = false;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Top offset for the toolbar on notched screens; if no value is stored, the default comes from
     * DefaultOffsetProvider.
     */
    int topMargin = 0;

    int screenHeight;
    int screenWidth;
    DisplayMetrics displayMetrics;

    RelativeLayout allLayout;
    RelativeLayout topLayout;
    RelativeLayout topSecondLayout;
    RelativeLayout bottomLayout;
    RelativeLayout centerLayout;
    RelativeLayout starLayout;
    TextView rateTitle;
    ImageView laterButton;
    ImageView nowButton;
    ImageView star1;
    ImageView star2;
    ImageView star3;
    ImageView star4;
    ImageView star5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_rate);
        // Keeps the display awake while this screen is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        displayMetrics = getResources().getDisplayMetrics();
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;

        toolbar = findViewById(R.id.relative_toolbar);

        prefs = getSharedPreferences(RequestPermissionHandler.unscramble(""), MODE_PRIVATE);
        prefsEditor = prefs.edit();

        hasNotch = prefs.getBoolean(AppStrings.decode(""), false);
        topMargin = prefs.getInt(RequestPermissionHandler.unscramble(""), DefaultOffsetProvider.getDefaultOffset(this));

        // Both branches make the toolbar full width and wrap its content height; only the notch
        // branch adds the top margin.
        if (hasNotch) {
            RelativeLayout.LayoutParams toolbarParams = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
            toolbarParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            toolbarParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            toolbarParams.setMargins(0, topMargin, 0, 0);
            toolbar.setLayoutParams(toolbarParams);
        } else {
            RelativeLayout.LayoutParams toolbarParams = (RelativeLayout.LayoutParams) toolbar.getLayoutParams();
            toolbarParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            toolbarParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
            toolbar.setLayoutParams(toolbarParams);
        }


        allLayout = findViewById(R.id.relative_all);
        topLayout = findViewById(R.id.relative_top);
        topSecondLayout = findViewById(R.id.relative_top1);
        bottomLayout = findViewById(R.id.relative_bottom);
        centerLayout = findViewById(R.id.relative_center);
        starLayout = findViewById(R.id.relative_star);
        rateTitle = findViewById(R.id.tv_rate);
        laterButton = findViewById(R.id.img_later);
        nowButton = findViewById(R.id.img_now);
        star1 = findViewById(R.id.img_1);
        star2 = findViewById(R.id.img_2);
        star3 = findViewById(R.id.img_3);
        star4 = findViewById(R.id.img_4);
        star5 = findViewById(R.id.img_5);
        final Typeface myfont = Typeface.createFromAsset(getAssets(), AppStrings.decode(""));

        rateTitle.setTypeface(myfont);

        // Each size below is the design pixel value times the real dimension over 1080 or 1920;
        // for example, on a 720x1280 screen the outer block is 720*851/1080 = 567 by
        // 1280*1000/1920 = 666.
        RelativeLayout.LayoutParams allParams = (RelativeLayout.LayoutParams) allLayout.getLayoutParams();
        allParams.width = (screenWidth * 851) / 1080;
        allParams.height = (screenHeight * 1000) / 1920;
        allLayout.setLayoutParams(allParams);

        RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        topParams.width = (screenWidth * 851) / 1080;
        topParams.height = (screenHeight * 120) /  1920;
        topLayout.setLayoutParams(topParams);

        RelativeLayout.LayoutParams top1Params = (RelativeLayout.LayoutParams) topSecondLayout.getLayoutParams();
        top1Params.width = (screenWidth * 784) / 1080;
        top1Params.height = (screenHeight * 400) /  1920;
        topSecondLayout.setLayoutParams(top1Params);

        RelativeLayout.LayoutParams bottomParams = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
        bottomParams.width = (screenWidth * 750) / 1080;
        bottomParams.height = (screenHeight * 200) /  1920;
        bottomParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        bottomLayout.setLayoutParams(bottomParams);

        RelativeLayout.LayoutParams starParams = (RelativeLayout.LayoutParams) starLayout.getLayoutParams();
        starParams.width = (screenWidth * 500) / 1080;
        starParams.height = (screenHeight * 180) /  1920;
        starParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        starLayout.setLayoutParams(starParams);

        RelativeLayout.LayoutParams centerParams = (RelativeLayout.LayoutParams) centerLayout.getLayoutParams();
        centerParams.width = (screenWidth * 874) / 1080;
        centerParams.height = (screenHeight * 870) /  1920;
        centerLayout.setLayoutParams(centerParams);

        // One LayoutParams object is set on both buttons, so they share the same instance and any
        // later change to it affects both.
        LinearLayout.LayoutParams starImgParams = (LinearLayout.LayoutParams)nowButton.getLayoutParams();
        starImgParams.width = (screenWidth * 230) / 1080;
        starImgParams.height = (screenHeight * 95) / 1920;
        starImgParams.gravity = Gravity.CENTER;
        nowButton.setLayoutParams(starImgParams);
        laterButton.setLayoutParams(starImgParams);

        // The five stars share one LayoutParams object; on a 1080x1920 screen each is 82x82, but
        // on other aspect ratios the width and height scale separately and can differ.
        LinearLayout.LayoutParams starSmallParams = (LinearLayout.LayoutParams)star1.getLayoutParams();
        starSmallParams.width = (screenWidth * 82) / 1080;
        starSmallParams.height = (screenHeight * 82) /  1920;
        starSmallParams.gravity = Gravity.CENTER;
        star1.setLayoutParams(starSmallParams);
        star2.setLayoutParams(starSmallParams);
        star3.setLayoutParams(starSmallParams);
        star4.setLayoutParams(starSmallParams);
        star5.setLayoutParams(starSmallParams);

        nowButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    // The store link is the resource string with the package name appended, so the
                    // resource must end where the package id belongs.
                    String rateApp = getResources().getString(R.string.rate_app_link);
                    Intent i = new Intent(BitmapSaver.decode(""), Uri.parse(rateApp + getPackageName()));
                    // Request code 1 is what onActivityResult checks to move on to MainActivity.
                    startActivityForResult(i,1);
                }
                catch (Exception e)
                {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.google_play_app), 100).show();
                }
            }
        });

        laterButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Rate_Screen.this,Exit_Screen.class);
                startActivity(i);
                finish();
            }
        });

    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // After the default back handling, the user is still sent to Exit_Screen rather than only
        // closing this screen.
        Intent i2=new Intent(Rate_Screen.this,Exit_Screen.class);
        startActivity(i2);
        finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is ignored; any return from the request-1 launch, whether or not
        // the user rated, opens MainActivity and closes this screen.
        if(requestCode==1)
        {
            Intent i = new Intent(Rate_Screen.this, MainActivity.class);
            startActivity(i);
            finish();
        }
    }

}
