/*
 * showStores rebuilds the list as one text row per store. It runs first on the cached stores, and
 * again from the database after the server's stores have been saved. The progress indicator is
 * visible while the server load runs and is hidden when it answers, whether or not it succeeds.
 */
package com.cynenix.mrshop.informazioni;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

import java.text.DateFormatSymbols;
import java.util.List;

import unnamed.BindingUtil;
import unnamed.ContentRepository;
import unnamed.DatabaseHelper;
import unnamed.OpeningHours;
import unnamed.OrderSummaryBinding;
import unnamed.StoreLocation;

/**
 * The shop's stores: address, phone, e-mail and opening hours of each. The cached stores show at
 * once and are replaced by the server's list when it arrives.
 */
public class ContactsActivity extends BaseActivity {

    private OrderSummaryBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingUtil.setContentView(this, R.layout.activity_contacts);
        setBackButton(binding.itemToolbar);
        showStores(DatabaseHelper.getInstance().getStores());
        binding.itemProgress.setVisibility(View.VISIBLE);
        ContentRepository.loadStores(this, stores -> {
            binding.itemProgress.setVisibility(View.GONE);
            // A failed load keeps the cached stores
            if (stores != null) {
                // Old stores are deleted before the new ones are saved, so stores the server no
                // longer lists disappear; an empty list leaves none.
                DatabaseHelper.getInstance().deleteStores();
                // The rows are rebuilt from the database once saving has finished, not from the
                // server's list directly.
                DatabaseHelper.getInstance().saveStores(this, stores, saved -> showStores(DatabaseHelper.getInstance().getStores()));
            }
        });
    }

    private void showStores(List<StoreLocation> stores) {
        // Clearing first lets the method run again without duplicating rows.
        binding.itemList.removeAllViews();
        final String[] weekdays = DateFormatSymbols.getInstance().getWeekdays();
        for (StoreLocation store : stores) {
            final StringBuilder text = new StringBuilder(store.getName());
            text.append('\n').append(store.getAddress1());
            // The second address line, phone and e-mail are added only when present; the name,
            // first line, postcode and city always are.
            if (store.getAddress2() != null && !store.getAddress2().isEmpty()) text.append('\n').append(store.getAddress2());
            text.append('\n').append(store.getPostcode()).append(' ').append(store.getCity());
            if (store.getPhone() != null && !store.getPhone().isEmpty()) text.append('\n').append(store.getPhone());
            if (store.getEmail() != null && !store.getEmail().isEmpty()) text.append('\n').append(store.getEmail());
            if (store.readHours() != null) {
                // getWeekdays has Sunday at index 1 and Monday at 2, so day % 7 + 1 maps day 1 to
                // 2 and day 7 to 1.
                for (OpeningHours hours : store.readHours()) {
                    // Day 1 is Monday, day 7 Sunday
                    text.append('\n').append(weekdays[hours.getDay() % 7 + 1]).append(": ").append(hours.getHoursText());
                }
            }
            final TextView row = new TextView(this);
            // 32 pixels of bottom padding separate one store from the next.
            row.setPadding(0, 0, 0, 32);
            row.setText(text);
            binding.itemList.addView(row);
        }
    }
}
