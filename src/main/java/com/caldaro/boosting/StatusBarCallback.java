package com.caldaro.boosting;

/**
 * Told by StatusBarView whether an app is full screen (true) or the status bar shows (false).
 */
public interface StatusBarCallback {

    void onStatusBarChange(boolean fullScreen);
}
