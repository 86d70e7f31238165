/*
 * Opens a title-less dialog with a transparent window background that lists Gradient_Activity's
 * gradientImages vertically through SolidFrameAdapter. It reuses the dialog_frame layout. The
 * dialog is kept in activity.templateDialog, separate from the dialog field used for frames, and
 * each click builds a new one.
 */
package com.caldaro.boosting.Activity;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.boosting.R;
import com.caldaro.boosting.gallery.SolidFrameAdapter;

class GradientTemplateListener implements View.OnClickListener {
    final Gradient_Activity activity;

    GradientTemplateListener(Gradient_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.templateDialog = new Dialog(activity);
        // requestWindowFeature has to come before setContentView, which is why the window setup
        // precedes the layout.
        activity.templateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.templateDialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        activity.templateDialog.setContentView(R.layout.dialog_frame);
        RecyclerView recycler = activity.templateDialog.findViewById(R.id.rcv_frame);
        RelativeLayout frameLayout = activity.templateDialog.findViewById(R.id.relative_frame);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
        // Fits a 874x1054 box designed for 1080x1920 to the display. For example, on 1440x2560 the
        // width is 1440*874/1080 = 1165 and the height is 2560*1054/1920 = 1405. Integer division
        // truncates the fractions.
        params.width = (activity.widthDisplay * 874) / 1080;
        params.height = (activity.heightDisplay * 1054) / 1920;
        frameLayout.setLayoutParams(params);
        recycler.setAdapter(new SolidFrameAdapter(activity, activity.gradientImages));
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        activity.templateDialog.show();
    }
}
