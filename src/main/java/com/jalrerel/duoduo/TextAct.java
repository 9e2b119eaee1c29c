package com.jalrerel.duoduo;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.opensource.svgaplayer.SVGAImageView;

import g.y.a.c_2;
import g.y.a.d_2;
import g.y.a.e_2;
import g.y.a.f_2;
import g.y.a.h_2;

/**
 * Plays the MerryChristmas.svga asset full-screen. Tapping a keyed element shows its key in a
 * toast.
 */
public class TextAct extends Activity {

    public SVGAImageView svgaImageView = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is called on the same f_2.e.b() instance before loadAnimation uses it.
        f_2.e.b().a(this);
        svgaImageView = new SVGAImageView(this);
        svgaImageView.setOnAnimKeyClickListener(new c_2() {
            @Override
            public void a(String clickedKey) {
                Toast.makeText(TextAct.this, clickedKey, Toast.LENGTH_SHORT).show();
            }
        });
        svgaImageView.setBackgroundColor(Color.WHITE);
        // The view exists before loading starts so the callback can set its drawable.
        // setContentView may follow.
        loadAnimation();
        setContentView(svgaImageView);

    }


    public final void loadAnimation() {
        f_2.e.b().a("MerryChristmas.svga", new f_2.c_2() {

            @Override
            public void a() {

            }

            @Override
            public void a(h_2 svgaEntity) {
                e_2 dynamicEntity = new e_2();
                dynamicEntity.a("img_10");

                d_2 drawable = new d_2(svgaEntity, dynamicEntity);
                svgaImageView.setImageDrawable(drawable);
                svgaImageView.c();
            }
        });
    }

}
