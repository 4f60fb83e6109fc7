/*
 * Builds a screen with a list of seven tappable rows. Each row pairs an icon and a string resource
 * with a lambda that calls one private handler, and that handler makes one navigation call on the
 * ServiceLinks view model. onCreate has to keep its order: the layout is set first so the toolbar
 * and recycler view exist, and the view model is created before any row can call it. The adapter
 * is also filled before it is attached. The toolbar's home item closes the activity.
 */
package com.cynenix.mrshop.settings.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActionItem;
import unnamed.ActionListAdapter;
import unnamed.BindingUtil;
import unnamed.ListScreenBinding;
import unnamed.ServiceLinks;

public class CreditsActivity extends BaseActivity {

    private ListScreenBinding binding;
    private ActionListAdapter adapter;
    /**
     * Shared by every row handler and by the layout binding; it is assigned once in onCreate,
     * before any row exists.
     */
    private ServiceLinks viewModel;

    /**
     * A row's destination comes from the view model call in its handler body, not from the
     * handler's name; for example, the changelog row ends in openAppDevelopment.
     */
    private void onChangelogClicked() {
        viewModel.openAppDevelopment();
    }

    private void onTermsClicked() {
        viewModel.openAppServices();
    }

    private void onPrivacyClicked() {
        viewModel.openWebsiteServices();
    }

    private void onLicensesClicked() {
        viewModel.openEcommerceServices();
    }

    private void onTranslatorsClicked() {
        viewModel.openPortfolio();
    }

    private void onDonateClicked() {
        viewModel.openContact();
    }

    private void onContributorsClicked() {
        viewModel.openYourProject();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingUtil.setContentView(this, R.layout.activity_credits);
        setBackButton((Toolbar) findViewById(R.id.toolbar));
        viewModel = new ServiceLinks(this);
        adapter = new ActionListAdapter();

        // List order is the order handed to the adapter, so moving an add call here changes the
        // position at which that row is handed over.
        final List<ActionItem> list = new ArrayList<>();
        list.add(new ActionItem(R.drawable.ic_news, getString(R.string.changelog), () -> onChangelogClicked()));
        list.add(new ActionItem(R.drawable.ic_description_black_24dp, getString(R.string.terms_conditions), () -> onTermsClicked()));
        list.add(new ActionItem(R.drawable.ic_security, getString(R.string.privacy_policy), () -> onPrivacyClicked()));
        list.add(new ActionItem(R.drawable.ic_license, getString(R.string.open_source_licenses), () -> onLicensesClicked()));
        list.add(new ActionItem(R.drawable.ic_language_black_24dp, getString(R.string.translators), () -> onTranslatorsClicked()));
        list.add(new ActionItem(R.drawable.ic_card_giftcard_black_24dp, getString(R.string.donate), () -> onDonateClicked()));
        list.add(new ActionItem(R.drawable.ic_group, getString(R.string.contributors), () -> onContributorsClicked()));
        // The whole list is handed over in one call before the adapter is attached, and the second
        // argument is passed as given.
        adapter.addItems(list, 0);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This tells RecyclerView that its own size does not depend on adapter contents, so
        // changes to the contents need not trigger a full relayout of the view.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        binding.setViewModel(viewModel);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle presses on the action bar menu items
        int id = item.getItemId();
        // android.R.id.home is the toolbar's home icon. Finishing pops this screen, and returning
        // true marks the press as handled, while any other item falls through to the superclass.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
