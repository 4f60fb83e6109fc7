/*
 * Builds a ViewPager in code over the image addresses from the extra and opens it at the requested
 * page; a missing list gives an empty pager.
 */
package com.cynenix.mrshop.gallery;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.cynenix.mrshop.base.view.BaseActivity;

import java.util.ArrayList;

import unnamed.ImagePagerAdapter;

/**
 * Full-screen zoomable pages of the product images (extra "media"), opened at extra "position".
 */
public class GalleryActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> media = getIntent().getStringArrayListExtra("media");
        ViewPager pager = new ViewPager(this);
        // A view id lets the framework save and restore the pager's state, such as the current
        // page.
        pager.setId(android.R.id.list);
        pager.setAdapter(new ImagePagerAdapter(this, media != null ? media : new ArrayList<String>()));
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        setContentView(pager);
    }
}
