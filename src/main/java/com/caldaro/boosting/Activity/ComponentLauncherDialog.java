/*
 * Handles a dialog button press by opening the activity named by the host MainActivity's
 * targetPackage and targetClass, then showing a short toast.
 */
package com.caldaro.boosting.Activity;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.caldaro.boosting.DocumentStrings;

     class ComponentLauncherDialog implements DialogInterface.OnClickListener {
    final MainActivity activity;

    ComponentLauncherDialog(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            Intent intent = new Intent();
            // The explicit component is built from both fields, so both must be set before the
            // button is pressed; if starting fails, the catch skips the toast.
            intent.setComponent(new ComponentName(activity.targetPackage, activity.targetClass));
            activity.startActivity(intent);
            Toast.makeText(activity, DocumentStrings.decode(""), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {

        }
    }
}
