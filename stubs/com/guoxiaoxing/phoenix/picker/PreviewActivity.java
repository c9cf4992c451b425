/*
 * Stand-in for Phoenix's preview screen (a media picker that no registry serves): the pictures
 * full screen, swiped through from the given position; a tap closes it, a long press saves the
 * picture through the app's download hook (Phoenix.config().downloadImageLoader).
 */
package com.guoxiaoxing.phoenix.picker;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.guoxiaoxing.phoenix.core.model.MimeType;

import java.util.List;

public class PreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> paths = getIntent().getStringArrayListExtra("paths");
        ViewPager pager = new ViewPager(this);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return paths.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(PreviewActivity.this);
                Glide.with(PreviewActivity.this).load(paths.get(position)).into(image);
                image.setOnClickListener(v -> finish());
                image.setOnLongClickListener(v -> {
                    if (Phoenix.downloadImageLoader != null) {
                        Phoenix.downloadImageLoader.loadImage(PreviewActivity.this, paths.get(position), MimeType.ofImage());
                    }
                    return true;
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        setContentView(pager);
    }
}
