/*
 * Product detail screen driven by ProductViewModel. setViewModel starts the product load, and
 * onDataReady fills the images, quantity spinner, quantity discounts and pack contents, then binds
 * the view model once a product exists; related products arrive separately. When the attributes
 * screen reports a saved combination, the stored product is read again and a fresh view model is
 * made from it. The view model reads the chosen quantity through getTabPosition and the screen
 * state through isActive, and drives the snackbars, dialogs and loading dialog through the
 * listener methods.
 */
package com.cynenix.mrshop.dettaglio.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

import java.util.ArrayList;

import unnamed.ActivityProductDetailBinding;
import unnamed.BindingUtil;
import unnamed.CouponAdapter;
import unnamed.DialogFactory;
import unnamed.Navigator;
import unnamed.NumberRangeAdapter;
import unnamed.Product;
import unnamed.ProductCardAdapter;
import unnamed.ProductImage;
import unnamed.ProductViewModel;
import unnamed.RealmList;
import unnamed.SummaryAdapter;
import unnamed.ThumbnailPagerAdapter;

/**
 * Product detail (extras "idProduct", "idProductAttr"): images, prices, quantity discounts, pack
 * contents, related products, add to cart (result 101 goes on to the cart), back-in-stock mail,
 * wishlist, share; the combination is chosen in ProductAttributesActivity (request 200).
 */
public class ProductDetailActivity extends BaseActivity implements ProductViewModel.ProductListener {

    private ActivityProductDetailBinding binding;
    private ProductViewModel viewModel;
    private ProgressDialog dialog;
    /**
     * True between onResume and onPause; the view model reads it through isActive.
     */
    private boolean active;
    /**
     * Lowest quantity the spinner offers; getTabPosition adds it to the spinner position, so it
     * must match the adapter built in onDataReady.
     */
    private int minQuantity = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingUtil.setContentView(this, R.layout.activity_product_detail);
        setBackButton(binding.toolbar);
        binding.recyclerQuantityDiscounts.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerAttributes.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerFilters.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        int idProduct = getIntent().getIntExtra("idProduct", 0);
        setViewModel(new ProductViewModel(this, null, idProduct, getIntent().getIntExtra(Navigator.ID_PRODUCT_ATTR_KEY, 0), this));
    }

    private void setViewModel(ProductViewModel model) {
        // the view model is bound once it holds a product (its getters read the product)
        viewModel = model;
        viewModel.loadProduct();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set before the pending actions resume, so a check through isActive during that call
        // already sees the screen as active.
        active = true;
        viewModel.onPendingActionsResume(true);
    }

    @Override
    protected void onPause() {
        active = false;
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Navigator.PRODUCT_ATTRIBUTES_REQUEST_KEY && resultCode == Navigator.PRODUCT_ATTRIBUTES_RESULT_SAVED) {
            // the product is stored again in the chosen combination
            Product product = realm.where(Product.class).equalTo("id", getIntent().getIntExtra("idProduct", 0)).findFirst();
            setViewModel(new ProductViewModel(this, product, product.getIdValue(), product.getIdProductAttributeValue(), this));
            // Called here as well as after the view model's own load, so the screen shows the new
            // combination from the stored product at once.
            onDataReady();
        }
    }

    @Override
    public void onDataReady() {
        Product product = viewModel.getProduct();
        if (product == null) {
            // A load that yields no product leaves the screen as it was.
            return;
        }
        binding.collapsingToolbar.setTitle(product.getNameValue());
        ArrayList<String> images = new ArrayList<>();
        if (product.getImagesValue() != null) {
            for (ProductImage image : product.getImagesValue()) {
                images.add(image.getImageLargeText());
            }
        }
        // With no gallery images the single main image is shown; with neither, the pager is empty.
        if (images.isEmpty() && product.getImageValue() != null) {
            images.add(product.getImageValue());
        }
        binding.viewPager.setAdapter(new ThumbnailPagerAdapter(this, images));
        binding.viewPagerIndicator.setViewPager(binding.viewPager);

        // A minimum of zero or less counts as 1.
        minQuantity = Math.max(1, product.getMinimumQuantityValue());
        // The upper bound never drops below the minimum, so with no stock the spinner still offers
        // the minimum.
        binding.quantitySpinner.setAdapter(new NumberRangeAdapter(this, 0, minQuantity, Math.max(minQuantity, product.getQuantityAvailableValue())));

        SummaryAdapter discounts = new SummaryAdapter(this);
        discounts.addItems(viewModel.getQuantityDiscounts(), 0);
        binding.recyclerQuantityDiscounts.setAdapter(discounts);
        CouponAdapter pack = new CouponAdapter(this);
        pack.addItems(viewModel.getProductsInPack(), 0);
        binding.recyclerAttributes.setAdapter(pack);
        // Bound last, after every adapter is in place.
        binding.setViewModel(viewModel);
    }

    @Override
    public void onRelatedProductsDataReady(RealmList<Product> products) {
        // A null list leaves the related products as they were.
        if (products != null) {
            binding.recyclerFilters.setAdapter(new ProductCardAdapter(this, products));
        }
    }

    /**
     * Position 0 stands for minQuantity: with a minimum of 3, position 2 gives 5.
     */
    @Override
    public int getTabPosition() {
        // the quantity chosen in the spinner
        return binding.quantitySpinner.getSelectedItemPosition() + minQuantity;
    }

    @Override
    public void onProductAdded(String message) {
        // A null message falls back to the default text; the action sets a result that asks the
        // caller to open the cart.
        Snackbar.make(binding.coordinator, message != null ? message : getString(R.string.message_product_added), Snackbar.LENGTH_LONG)
                .setAction(R.string.action_cart, v -> {
                    setResult(Navigator.PRODUCT_DETAIL_RESULT_GO_TO_CART);
                    finish();
                }).show();
    }

    @Override
    public void onQuantityChanged(int stringId) {
        onMessage(getString(stringId));
    }

    @Override
    public void onMessage(String text) {
        Snackbar.make(binding.coordinator, text, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onError(String message) {
        DialogFactory.createOkDialog(this, getString(R.string.errore), message, getString(android.R.string.ok), null).show();
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void showLoginDialog() {
        // Only OK leads anywhere, opening the login screen; cancel just closes the dialog.
        DialogFactory.createTwoButtonDialog(this, getString(R.string.title_login_menu), getString(R.string.not_authenticated_message),
                getString(android.R.string.ok), (d, w) -> getNavigator().openLogin(), getString(R.string.cancel), null).show();
    }

    @Override
    public void showLoading() {
        dialog = DialogFactory.createLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        DialogFactory.dismissSafely(dialog);
    }
}
