/*
 * Decodes the file named by the "path" extra into a full-size bitmap and shows it. decodeFile
 * returns null for a missing or undecodable file, which leaves the view empty.
 */
package com.telnotia.AllVideoDownloader;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import com.telnotia.videodownloader.R;

/**
 * Shows the image file at the extra "path".
 */
public class ImageViewerActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_viewer);
        ImageView imageView = findViewById(R.id.imageView);
        imageView.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("path")));
    }
}
