package com.caldaro.boosting;

/**
 * Receives the colour that the user confirms in the picker that ColorPickerBuilder builds.
 */
public abstract class ColorCallback {

    public abstract void onColorPicked(int color);
}
