/*
 * Runs the home screen, which wires four buttons to their listeners and sends the back key to
 * Rate_Screen. On creation it may show a dialog offering the phone maker's auto-start settings. It
 * then asks for storage read access through RequestPermissionHandler, and the result comes back
 * through onRequestPermissionsResult. prepareLaunch closes that dialog before this activity
 * leaves.
 */
package com.caldaro.boosting.Activity;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.caldaro.boosting.R;
import com.caldaro.boosting.handler.RequestPermissionHandler;

import java.util.Locale;

public class MainActivity extends AppCompatActivity {
    /**
     * Request code sent with the storage request; Android hands it back in
     * onRequestPermissionsResult.
     */
    static final int STORAGE_REQUEST = 101;
    // The auto-start settings screens that phone makers are publicly known to ship, by maker.
    static final String[][] AUTO_START_SCREENS = {
            {"xiaomi", "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"},
            {"oppo", "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"},
            {"vivo", "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"},
            {"letv", "com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"},
            {"honor", "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"},
            {"huawei", "com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"},
            {"asus", "com.asus.mobilemanager", "com.asus.mobilemanager.entry.FunctionActivity"},
    };

    public ImageView wallpaperImage;
    /**
     * Package and class of the matched auto-start screen, both set just before the dialog that
     * offers it is built.
     */
    String targetPackage;
    String targetClass;
    AlertDialog dialog;
    /**
     * One handler serves both the request in onCreate and the forwarded result, so it sees both
     * halves of the exchange.
     */
    final RequestPermissionHandler permissionHandler = new RequestPermissionHandler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        wallpaperImage = findViewById(R.id.img_wallpaper);
        Button edgeButton = findViewById(R.id.btn_edge);
        Button statusButton = findViewById(R.id.btn_status);
        Button videoButton = findViewById(R.id.btn_video);
        Button shareButton = findViewById(R.id.btn_share);
        edgeButton.setOnClickListener(new MainToEdgeLauncher(this));
        statusButton.setOnClickListener(new SelectionNavClickListener(this));
        videoButton.setOnClickListener(new MainToVideoLauncher(this));
        shareButton.setOnClickListener(new ShareAppListener(this));

        // The maker name is lower-cased with Locale.ROOT, so "HUAWEI" becomes "huawei" under any
        // device locale and matches the sixth row, not "honor". The first column holds distinct
        // names, so at most one dialog is shown.
        for (String[] screen : AUTO_START_SCREENS) {
            if (screen[0].equals(Build.MANUFACTURER.toLowerCase(Locale.ROOT))) {
                targetPackage = screen[1];
                targetClass = screen[2];
                dialog = new AlertDialog.Builder(this)
                        .setTitle("Auto start")
                        .setMessage("Allow the app to start by itself, so the edge lighting comes back after a restart.")
                        .setPositiveButton("Allow", new ComponentLauncherDialog(this))
                        .setNegativeButton("Cancel", null)
                        .show();
            }
        }

        // Asked after any dialog is shown; the grant or denial returns through
        // onRequestPermissionsResult with code 101.
        permissionHandler.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_REQUEST,
                new PermissionGrantedListener(this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        permissionHandler.handlePermissionResult(requestCode, permissions, grantResults);
    }

    // Closes the auto-start dialog before another screen opens.
    void prepareLaunch() {
        // dialog stays null when no row matched, and the user may already have closed it.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        prepareLaunch();
        startActivity(new Intent(this, Rate_Screen.class));
        finish();
    }
}
