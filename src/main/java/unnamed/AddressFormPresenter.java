/*
 * Drives an address edit form: it holds the selected country and state, the field layout the form
 * shows, and whether the chosen country has states. Countries and states are fetched remotely
 * through ContentRepository, cached in DatabaseHelper, and read back from that cache. When a fetch
 * returns null, the presenter falls back to whatever is already cached. Choosing a country
 * replaces the field layout and discards the loaded states, so the state list is reloaded for that
 * country. Prepopulating an existing address retries a bounded number of times, loading missing
 * countries or states in between. Saving validates the form first and reports the server's answer
 * to the listener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.databinding.ObservableBoolean;

import com.google.gson.JsonArray;
import com.cynenix.mrshop.R;
import com.cynenix.mrshop.base.view.BaseActivity;

public class AddressFormPresenter {

    /**
     * The observable fields are bound to the form. selectedCountry holds a copy made in
     * setCountry, not the caller's instance.
     */
    public ObservableField<Country> selectedCountry = new ObservableField<>();
    public ObservableField<Country2> selectedState = new ObservableField<>();
    public ObservableField<AddressFormFields> addressInfo = new ObservableField<>();
    /**
     * True only when the state list currently held is non-null and non-empty. The form can use it
     * to show or hide state selection.
     */
    public ObservableBoolean hasStates = new ObservableBoolean(false);

    private LanguageList<Country> countries;
    private LanguageList<Country2> states;
    /**
     * Set only by prepopulateAddress. When it is null, updateAddress sends id 0.
     */
    private Address address;

    private final BaseActivity context;
    private final AddressFormListener listener;

    public AddressFormPresenter(BaseActivity context, AddressFormListener listener) {
        this.context = context;
        this.listener = listener;
        // The form starts with a copy of the configured address fields, so later changes by
        // setCountry never touch the shared settings object. If no settings exist, a default field
        // set is used.
        if (ConfigStorage.getSettings(context) != null) {
            addressInfo.set(ConfigStorage.getSettings(context).getAddressFields().copy());
        } else {
            addressInfo.set(new AddressFormFields());
        }
    }

    private void onAddressUpdated(ProgressDialog loadingDialog, ApiResult result) {
        loadingDialog.dismiss();
        // The result payload is unboxed as a Boolean. True means the save succeeded, and anything
        // else is passed to the listener as an error together with the server message.
        if ((Boolean) result.getResult()) {
            listener.onAddressUpdateSuccess();
        } else {
            listener.onAddressUpdateError(result.getMessage());
        }
    }

    /**
     * Reports success through the callback instead of the listener, so prepopulateAddress can
     * continue once countries are available. A null network result means the fetch failed, and the
     * method then falls back to the cached countries: the callback gets true when that cache
     * lookup returns a list.
     */
    private void loadCountriesThen(final Callback<Boolean> callback) {
        final ProgressDialog loadingDialog = DialogFactory.createLoadingDialog(context);
        ContentRepository.loadCountries(context, new Callback<JsonArray>() {
            @Override
            public void onCompleted(JsonArray result) {
                loadingDialog.dismiss();
                if (result != null) {
                    // Cached countries are cleared before saving, so the cache reflects only the
                    // latest server list.
                    DatabaseHelper.getInstance().clearCountries();
                    if (result.size() > 0) {
                        DatabaseHelper.getInstance().saveCountries(context, result, new Callback<Boolean>() {
                            @Override
                            public void onCompleted(Boolean result) {
                                if (result) {
                                    countries = DatabaseHelper.getInstance().getCountries();
                                    callback.onCompleted(true);
                                } else {
                                    callback.onCompleted(false);
                                }
                            }
                        });
                    }
                } else {
                    countries = DatabaseHelper.getInstance().getCountries();
                    callback.onCompleted(countries != null);
                }
            }
        });
    }

    /**
     * Same fetch-and-cache flow as loadCountriesThen, but it reports through the listener. When
     * doCallback is false, only the countries field is refreshed and nothing is reported.
     */
    private void loadCountries(final boolean doCallback) {
        final ProgressDialog loadingDialog = DialogFactory.createLoadingDialog(context);
        ContentRepository.loadCountries(context, new Callback<JsonArray>() {
            @Override
            public void onCompleted(JsonArray result) {
                loadingDialog.dismiss();
                if (result != null) {
                    DatabaseHelper.getInstance().clearCountries();
                    if (result.size() > 0) {
                        DatabaseHelper.getInstance().saveCountries(context, result, new Callback<Boolean>() {
                            @Override
                            public void onCompleted(Boolean result) {
                                if (result) {
                                    countries = DatabaseHelper.getInstance().getCountries();
                                    if (doCallback) {
                                        listener.onCountriesLoaded(countries);
                                    }
                                } else if (doCallback) {
                                    listener.onError(context.getString(R.string.error_application));
                                }
                            }
                        });
                    }
                } else {
                    countries = DatabaseHelper.getInstance().getCountries();
                    if (doCallback) {
                        listener.onCountriesLoaded(countries);
                    }
                }
            }
        });
    }

    /**
     * Three cases, in this order: no country gives an error; no loaded states triggers a fetch and
     * then a retry with the picker opening; otherwise the picker is built from the loaded states.
     * If the fetch reports false, for example because the country has no states, the retry never
     * happens and no picker appears.
     */
    private void showStatePicker(boolean doOpenPicker) {
        if (selectedCountry.get() == null) {
            listener.onError(context.getString(R.string.error_select_country));
        } else if (states == null || states.size() <= 0) {
            loadStates(selectedCountry.get().getIdValue(), new Callback<Boolean>() {
                @Override
                public void onCompleted(Boolean result) {
                    if (result) {
                        showStatePicker(true);
                    }
                }
            });
        } else {
            // Names are taken in list order, so a dialog index maps straight back to stateNames.
            String[] stateNames = new String[states.size()];
            for (int i = 0; i < stateNames.length; i++) {
                stateNames[i] = states.get(i).readName();
            }
            if (doOpenPicker) {
                // The -1 means no item starts checked. The dialog stays open until a choice
                // resolves to a stored state.
                new AlertDialog.Builder(context)
                        .setTitle(context.getString(R.string.select_state))
                        .setSingleChoiceItems(stateNames, -1, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The state is looked up again by display name in the local
                                // database, not taken from the in-memory list.
                                final Country2 state =
                                        DatabaseHelper.getInstance().getStateByName(stateNames[which]);
                                if (state == null) {
                                    // An unmatched name returns before dismiss, so the dialog
                                    // stays open for another choice.
                                    return;
                                } else {
                                    selectedState.set(state);
                                    listener.onStateSelected(stateNames[which]);
                                }
                                dialog.dismiss();
                            }
                        }).show();
            }
        }
    }

    private void reloadCountries() {
        loadCountries(true);
    }

    /**
     * Reuses the countries already held when the list is non-empty. Otherwise it fetches them, and
     * the result reaches the listener asynchronously through onCountriesLoaded.
     */
    public void ensureCountriesLoaded() {
        if (countries == null || countries.size() <= 0) {
            reloadCountries();
        } else {
            listener.onCountriesLoaded(countries);
        }
    }

    /**
     * attemptCount caps how many times a missing country or state can trigger a load followed by a
     * retry. Each retry passes attemptCount - 1, and a call with 0 does nothing. For example,
     * starting at 2 with the country not cached: pass 1 loads countries and calls again with 1; if
     * the country is still missing, pass 2 loads again and calls with 0, which stops. An addressId
     * of 0 means a new address, so only hasStates is refreshed.
     */
    public void prepopulateAddress(final int addressId, final int attemptCount) {
        if (attemptCount == 0) {
            return;
        }
        if (addressId != 0) {
            final Address address = DatabaseHelper.getInstance().getFacet(addressId);
            if (address == null) {
                // An id that is not found locally ends prepopulation quietly, and the listener
                // gets no address.
                return;
            }
            // The address is kept so that a later updateAddress sends its id and edits it instead
            // of creating a new one.
            this.address = address;
            listener.onAddressPrepopulated(address);
            final Country country = DatabaseHelper.getInstance().getCountry(address.getCountryId());
            if (country == null) {
                loadCountriesThen(new Callback<Boolean>() {
                    @Override
                    public void onCompleted(Boolean result) {
                        prepopulateAddress(addressId, attemptCount - 1);
                    }
                });
                return;
            }
            // setCountry discards the held states, which is why states are read again for this
            // country below.
            setCountry(country);
            if (address.getStateId() == 0) {
                // A stateId of 0 is treated as "no state": an empty name is shown and hasStates is
                // not recomputed.
                listener.onStateSelected("");
                return;
            }
            final Country2 state = DatabaseHelper.getInstance().getState(address.getStateId());
            if (state == null) {
                loadStates(country.getIdValue(), new Callback<Boolean>() {
                    @Override
                    public void onCompleted(Boolean result) {
                        prepopulateAddress(addressId, attemptCount - 1);
                    }
                });
                return;
            }
            selectedState.set(state);
            listener.onStateSelected(state.readName());
            // The list is read per country from the database rather than kept from loadStates, so
            // it matches the prepopulated country.
            states =  DatabaseHelper.getInstance().getStatesByCountry(country.getIdValue());
            hasStates.set(states != null && states.size() > 0);
        } else {
            hasStates.set(states != null && states.size() > 0);
        }
    }

    /**
     * Fetches the states of one country and caches them. The callback gets hasStates, so true
     * means states are now available to pick from.
     */
    public void loadStates(int countryId, final Callback<Boolean> callback) {
        final ProgressDialog loadingDialog = DialogFactory.createLoadingDialog(context);
        ContentRepository.loadStates(context, countryId, new Callback<JsonArray>() {
            @Override
            public void onCompleted(JsonArray result) {
                loadingDialog.dismiss();
                if (result != null) {
                    DatabaseHelper.getInstance().clearStates();
                    if (result.size() > 0) {
                        DatabaseHelper.getInstance().saveStates(context, result, new Callback<Boolean>() {
                            @Override
                            public void onCompleted(Boolean result) {
                                if (result) {
                                    states = DatabaseHelper.getInstance().getStates();
                                    hasStates.set(states != null && states.size() > 0);
                                    callback.onCompleted(hasStates.get());
                                } else {
                                    callback.onCompleted(false);
                                }
                            }
                        });
                        // Saving is asynchronous and the save callback already answers, so
                        // returning here keeps the shared callback below from firing a second
                        // time.
                        return;
                    } else {
                        hasStates.set(states != null && states.size() > 0);
                    }
                } else {
                    // A null result means the fetch failed, so the cached states are used instead.
                    states = DatabaseHelper.getInstance().getStates();
                    hasStates.set(states != null && states.size() > 0);
                }
                callback.onCompleted(hasStates.get());
            }
        });
    }

    public void openStatePicker() {
        showStatePicker(true);
    }

    public void clearStates() {
        this.states = null;
    }

    /**
     * The country is copied before it is stored. Its address formatter becomes the new field
     * layout, so the form fields follow the chosen country. Passing null clears the selection but
     * keeps the previous layout. The loaded states are discarded in every case.
     */
    public void setCountry(Country country) {
        final Country updatedCountry;
        if (country != null) {
            updatedCountry = country.copy();
            addressInfo.set(updatedCountry.createAddressFormatter());
        } else {
            updatedCountry = null;
        }
        selectedCountry.set(updatedCountry);
        clearStates();
    }

    /**
     * Listener-based counterpart of loadStates for the selected country. With no country selected,
     * the method does nothing and nothing is reported.
     */
    public void reloadStates() {
        if (selectedCountry.get() != null) {
            final ProgressDialog loadingDialog = DialogFactory.createLoadingDialog(context);
            ContentRepository.loadStates(context, selectedCountry.get().getIdValue(), new Callback<JsonArray>() {
                @Override
                public void onCompleted(JsonArray result) {
                    loadingDialog.dismiss();
                    if (result != null) {
                        DatabaseHelper.getInstance().clearStates();
                        if (result.size() > 0) {
                            DatabaseHelper.getInstance().saveStates(context, result, new Callback<Boolean>() {
                                @Override
                                public void onCompleted(Boolean result) {
                                    if (result) {
                                        states = DatabaseHelper.getInstance().getStates();
                                        hasStates.set(states != null && states.size() > 0);
                                        listener.onStatesLoaded(states);
                                    } else {
                                        listener.onError(context.getString(R.string.error_application));
                                    }
                                }
                            });
                        } else {
                            hasStates.set(states != null && states.size() > 0);
                        }
                    } else {
                        states = DatabaseHelper.getInstance().getStates();
                        hasStates.set(states != null && states.size() > 0);
                        listener.onStatesLoaded(states);
                    }
                }
            });
        }
    }

    public void updateAddress(String name, String company, String vat, String street, String streetNo,
                              String flat, String city, String postcode, String phone, String mobilePhone,
                              String dni, String other, String addressName) {
        // The field layout decides which inputs the validator checks.
        final AddressFormFields addressFormInfo = addressInfo.get();
        // No address fields available
        if (addressFormInfo == null) {
            listener.onAddressUpdateError(context.getString(R.string.error_application));
            return;
        }
        boolean formValid = FormValidator.validateAddressForm(context, addressFormInfo, name, company, vat, street, streetNo, flat, city, postcode, phone, mobilePhone, dni, this.selectedCountry.get(), this.selectedState.get(), other);
        if (formValid) { // Form OK
            final ProgressDialog loadingDialog = DialogFactory.createLoadingDialog(context);
            // An id of 0 is sent when no address was prepopulated, and also when no country or
            // state is selected. The dialog is dismissed in onAddressUpdated once the server
            // answers.
            ShopRepository.saveAddress(context, address != null ? address.getIdValue() : 0, other, name,
                    company, vat, street, streetNo, flat, selectedCountry.get() != null ? selectedCountry.get().getIdValue() : 0,
                    selectedState.get() != null ? selectedState.get().readId() : 0, mobilePhone, dni, addressName, city, postcode, phone,
                    new Callback<ApiResult<Boolean>>() {
                        @Override
                        public void onCompleted(ApiResult<Boolean> result) {
                            onAddressUpdated(loadingDialog, result);
                        }
                    });
        }
    }

    public interface AddressFormListener {
        void onAddressPrepopulated(Address address);
        void onStateSelected(String stateName);
        void onAddressUpdateSuccess();
        void onAddressUpdateError(String message);
        void onError(String message);
        void onCountriesLoaded(LanguageList<Country> countries);
        void onStatesLoaded(LanguageList<Country2> states);
    }
}
