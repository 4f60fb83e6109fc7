/*
 * Prepares the checkout address step. The constructor reads the stored cart, shows its total text
 * as the status message, and starts two independent requests, one for addresses and one for
 * countries. The address request stores the response, then loadAddresses resolves the shipping and
 * billing addresses from the cart's ids. It falls back to the first stored address, writes both
 * ids back in a Realm transaction and signals onDataReady. setAddress changes one id and reruns
 * the chain. onAddressClick either opens AddressActivity when there are no addresses or submits
 * the chosen ids. A successful submit saves the returned cart, records a tracker event and opens
 * the shipping step.
 */
package unnamed;

import android.content.Intent;
import android.databinding.ObservableBoolean;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cynenix.mrshop.base.view.BaseActivity;
import com.cynenix.mrshop.profile.AddressActivity;

public class CheckoutViewModel {

    /**
     * Request code for AddressActivity, started from onAddressClick when addressesEmpty is set.
     */
    public static final int NEW_ADDRESS_CODE_REQUEST = 1;

    public ObservableBoolean addressesEmpty = new ObservableBoolean(false);
    public ObservableBoolean loadingPayments = new ObservableBoolean(false);
    public ObservableField<String> errorMessage = new ObservableField<>();
    public ObservableField<String> statusMessage = new ObservableField<>();

    private Address shippingAddress;
    private Address billingAddress;

    private CheckoutListener listener;

    private Cart cart;
    /**
     * True from the start of submitCart until its response arrives, or until the returned cart is
     * saved; exposed through isLoading.
     */
    private boolean loading = false;

    private BaseActivity context;

    public CheckoutViewModel(BaseActivity context, CheckoutListener listener) {
        this.context = context;

        this.listener = listener;

        // The cart must be read first, because setError and, later, loadAddresses both read it.
        cart = DatabaseHelper.getInstance().getCart();

        setError(cart.getTotalText());

        loadPayments();
        loadRegions();
    }


    /**
     * Despite its name, requests the user's addresses. A null response goes straight to
     * loadAddresses using the addresses already stored. An empty array saves nothing and does the
     * same. Otherwise the array is saved first. loadingPayments drops as soon as any response
     * arrives.
     */
    private void loadPayments() {
        loadingPayments.set(true);

        ShopRepository.getAddresses(context, new Callback<JsonArray>() {
            @Override
            public void onCompleted(JsonArray responseArray) {
                loadingPayments.set(false);

                if (responseArray == null) {
                    loadAddresses();

                    return;
                }

                DatabaseHelper.getInstance().clearFacets();

                if (responseArray.size() > 0) {
                    DatabaseHelper.getInstance().saveAddresses(context, responseArray, new Callback<Boolean>() {
                        @Override
                        public void onCompleted(Boolean result) {
                            // When saving reports false, loadAddresses does not run, so
                            // onDataReady is not called for this load.
                            if (result) {
                                loadAddresses();
                            }
                        }
                    });
                } else {
                    loadAddresses();
                }
            }
        });
    }

