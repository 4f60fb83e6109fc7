/*
 * Runs the cart screen. It inflates a data binding, fills a CartAdapter-backed list, and creates a
 * CartViewModel with itself as that model's CartViewListener. On each resume it records a tracker
 * event and asks the model to fetch the cart. Results come back through onCartLoaded, which
 * rebuilds the list, updates the model's visibility and voucher fields, and shows any info
 * messages. Voucher entry runs through a chain of dialogs or a voucher screen opened for a result.
 * Quantity edits go through updateQuantity, so only the newest request stays pending.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;

import java.util.List;

import retrofit2.Call;

public class CartFragment extends BaseFragment implements CartViewModel.CartViewListener {

    public static final String VOUCHER_KEY = "voucherKey";

    /**
     * Request code for the voucher screen opened from the clear-cart dialog; onActivityResult
     * compares against it.
     */
    private final static int VOUCHER_REQUEST_CODE = 1234;

    private FragmentCartBinding binding;

    private CartViewModel viewModel;
    private CartAdapter adapter;

    /**
     * Pending quantity request; kept so a newer change can cancel the earlier one before
     * sending its own.
     */
    private Call<JsonObject> quantityResponse;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is kept in a field because showSnackbar later anchors to its root view.
        binding = (FragmentCartBinding) BindingUtil.inflate(inflater, R.layout.fragment_cart, container, false);

        adapter = new CartAdapter(this, getBaseActivity());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

        // The list is given a fixed-size hint, a vertical LinearLayoutManager and the adapter
        // before the view model exists, so the list is ready when the first cart arrives.
        binding.itemList.setHasFixedSize(true);
        binding.itemList.setLayoutManager(linearLayoutManager);
        binding.itemList.setAdapter(adapter);

        // The fragment passes itself as listener, so the model's load, error and message callbacks
        // land in the overrides below.
        viewModel = new CartViewModel(getBaseActivity(), this);

        binding.setCartItem(viewModel);

        // Without this call the options menu is not created, and onOptionsItemSelected never sees
        // action_clear.
        setHasOptionsMenu(true);

        return binding.getRoot();
    }

    /**
     * Builds a two-button confirm dialog. The first button (enter_code) opens a text input whose
     * confirmed value goes to viewModel.applyVoucher once the keyboard is hidden. The second
     * button (select) opens the voucher list for a result under VOUCHER_REQUEST_CODE.
     */
    public void showClearCartDialog() {
        DialogFactory.createTwoButtonDialog(
                getBaseActivity(),
                getBaseActivity().getString(R.string.dialog_confirm_action),
                getBaseActivity().getString(R.string.clear_voucher_message),
                getBaseActivity().getString(R.string.enter_code),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        // Each button closes this dialog before opening the next screen or dialog,
                        // so the two are never shown together.
                        dialog.dismiss();

                        DialogFactory.showTextInputDialog(
                                getBaseActivity(),
                                getActivity().getString(R.string.dialog_confirm_action),
                                null,
                                getActivity().getString(R.string.coupon_code),
                                null,
                                InputType.TYPE_CLASS_TEXT,
                                getActivity().getString(R.string.confirm),
                                getActivity().getString(R.string.cancel),
                                new DialogFactory.InputCallback() {
                                    @Override
                                    public void onConfirmed(EditText text) {
                                        KeyboardUtils.hideKeyboard(getActivity());

                                        viewModel.applyVoucher(text.getText().toString());
                                    }

                                    @Override
                                    public void onCancelled() {

                                    }
                                }
                        );
                    }
                },
                getBaseActivity().getString(R.string.select),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();

                        getBaseActivity().getNavigator().openVouchersForResult(VOUCHER_REQUEST_CODE);
                    }
                }
        ).show();

    }

    /**
     * The two checks are independent. Activity.RESULT_OK is -1, so the voucher branch only logs. A
     * result code of 1 refetches the cart whatever the request code was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK && requestCode == VOUCHER_REQUEST_CODE) {
            Log.d("CartFragment", "voucher applied");
        }

        if (resultCode == 1) {
            viewModel.fetchCart();
        }
    }

    /**
     * Cancels the earlier quantity request before sending the new one, so at most one update
     * is kept in flight and it carries the latest quantity.
     */
    public void updateQuantity(CartProduct product, int newQuantity) {
        if (quantityResponse != null) {
            quantityResponse.cancel();
        }

        quantityResponse = viewModel.updateQuantity(product, newQuantity);
    }

    public void applyVoucher(String value) {
        viewModel.removeVoucher(value);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The cart view is tracked every time the cart is shown, before fetchCart reloads the
        // contents.
        getBaseActivity().getTracker().trackCartView();

        viewModel.fetchCart();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_clear) {
            showClearCartDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Model callbacks can arrive after the fragment is detached; returning early keeps the adapter
     * and the dialogs below from running without an activity.
     */
    @Override
    public void onCartLoaded(Cart cart) {
        if (!isAdded()) {
            return;
        }

        bindCart(cart);

        // This must come after bindCart because it reads the adapter count. A null cart leaves the
        // adapter cleared, so the count is 0 and setVisible receives true.
        viewModel.setVisible(adapter.getItemCount() == 0);
        if (cart != null) {
            viewModel.setVoucher(cart.getTotalText());
        }

        // Info messages are shown only when the list is non-null and has at least one entry, so
        // joinMessages never sees an empty or null list.
        if (cart != null && cart.getInfoMessageList() != null && cart.getInfoMessageList().size() > 0) {
            showErrorDialog(cart.getInfoMessageList());
        }

        Analytics.getInstance().logEvent("CART_EMPTY", adapter.getItemCount() > 0);
    }

    /**
     * Clears first so each load replaces the rows instead of appending. Rows go in as products,
     * then cart rules, then one totals row added only when there is at least one product. Two
     * products and one rule give four rows; no products and one rule give one row and no totals.
     */
    private void bindCart(Cart cart) {
        adapter.clearItems();

        if (cart == null) {
            return;
        }

        if (cart.getProductList() != null) {
            for (CartProduct product : cart.getProductList()) {
                adapter.addItem(product);
            }
        }

        if (cart.getCartRuleList() != null) {
            for (CartRule cartRule : cart.getCartRuleList()) {
                adapter.addItem(cartRule);
            }
        }

        if (cart.getProductList() != null && cart.getProductList().size() > 0) {
            adapter.addItem(CartTotals.fromCart(cart));
        }
    }

    private void showErrorDialog(List<String> messageList) {
        DialogFactory.createOkDialog(
                getActivity(),
                getString(R.string.error),
                joinMessages(messageList),
                getString(android.R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }
        ).show();
    }

    /**
     * Prefixes each message with "- " and ends it with a newline; ["A", "B"] becomes "- A\n- B\n".
     */
    private String joinMessages(List<String> messageList) {
        StringBuilder messageBuilder = new StringBuilder();

        for (String message : messageList) {
            messageBuilder.append("- ");
            messageBuilder.append(message);
            messageBuilder.append("\n");
        }

        return messageBuilder.toString();
    }

    @Override
    public void onError(String message) {
        // Returns when detached, because the AlertDialog builder needs a non-null activity.
        if (getActivity() == null) {
            return;
        }

        new AlertDialog.Builder(getActivity())
                .setTitle(getString(R.string.error))
                .setMessage(message)
                .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void showSnackbar(String message) {
        // Depends on onCreateView having set binding; LENGTH_LONG keeps quantity-change errors
        // visible longer.
        Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showMessageDialog(String responseMessage) {
        // Uses the same error title and single OK button as showErrorDialog, but shows the
        // response message unchanged rather than a joined list.
        DialogFactory.createOkDialog(
                getActivity(),
                getString(R.string.error),
                responseMessage,
                getString(android.R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }
        ).show();
    }

}
