package com.caldaro.boosting;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Builds a small colour picker: hue and saturation bars, optional brightness and alpha bars, an
 * optional indicator of the chosen colour and its value, and OK and cancel buttons.
 */
public class ColorPickerBuilder {

    final Context context;
    int initialColor = Color.WHITE;
    boolean brightness;
    boolean alpha;
    String okTitle = "";
    String cancelTitle = "";
    boolean indicator;
    boolean value;

    public ColorPickerBuilder(Context context) {
        this.context = context;
    }

    public ColorPickerBuilder initialColor(int color) {
        this.initialColor = color;
        return this;
    }

    public ColorPickerBuilder enableBrightness(boolean enable) {
        this.brightness = enable;
        return this;
    }

    public ColorPickerBuilder enableAlpha(boolean enable) {
        this.alpha = enable;
        return this;
    }

    public ColorPickerBuilder okTitle(String title) {
        this.okTitle = title;
        return this;
    }

    public ColorPickerBuilder cancelTitle(String title) {
        this.cancelTitle = title;
        return this;
    }

    public ColorPickerBuilder showIndicator(boolean show) {
        this.indicator = show;
        return this;
    }

    public ColorPickerBuilder showValue(boolean show) {
        this.value = show;
        return this;
    }

    public Picker build() {
        return new Picker(this);
    }

    /**
     * The picker itself. Without the brightness or alpha bar the colour keeps the initial
     * colour's brightness or alpha.
     */
    public static class Picker implements SeekBar.OnSeekBarChangeListener, View.OnClickListener {
        final Dialog dialog;
        final SeekBar hueBar;
        final SeekBar saturationBar;
        final SeekBar brightnessBar;
        final SeekBar alphaBar;
        final View indicatorView;
        final TextView valueText;
        final Button okButton;
        final Button cancelButton;
        private final float[] hsv = new float[3];
        private int alpha;
        private ColorCallback callback;

        Picker(ColorPickerBuilder builder) {
            Context context = builder.context;
            Color.colorToHSV(builder.initialColor, hsv);
            alpha = Color.alpha(builder.initialColor);
            dialog = new Dialog(context);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            hueBar = addBar(layout, 360, Math.round(hsv[0]));
            saturationBar = addBar(layout, 100, Math.round(hsv[1] * 100));
            brightnessBar = builder.brightness ? addBar(layout, 100, Math.round(hsv[2] * 100)) : null;
            alphaBar = builder.alpha ? addBar(layout, 255, alpha) : null;
            indicatorView = builder.indicator ? new View(context) : null;
            if (indicatorView != null) {
                layout.addView(indicatorView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 80));
            }
            valueText = builder.value ? new TextView(context) : null;
            if (valueText != null) {
                layout.addView(valueText);
            }
            LinearLayout buttons = new LinearLayout(context);
            cancelButton = new Button(context);
            cancelButton.setText(builder.cancelTitle.isEmpty() ? "Cancel" : builder.cancelTitle);
            okButton = new Button(context);
            okButton.setText(builder.okTitle.isEmpty() ? "OK" : builder.okTitle);
            buttons.addView(cancelButton);
            buttons.addView(okButton);
            layout.addView(buttons);
            dialog.setContentView(layout);
            showColor();
        }

        private SeekBar addBar(LinearLayout layout, int max, int progress) {
            SeekBar bar = new SeekBar(layout.getContext());
            bar.setMax(max);
            bar.setProgress(progress);
            bar.setOnSeekBarChangeListener(this);
            layout.addView(bar);
            return bar;
        }

        int getColor() {
            return Color.HSVToColor(alpha, hsv);
        }

        private void showColor() {
            int color = getColor();
            if (indicatorView != null) {
                indicatorView.setBackgroundColor(color);
            }
            if (valueText != null) {
                valueText.setText(String.format("#%08X", color));
            }
        }

        public void show(View anchor, ColorCallback callback) {
            this.callback = callback;
            okButton.setOnClickListener(this);
            cancelButton.setOnClickListener(this);
            dialog.show();
        }

        @Override
        public void onClick(View view) {
            dialog.dismiss();
            if (view == okButton) {
                callback.onColorPicked(getColor());
            }
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (seekBar == hueBar) {
                hsv[0] = progress;
            } else if (seekBar == saturationBar) {
                hsv[1] = progress / 100f;
            } else if (seekBar == brightnessBar) {
                hsv[2] = progress / 100f;
            } else if (seekBar == alphaBar) {
                alpha = progress;
            }
            showColor();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
