/*
 * Fills seven fixed rows from two string arrays in the same order, names for the labels and
 * addresses for the links. A row whose address is empty is hidden.
 */
package com.cynenix.mrshop.informazioni;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

import unnamed.BindingUtil;
import unnamed.ScreenBindingBase;

/**
 * The shop's social pages: one row per network with a page; a tap opens it in the browser.
 */
public class FollowUsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ScreenBindingBase binding = BindingUtil.setContentView(this, R.layout.activity_followus);
        setBackButton(binding.toolbar);
        final RelativeLayout[] rows = {binding.firstRow, binding.secondRow, binding.thirdRow, binding.fourthRow, binding.fifthRow, binding.sixthRow, binding.seventhRow};
        final TextView[] texts = {binding.firstText, binding.secondText, binding.thirdText, binding.fourthText, binding.fifthText, binding.sixthText, binding.seventhText};
        final String[] names = getResources().getStringArray(R.array.follow_us_names);
        final String[] urls = getResources().getStringArray(R.array.follow_us_urls);
        // Both arrays need at least seven entries, read by the same index as the rows.
        for (int i = 0; i < rows.length; i++) {
            // Taken per pass, so each listener opens its own row's address.
            final String url = urls[i];
            texts[i].setText(names[i]);
            rows[i].setVisibility(url.isEmpty() ? View.GONE : View.VISIBLE);
            // Hidden rows still get a listener, but they cannot be tapped while gone.
            rows[i].setOnClickListener(v -> getNavigator().openUrl(url));
        }
    }
}
