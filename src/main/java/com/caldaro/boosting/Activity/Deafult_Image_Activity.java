/*
 * Screen listing the six built-in images vertically through DefaultImageAdapter, with a preview of
 * the current choice. selectImage is the entry point for a choice: it stores the position and
 * shows that image. Apply starts StatusBar_Service and the back icon goes to
 * ImageActivityLauncher. Opening the screen already writes the int 4 under a SettingsStrings key,
 * before anything is picked.
 */
package com.caldaro.boosting.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caldaro.boosting.AppStrings;
import com.caldaro.boosting.R;
import com.caldaro.boosting.SettingsStrings;
import com.caldaro.boosting.gallery.DefaultImageAdapter;
import com.caldaro.boosting.handler.RequestPermissionHandler;

public class Deafult_Image_Activity extends AppCompatActivity {
    /**
     * A saved selection is an index into this array, so reordering or removing entries changes
     * which image a stored position refers to.
     */
    public static final int[] images = {R.drawable.image_1, R.drawable.image_2, R.drawable.image_3,
            R.drawable.image_4, R.drawable.image_5, R.drawable.image_6};
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    ImageView previewImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_image);
        prefs = getSharedPreferences(RequestPermissionHandler.unscramble(""), MODE_PRIVATE);
        prefsEditor = prefs.edit();
        // Written and committed on every open, whether or not an image is later chosen or applied.
        prefsEditor.putInt(SettingsStrings.decode(""), 4);
        prefsEditor.commit();
        previewImage = findViewById(R.id.img_preview);
        RecyclerView recycler = findViewById(R.id.rcv_image);
        recycler.setAdapter(new DefaultImageAdapter(this, images));
        recycler.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.btn_apply).setOnClickListener(new DefaultImageApplyListener(this));
        findViewById(R.id.img_back).setOnClickListener(new ImageActivityLauncher(this));
    }

    /**
     * position must be in 0..5. A larger or negative value throws ArrayIndexOutOfBoundsException
     * only after the preference has already been committed. For example, 6 is saved and then fails
     * at images[6].
     */
    public void selectImage(int position) {
        prefsEditor.putInt(AppStrings.decode(""), position);
        prefsEditor.commit();
        previewImage.setImageResource(images[position]);
    }

    @Override
    public void onBackPressed() {
        // Back opens Selection_Activity and finishes this screen.
        startActivity(new Intent(this, Selection_Activity.class));
        finish();
    }
}