    private void loadAddresses() {
        Address defaultAddress = loadDefaultAddress();

        // An id of 0 means the cart has no address of that kind, so the first stored address is
        // used. A non-zero id with no matching stored row returns null and is replaced by the same
        // fallback below.
        shippingAddress = cart.getDeliveryAddressId() != 0 ?
                (Address) context.realm
                        .where(Address.class)
                        .equalTo("id", Integer.valueOf(cart.getDeliveryAddressId()))
                        .findFirst() :
                defaultAddress;

        billingAddress = cart.getInvoiceAddressId() != 0 ?
                (Address) context.realm
                        .where(Address.class)
                        .equalTo("id", Integer.valueOf(cart.getInvoiceAddressId()))
                        .findFirst() :
                defaultAddress;


        if (shippingAddress == null) {
            shippingAddress = defaultAddress;
        }

        if (billingAddress == null) {
            billingAddress = defaultAddress;
        }

        // Both ids are written only when both addresses resolved. With no stored addresses at all
        // the cart stays unchanged, yet onDataReady(true) is still called, inside the transaction.
        context.realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (shippingAddress != null && billingAddress != null) {
                    cart.setIdAddressDeliveryValue(shippingAddress.getId());
                    cart.setIdAddressInvoiceValue(billingAddress.getId());
                }

                listener.onDataReady(true);
            }
        });
    }

    /**
     * Returns whichever Address the query finds first, since no sort is applied; null when none
     * are stored.
     */
    private Address loadDefaultAddress() {
        return (Address) context.realm
                .where(Address.class)
                .findFirst();
    }

    /**
     * A null response leaves the stored countries untouched. Otherwise they are cleared and
     * replaced, and the whole request repeats each time saving reports false.
     */
    private void loadRegions() {
        ContentRepository.loadCountries(context, new Callback<JsonArray>() {
            @Override
            public void onCompleted(JsonArray countries) {
                if (countries != null) {
                    DatabaseHelper.getInstance().clearCountries();

                    DatabaseHelper.getInstance().saveCountries(context, countries, new Callback<Boolean>() {
                        @Override
                        public void onCompleted(Boolean result) {
                            if (!result) {
                                // saving failed, load again
                                loadRegions();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Writes statusMessage; errorMessage is set only by showPaymentError and showShippingError.
     */
    public void setError(String message) {
        statusMessage.set(message);
    }

    /**
     * Ends the loading: sets addressesEmpty and clears loadingPayments.
     */
    public void finishLoading(boolean addressesEmpty) {
        this.addressesEmpty.set(addressesEmpty);
        loadingPayments.set(false);
    }

    /**
     * The cart is re-read inside the transaction before the change. shipping takes precedence, so
     * passing true for both changes only the delivery id. Passing false for both changes nothing
     * but still reloads. loadPayments then runs the full chain again, and loadAddresses picks up
     * the new id.
     */
    public void setAddress(boolean shipping, boolean billing, final int addressId) {
        context.realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                cart = DatabaseHelper.getInstance().getCart();

                if (shipping) {
                    cart.setIdAddressDeliveryValue(addressId);
                } else if (billing) {
                    cart.setIdAddressInvoiceValue(addressId);
                }

            }
        });

        loadPayments();
    }

    public boolean isLoading() {
        return loading;
    }

    public Address getShippingAddress() {
        return shippingAddress;
    }

    public Address getBillingAddress() {
        return billingAddress;
    }

    public void showPaymentError() {
        errorMessage.set(context.getString(R.string.select_payment));
    }

    public void showShippingError() {
        errorMessage.set(context.getString(R.string.address_error));
    }

    public void onAddressClick() {
        // With no addresses, the only action is creating one; otherwise the current ids are
        // submitted.
        if (addressesEmpty.get()) {
            Intent i = new Intent(context, AddressActivity.class);

            context.startActivityForResult(i, NEW_ADDRESS_CODE_REQUEST);
        } else {
            submitCart();
        }
    }

    /**
     * Does nothing when cart is null. The invoice id is passed before the delivery id, with 0 as
     * the preceding argument. On a null response only loading is reset. On success the saved cart
     * replaces the field, the status text is refreshed from it, and the tracker records the same
     * ids before the shipping screen opens for the cart's id.
     */
    private void submitCart() {
        if (cart != null) {
            loading = true;

            CartRepository.setCarrierAndAddresses(
                    context,
                    0,
                    cart.getInvoiceAddressId(),
                    cart.getDeliveryAddressId(),
                    new Callback<JsonObject>() {
                        @Override
                        public void onCompleted(JsonObject jsonCart) {
                            if (jsonCart != null) {
                                DatabaseHelper.getInstance().saveCart(context, jsonCart, new Callback<Cart>() {
                                    @Override
                                    public void onCompleted(Cart result) {
                                        cart = result;

                                        setError(cart.getTotalText());

                                        loading = false;

                                        context.getTracker().trackOrderSelectAddress(
                                                cart.getInvoiceAddressId(),
                                                cart.getDeliveryAddressId()
                                        );

                                        context.getNavigator().openShipping(cart.getIdValue());
                                    }
                                });
                            } else {
                                loading = false;
                            }
                        }
                    }
            );
        }
    }

    public String getAddressTitle() {
        return context.getString(R.string.voucher) + ": ";
    }


    public interface CheckoutListener {
        void onDataReady(boolean ready);
    }
}
