/*
 * Builds a share intent whose action, type and extra key come from decoded strings. It fills the
 * intent with a message joining the download text, the app name, the share_app_link resource and
 * this package name. It then shows a system chooser titled by share_app_using.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.view.View;

import com.caldaro.boosting.AppStrings;
import com.caldaro.boosting.BitmapUtil;
import com.caldaro.boosting.R;

 class ShareAppListener implements View.OnClickListener {
    final MainActivity activity;

    ShareAppListener(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(BitmapUtil.decode(""));
        intent.setType(AppStrings.decode(""));
        // The package name is appended last, directly after share_app_link, so the link ends with
        // this app's package name.
        intent.putExtra(BitmapUtil.decode(""), new StringBuilder(String.valueOf(activity.getResources().getString(R.string.download))).append(BitmapUtil.decode("")).append(activity.getResources().getString(R.string.app_name)).append(AppStrings.decode("")).append(activity.getResources().getString(R.string.share_app_link)).append(activity.getPackageName()).toString());
        activity.startActivity(Intent.createChooser(intent, activity.getResources().getString(R.string.share_app_using)));
    }
}
