/*
 * Demo screen that plays an SVGA animation from assets and shows a toast with the key of whichever
 * click area is tapped. onCreate prepares the shared parser, builds the view with its click
 * listener and starts decoding. When decoding completes, the callback wraps the result in a
 * drawable and starts playback.
 */
package com.jalrerel.duoduo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAImageView;

import com.opensource.svgaplayer.SVGAClickAreaListener;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

public class TextAct extends Activity {

    public SVGAImageView svgaImageView = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is called on the same SVGAParser.Companion.shareParser() instance before loadAnimation uses it.
        SVGAParser.Companion.shareParser().init(this);
        svgaImageView = new SVGAImageView(this);
        svgaImageView.setOnAnimKeyClickListener(new SVGAClickAreaListener() {
            @Override
            public void onClick(String clickedKey) {
                Toast.makeText(TextAct.this, clickedKey, Toast.LENGTH_SHORT).show();
            }
        });
        svgaImageView.setBackgroundColor(Color.WHITE);
        loadAnimation();
        // svgaImageView is assigned before loadAnimation is called, so onComplete always has a
        // non-null view to draw into.
        setContentView(svgaImageView);

    }


    public final void loadAnimation() {
        SVGAParser.Companion.shareParser().decodeFromAssets("MerryChristmas.svga", new SVGAParser.ParseCompletion() {

            @Override
            public void onError() {

            }

            @Override
            public void onComplete(SVGAVideoEntity svgaEntity) {
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                // Only the sprite keyed img_10 is made clickable, and that key is the string the
                // click listener shows in the toast.
                dynamicEntity.setClickArea("img_10");

                SVGADrawable drawable = new SVGADrawable(svgaEntity, dynamicEntity);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.startAnimation();
            }
        });
    }

}
