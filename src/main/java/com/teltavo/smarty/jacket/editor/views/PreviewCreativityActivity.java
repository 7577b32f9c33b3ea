/*
 * Shows one image loaded from the "path" intent extra and closes when the back icon is tapped.
 */
package com.teltavo.smarty.jacket.editor.views;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.teltavo.smarty.jacket.editor.R;

public class PreviewCreativityActivity extends AppCompatActivity {
    ImageView imageView, iv_back;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_creativity);

        imageView = findViewById(R.id.imageView);
        iv_back = findViewById(R.id.iv_back);

        // Glide loads the image asynchronously and ties the request to this activity's lifecycle,
        // so it is dropped when the activity is destroyed.
        Glide.with(this).load(getIntent().getStringExtra("path")).into(imageView);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
}
