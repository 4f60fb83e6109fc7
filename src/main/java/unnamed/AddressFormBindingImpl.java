/*
 * Binds an address form's views to an AddressFormPresenter. It shows the selected country and
 * state names, and for each address field it sets visibility and hint from an AddressFormFields
 * object, using string resources when a value is absent. Changes arrive through setViewModel and
 * through three observed fields (selected country, selected state, address info); these only set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings then takes and
 * clears those bits, re-reads only the groups whose masks they hit, re-registers on the current
 * observable fields and writes the results to the views. Clicks on the country and state buttons
 * reach onItemClick through PositionClickListener, which forwards them to the presenter.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class AddressFormBindingImpl extends AddressFieldsBinding implements PositionClickListener.ItemClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to slots 20 to 32 of the bindings array. The private constructor reads each
     * view back by the same slot number, so a number changed here must be changed there too.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.extraValueDropdownView, 20);
        viewsWithIds.put(R.id.aliasEditText, 21);
        viewsWithIds.put(R.id.address1EditText, 22);
        viewsWithIds.put(R.id.address2EditText, 23);
        viewsWithIds.put(R.id.cityEditText, 24);
        viewsWithIds.put(R.id.companyEditText, 25);
        viewsWithIds.put(R.id.dniEditText, 26);
        viewsWithIds.put(R.id.stateTextView, 27);
        viewsWithIds.put(R.id.firstNameEditText, 28);
        viewsWithIds.put(R.id.lastNameEditText, 29);
        viewsWithIds.put(R.id.mobilePhoneEditText, 30);
        viewsWithIds.put(R.id.stateLayout, 31);
        viewsWithIds.put(R.id.otherEditText, 32);
    }
    // views
    private final android.widget.LinearLayout containerLayout;
    /**
     * These views are held only by this class, not by the base binding. The constructor clears
     * each one's tag, and executeBindings sets its visibility, hint or text.
     */
    private final android.support.design.widget.TextInputLayout firstNameLayout;
    private final android.widget.TextView stateTextView;
    private final android.support.design.widget.TextInputLayout otherLayout;
    private final android.support.design.widget.TextInputLayout phoneLayout;
    private final android.support.design.widget.TextInputLayout mobilePhoneLayout;
    private final android.support.design.widget.TextInputLayout companyLayout;
    private final android.support.design.widget.TextInputLayout vatNumberLayout;
    private final android.support.design.widget.TextInputLayout aliasLayout;
    private final android.support.design.widget.TextInputLayout lastNameLayout;
    private final android.support.design.widget.TextInputLayout address1Layout;
    private final android.support.design.widget.TextInputLayout address2Layout;
    private final android.support.design.widget.TextInputLayout cityLayout;
    private final android.widget.TextView countryTextView;
    /**
     * Both listeners are built once in the constructor and attached to the buttons only when bit
     * 0x10 is set. The presenter is read at click time in onItemClick, so a new view model needs
     * no new listener.
     */
    private final android.view.View.OnClickListener stateClickListener;
    private final android.view.View.OnClickListener countryClickListener;
    // property 0 - Country
    // property 1 - Country2
    // property 2 - AddressFormFields

    public AddressFormBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 33 slots, indices 0 to 32. The count must stay above 32, because
        // the private constructor reads bindings[32] and a shorter array would throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, includedLayouts, viewsWithIds));
    }
    private AddressFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding tracks, matching localFieldId 0 to
        // 2 in onFieldChange and updateRegistration. The remaining arguments hand the base class
        // its views, each taken from the bindings array by slot.
        super(bindingComponent, root, 3
            , (android.support.design.widget.TextInputEditText) bindings[22]
            , (android.support.design.widget.TextInputEditText) bindings[23]
            , (android.support.design.widget.TextInputEditText) bindings[32]
            , (android.support.design.widget.TextInputEditText) bindings[30]
            , (android.support.design.widget.TextInputEditText) bindings[25]
            , (android.support.design.widget.TextInputEditText) bindings[24]
            , (android.support.design.widget.TextInputEditText) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.support.design.widget.TextInputLayout) bindings[12]
            , (android.support.design.widget.TextInputLayout) bindings[13]
            , (android.support.design.widget.TextInputEditText) bindings[20]
            , (android.support.design.widget.TextInputEditText) bindings[27]
            , (android.support.design.widget.TextInputEditText) bindings[31]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.support.design.widget.TextInputEditText) bindings[21]
            , (android.support.design.widget.TextInputEditText) bindings[28]
            , (android.support.design.widget.TextInputEditText) bindings[29]
            );

        // Clears the tag on every bound view, both those the base class now holds and the local
        // ones. setRootTag then links the root to this binding.
        this.countryButton.setTag(null);
        this.countryNameView.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.dniField.setTag(null);
        this.firstNameLayout = (android.support.design.widget.TextInputLayout) bindings[1];
        this.firstNameLayout.setTag(null);
        this.postcodeField.setTag(null);
        this.stateTextView = (android.widget.TextView) bindings[10];
        this.stateTextView.setTag(null);
        this.otherLayout = (android.support.design.widget.TextInputLayout) bindings[14];
        this.otherLayout.setTag(null);
        this.phoneLayout = (android.support.design.widget.TextInputLayout) bindings[15];
        this.phoneLayout.setTag(null);
        this.mobilePhoneLayout = (android.support.design.widget.TextInputLayout) bindings[16];
        this.mobilePhoneLayout.setTag(null);
        this.companyLayout = (android.support.design.widget.TextInputLayout) bindings[17];
        this.companyLayout.setTag(null);
        this.vatNumberLayout = (android.support.design.widget.TextInputLayout) bindings[18];
        this.vatNumberLayout.setTag(null);
        this.aliasLayout = (android.support.design.widget.TextInputLayout) bindings[19];
        this.aliasLayout.setTag(null);
        this.lastNameLayout = (android.support.design.widget.TextInputLayout) bindings[2];
        this.lastNameLayout.setTag(null);
        this.address1Layout = (android.support.design.widget.TextInputLayout) bindings[3];
        this.address1Layout.setTag(null);
        this.address2Layout = (android.support.design.widget.TextInputLayout) bindings[4];
        this.address2Layout.setTag(null);
        this.cityLayout = (android.support.design.widget.TextInputLayout) bindings[5];
        this.cityLayout.setTag(null);
        this.countryTextView = (android.widget.TextView) bindings[7];
        this.countryTextView.setTag(null);
        this.stateButton.setTag(null);
        this.stateNameView.setTag(null);
        setRootTag(root);
        // listeners
        stateClickListener = new PositionClickListener(this, 2);
        // The index passed here is 1, and the state listener above passes 2; these are the values
        // onItemClick switches on to tell the two buttons apart.
        countryClickListener = new PositionClickListener(this, 1);
        // Sets bit 0x10, which lies inside every group mask (0x19, 0x1a and 0x1c) and also enables
        // listener attachment, so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them, because 0x10 alone already covers every
     * group, and it zeroes mDirtyFlags1. requestRebind is called after the lock is released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
                mDirtyFlags1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Returns true while either flag word holds any bit, reading them under the same lock the
     * setters use. After executeBindings clears both words, it returns false until the next change
     * arrives.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the presenter and sets bit 0x8, which falls in 0x19, 0x1a and 0x1c, so the next pass
     * reloads country, state and address info from the new presenter. Because 0x8 & 0x10 is 0, the
     * click listeners are left as they are. notifyPropertyChanged(3) is raised before the rebind
     * is requested.
     */
    @Override
    public void setViewModel(AddressFormPresenter viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Routes a change from observable slot 0, 1 or 2, as registered in executeBindings, to its
     * handler; true means a rebind is needed. Any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCountryChanged((ObservableField<Country>) object, fieldId);
            case 1 :
                return onStateChanged((ObservableField<Country2>) object, fieldId);
            case 2 :
                return onAddressChanged((ObservableField<AddressFormFields>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the country group dirty with bit 0x1; any other fieldId returns false
     * and causes no rebind. For example, 0x1 & 0x19 = 0x1 reloads the country name, while 0x1 &
     * 0x1a and 0x1 & 0x1c are both 0, so state and address views are not touched.
     */
    private boolean onCountryChanged(ObservableField<Country> ViewModelAddressFormFieldsselectedCountry, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the selected state, using bit 0x2. That bit hits only mask 0x1a, since 0x2
     * & 0x19 and 0x2 & 0x1c are both 0.
     */
    private boolean onStateChanged(ObservableField<Country2> ViewModelAddressFormFieldsselectedState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for address info, using bit 0x4. That bit hits only mask 0x1c, so a new
     * AddressFormFields re-applies every field's visibility and hint but leaves the country and
     * state names alone.
     */
    private boolean onAddressChanged(ObservableField<AddressFormFields> ViewModelAddressFormFieldsaddressInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Works in two phases. It first computes values for each dirty group from the presenter, then
     * writes them to the views, guarding each write with the same mask as its inputs. The input
     * bits are 0x1 country, 0x2 state, 0x4 address info, 0x8 new presenter and 0x10 full
     * invalidate.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags1 = 0;
        // Takes and clears both flag words under the lock. A change that arrives while the views
        // are being updated sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags1 = mDirtyFlags1;
            mDirtyFlags1 = 0;
        }
        // Read once into a local so the whole pass uses one presenter, even if setViewModel runs
        // meanwhile.
        AddressFormPresenter viewModel = mViewModel;
        // All inputs start as null or false. With a null presenter or null field, the views get
        // false visibility and the resource fallbacks chosen below.
        Country viewModelSelectedCountry = null;
        ObservableField<Country> viewModelSelectedCountry1 = null;
        Country2 viewModelSelectedState = null;
        boolean viewModelSelectedCountryIsNotNul = false;
        boolean viewModelSelectedStateIsNotNull = false;
        java.lang.String viewModelSelectedStateReadName = null;
        java.lang.String viewModelSelectedCountryNameText = null;
        ObservableField<Country2> viewModelSelectedState1 = null;
        ObservableField<AddressFormFields> addressInfo = null;
        AddressFormFields viewModelAddressInfo = null;
        java.lang.String viewModelAddressInfoGetLabelSTATENAME = null;
        java.lang.String viewModelAddressInfoGetLabelADDRESSCITY = null;
        boolean viewModelAddressInfoIsEnabledADDRESSFIRSTNAME = false;
        java.lang.String viewModelAddressInfoGetLabelADDRESSVATNUMBER = null;
        java.lang.String viewModelAddressInfoGetLabelADDRESSOTHER = null;
        boolean viewModelAddressInfoIsEnabledADDRESSCITY = false;
        java.lang.String viewModelAddressInfoGetLabelADDRESSPHONEMOBILE = null;
        boolean viewModelAddressInfoIsEnabledADDRESSPOSTCODE = false;
        boolean viewModelAddressInfoIsEnabledADDRESSLASTNAME = false;
        boolean viewModelAddressInfoIsEnabledADDRESSALIAS = false;
        java.lang.String viewModelAddressInfoGetLabelADDRESSADDRESS2 = null;
        java.lang.String viewModelAddressInfoGetLabelADDRESSPOSTCODE = null;
        java.lang.String viewModelAddressInfoGetLabelADDRESSLASTNAME = null;
        java.lang.String viewModelAddressInfoGetLabelADDRESSADDRESS1 = null;
        java.lang.String viewModelAddressInfoGetLabelADDRESSFIRSTNAME = null;
        boolean viewModelAddressInfoIsEnabledADDRESSDNI = false;
        boolean viewModelAddressInfoIsEnabledCOUNTRYNAME = false;
        boolean viewModelAddressInfoIsEnabledADDRESSPHONEMOBILE = false;
        boolean viewModelAddressInfoIsEnabledADDRESSPHONE = false;
        java.lang.String viewModelAddressInfoGetLabelADDRESSCOMPANY = null;
        boolean viewModelAddressInfoIsEnabledSTATENAME = false;
        boolean viewModelAddressInfoIsEnabledADDRESSOTHER = false;
        boolean viewModelAddressInfoIsEnabledADDRESSVATNUMBER = false;
        java.lang.String viewModelAddressInfoGetLabelADDRESSDNI = null;
        boolean addressInfoIsNotNul = false;
        boolean viewModelAddressInfoIsEnabledADDRESSCOMPANY = false;
        boolean viewModelAddressInfoIsEnabledADDRESSADDRESS1 = false;
        java.lang.String viewModelAddressInfoGetLabelADDRESSALIAS = null;
        java.lang.String viewModelAddressInfoGetLabelCOUNTRYNAME = null;
        boolean viewModelAddressInfoIsEnabledADDRESSADDRESS2 = false;
        java.lang.String viewModelAddressInfoGetLabelADDRESSPHONE = null;

        // 0x1f is the union of the five input bits; when none is set, the whole read phase is
        // skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for a country change (0x1), a new presenter (0x8) or invalidateAll (0x10).
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.selectedCountry
                        viewModelSelectedCountry1 = viewModel.selectedCountry;
                    }
                    // Registers this binding on the current selectedCountry field in slot 0, so
                    // its later changes reach onCountryChanged. With a null presenter the field is
                    // null, and slot 0 is left with no observable.
                    updateRegistration(0, viewModelSelectedCountry1);


                    if (viewModelSelectedCountry1 != null) {
                        // read viewModel.selectedCountry.get()
                        viewModelSelectedCountry = viewModelSelectedCountry1.get();
                    }


                    // This null test later chooses between the country's getNameText and the
                    // label_country resource.
                    viewModelSelectedCountryIsNotNul = (viewModelSelectedCountry) != (null);
                // Records the branch taken, in the local copy only. These high bits lie above
                // 0x1f, so they never overlap the input bits.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelSelectedCountryIsNotNul) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
            }
            // Runs for a state change (0x2), a new presenter (0x8) or invalidateAll (0x10).
            if (((dirtyFlags & 0x1aL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.selectedState
                        viewModelSelectedState1 = viewModel.selectedState;
                    }
                    // Slot 1 ties the current selectedState field to onStateChanged; a null field
                    // leaves the slot empty.
                    updateRegistration(1, viewModelSelectedState1);


                    if (viewModelSelectedState1 != null) {
                        // read viewModel.selectedState.get()
                        viewModelSelectedState = viewModelSelectedState1.get();
                    }


                    viewModelSelectedStateIsNotNull = (viewModelSelectedState) != (null);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelSelectedStateIsNotNull) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
            }
            // Runs for an address info change (0x4), a new presenter (0x8) or invalidateAll
            // (0x10).
            if (((dirtyFlags & 0x1cL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.addressInfo
                        addressInfo = viewModel.addressInfo;
                    }
                    // Slot 2 ties the current addressInfo field to onAddressChanged; a null field
                    // leaves the slot empty.
                    updateRegistration(2, addressInfo);


                    if (addressInfo != null) {
                        // read viewModel.addressInfo.get()
                        viewModelAddressInfo = addressInfo.get();
                    }


                    // This one null test decides, for every field at once, whether labels and
                    // enabled flags come from AddressFormFields or from resources.
                    addressInfoIsNotNul = (viewModelAddressInfo) != (null);
                if((dirtyFlags & 0x1cL) != 0) {
                    // one flag per field value, for the "address info present" or "absent" branch
                    if(addressInfoIsNotNul) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags |= 0x1000000000000L;
                            dirtyFlags |= 0x4000000000000L;
                            dirtyFlags |= 0x10000000000000L;
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags |= 0x100000000000000L;
                            dirtyFlags |= 0x400000000000000L;
                            dirtyFlags |= 0x1000000000000000L;
                            dirtyFlags |= 0x4000000000000000L;
                            // The branch bits run past the top bit of dirtyFlags, so the rest
                            // continue in dirtyFlags1. The present branch uses 0x1, 0x4 and 0x10
                            // there; the absent branch uses 0x2 and 0x8.
                            dirtyFlags1 |= 0x1L;
                            dirtyFlags1 |= 0x4L;
                            dirtyFlags1 |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags |= 0x8000000000000L;
                            dirtyFlags |= 0x20000000000000L;
                            dirtyFlags |= 0x80000000000000L;
                            dirtyFlags |= 0x200000000000000L;
                            dirtyFlags |= 0x800000000000000L;
                            dirtyFlags |= 0x2000000000000000L;
                            dirtyFlags |= 0x8000000000000000L;
                            dirtyFlags1 |= 0x2L;
                            dirtyFlags1 |= 0x8L;
                    }
                }
            }
        }
        // The country text is the selected country's name, or label_country when none is selected.
        // A null presenter also leads to label_country, since the selected value then stays null.
        if ((dirtyFlags & 0x19L) != 0) {

            if (viewModelSelectedCountryIsNotNul) {
                    viewModelSelectedCountryNameText = viewModelSelectedCountry.getNameText();
            }
            else {
                    viewModelSelectedCountryNameText = countryNameView.getResources().getString(R.string.label_country);
            }
        }
        // The state text follows the same rule, using readName on the selected state or
        // label_state when none is selected.
        if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModelSelectedStateIsNotNull) {
                    viewModelSelectedStateReadName = viewModelSelectedState.readName();
            }
            else {
                    viewModelSelectedStateReadName = stateNameView.getResources().getString(R.string.label_state);
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                // Each field's label comes from getLabel and its shown state from isEnabled, both
                // keyed by the same AddressField constant.
                if (addressInfoIsNotNul) {
                        viewModelAddressInfoGetLabelSTATENAME = viewModelAddressInfo.getLabel(AddressFormFields.AddressField.STATE_NAME);
                        viewModelAddressInfoGetLabelADDRESSCITY = viewModelAddressInfo.getLabel(AddressFormFields.AddressField.ADDRESS_CITY);
                        viewModelAddressInfoIsEnabledADDRESSFIRSTNAME = viewModelAddressInfo.isEnabled(AddressFormFields.AddressField.ADDRESS_FIRSTNAME);
                        viewModelAddressInfoGetLabelADDRESSVATNUMBER = viewModelAddressInfo.getLabel(AddressFormFields.AddressField.ADDRESS_VAT_NUMBER);
                        viewModelAddressInfoGetLabelADDRESSOTHER = viewModelAddressInfo.getLabel(AddressFormFields.AddressField.ADDRESS_OTHER);
                        viewModelAddressInfoIsEnabledADDRESSCITY = viewModelAddressInfo.isEnabled(AddressFormFields.AddressField.ADDRESS_CITY);
                        viewModelAddressInfoGetLabelADDRESSPHONEMOBILE = viewModelAddressInfo.getLabel(AddressFormFields.AddressField.ADDRESS_PHONE_MOBILE);
                        viewModelAddressInfoIsEnabledADDRESSPOSTCODE = viewModelAddressInfo.isEnabled(AddressFormFields.AddressField.ADDRESS_POSTCODE);
                        viewModelAddressInfoIsEnabledADDRESSLASTNAME = viewModelAddressInfo.isEnabled(AddressFormFields.AddressField.ADDRESS_LASTNAME);
                        viewModelAddressInfoIsEnabledADDRESSALIAS = viewModelAddressInfo.isEnabled(AddressFormFields.AddressField.ADDRESS_ALIAS);
                        viewModelAddressInfoGetLabelADDRESSADDRESS2 = viewModelAddressInfo.getLabel(AddressFormFields.AddressField.ADDRESS_ADDRESS_2);
                        viewModelAddressInfoGetLabelADDRESSPOSTCODE = viewModelAddressInfo.getLabel(AddressFormFields.AddressField.ADDRESS_POSTCODE);
                        viewModelAddressInfoGetLabelADDRESSLASTNAME = viewModelAddressInfo.getLabel(AddressFormFields.AddressField.ADDRESS_LASTNAME);
                        viewModelAddressInfoGetLabelADDRESSADDRESS1 = viewModelAddressInfo.getLabel(AddressFormFields.AddressField.ADDRESS_ADDRESS_1);
                        viewModelAddressInfoGetLabelADDRESSFIRSTNAME = viewModelAddressInfo.getLabel(AddressFormFields.AddressField.ADDRESS_FIRSTNAME);
                        viewModelAddressInfoIsEnabledADDRESSDNI = viewModelAddressInfo.isEnabled(AddressFormFields.AddressField.ADDRESS_DNI);
                        viewModelAddressInfoIsEnabledCOUNTRYNAME = viewModelAddressInfo.isEnabled(AddressFormFields.AddressField.COUNTRY_NAME);
                        viewModelAddressInfoIsEnabledADDRESSPHONEMOBILE = viewModelAddressInfo.isEnabled(AddressFormFields.AddressField.ADDRESS_PHONE_MOBILE);
                        viewModelAddressInfoIsEnabledADDRESSPHONE = viewModelAddressInfo.isEnabled(AddressFormFields.AddressField.ADDRESS_PHONE);
                        viewModelAddressInfoGetLabelADDRESSCOMPANY = viewModelAddressInfo.getLabel(AddressFormFields.AddressField.ADDRESS_COMPANY);
                        viewModelAddressInfoIsEnabledSTATENAME = viewModelAddressInfo.isEnabled(AddressFormFields.AddressField.STATE_NAME);
                        viewModelAddressInfoIsEnabledADDRESSOTHER = viewModelAddressInfo.isEnabled(AddressFormFields.AddressField.ADDRESS_OTHER);
                        viewModelAddressInfoIsEnabledADDRESSVATNUMBER = viewModelAddressInfo.isEnabled(AddressFormFields.AddressField.ADDRESS_VAT_NUMBER);
                        viewModelAddressInfoGetLabelADDRESSDNI = viewModelAddressInfo.getLabel(AddressFormFields.AddressField.ADDRESS_DNI);
                        viewModelAddressInfoIsEnabledADDRESSADDRESS1 = viewModelAddressInfo.isEnabled(AddressFormFields.AddressField.ADDRESS_ADDRESS_1);
                        viewModelAddressInfoIsEnabledADDRESSCOMPANY = viewModelAddressInfo.isEnabled(AddressFormFields.AddressField.ADDRESS_COMPANY);
                        viewModelAddressInfoGetLabelADDRESSALIAS = viewModelAddressInfo.getLabel(AddressFormFields.AddressField.ADDRESS_ALIAS);
                        viewModelAddressInfoGetLabelCOUNTRYNAME = viewModelAddressInfo.getLabel(AddressFormFields.AddressField.COUNTRY_NAME);
                        viewModelAddressInfoIsEnabledADDRESSADDRESS2 = viewModelAddressInfo.isEnabled(AddressFormFields.AddressField.ADDRESS_ADDRESS_2);
                        viewModelAddressInfoGetLabelADDRESSPHONE = viewModelAddressInfo.getLabel(AddressFormFields.AddressField.ADDRESS_PHONE);
                }
                else {
                        // no address info: default hints, every field stays hidden
                        viewModelAddressInfoGetLabelSTATENAME = stateTextView.getResources().getString(R.string.label_state);
                        viewModelAddressInfoGetLabelADDRESSCITY = cityLayout.getResources().getString(R.string.label_city);
                        viewModelAddressInfoGetLabelADDRESSVATNUMBER = vatNumberLayout.getResources().getString(R.string.label_vat_number);
                        viewModelAddressInfoGetLabelADDRESSOTHER = otherLayout.getResources().getString(R.string.label_other);
                        viewModelAddressInfoGetLabelADDRESSPHONEMOBILE = mobilePhoneLayout.getResources().getString(R.string.label_phone_mobile);
                        // The postcode and DNI labels are read through the edit texts themselves,
                        // because those two receive setHint directly rather than through a
                        // TextInputLayout.
                        viewModelAddressInfoGetLabelADDRESSPOSTCODE = postcodeField.getResources().getString(R.string.label_postcode);
                        viewModelAddressInfoGetLabelADDRESSLASTNAME = lastNameLayout.getResources().getString(R.string.label_last_name);
                        viewModelAddressInfoGetLabelADDRESSADDRESS1 = address1Layout.getResources().getString(R.string.label_address1);
                        viewModelAddressInfoGetLabelADDRESSFIRSTNAME = firstNameLayout.getResources().getString(R.string.label_first_name);
                        viewModelAddressInfoGetLabelADDRESSDNI = dniField.getResources().getString(R.string.label_dni);
                        viewModelAddressInfoGetLabelADDRESSPHONE = phoneLayout.getResources().getString(R.string.label_phone);
                        viewModelAddressInfoGetLabelADDRESSCOMPANY = companyLayout.getResources().getString(R.string.label_company);
                        viewModelAddressInfoGetLabelADDRESSALIAS = aliasLayout.getResources().getString(R.string.label_alias);
                        viewModelAddressInfoGetLabelCOUNTRYNAME = countryTextView.getResources().getString(R.string.label_country);
                        viewModelAddressInfoGetLabelADDRESSADDRESS2 = address2Layout.getResources().getString(R.string.label_address2);
                }
        }
        // Each write uses the same mask as the read that fed it, so a view is written only when
        // its value was recomputed in this pass. A variable the read phase skipped still holds its
        // initial null or false.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.countryNameView, viewModelSelectedCountryNameText);
        }
        // For each field, visibility follows isEnabled and the hint follows getLabel.
        // countryButton and stateButton get visibility only, while stateTextView and
        // countryTextView get the state and country labels as text.
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingUtils.setVisibleOrHidden(this.countryButton, viewModelAddressInfoIsEnabledCOUNTRYNAME);
            BindingUtils.setVisibleOrHidden(this.postcodeField, viewModelAddressInfoIsEnabledADDRESSPOSTCODE);
            // postcodeField, like dniField below, is a TextInputEditText whose hint is set
            // directly rather than on a layout.
            this.postcodeField.setHint(viewModelAddressInfoGetLabelADDRESSPOSTCODE);
            BindingUtils.setVisibleOrHidden(this.dniField, viewModelAddressInfoIsEnabledADDRESSDNI);
            this.dniField.setHint(viewModelAddressInfoGetLabelADDRESSDNI);
            BindingUtils.setVisibleOrHidden(this.firstNameLayout, viewModelAddressInfoIsEnabledADDRESSFIRSTNAME);
            this.firstNameLayout.setHint(viewModelAddressInfoGetLabelADDRESSFIRSTNAME);
            TextViewBindingAdapter.setText(this.stateTextView, viewModelAddressInfoGetLabelSTATENAME);
            BindingUtils.setVisibleOrHidden(this.otherLayout, viewModelAddressInfoIsEnabledADDRESSOTHER);
            this.otherLayout.setHint(viewModelAddressInfoGetLabelADDRESSOTHER);
            BindingUtils.setVisibleOrHidden(this.phoneLayout, viewModelAddressInfoIsEnabledADDRESSPHONE);
            this.phoneLayout.setHint(viewModelAddressInfoGetLabelADDRESSPHONE);
            BindingUtils.setVisibleOrHidden(this.mobilePhoneLayout, viewModelAddressInfoIsEnabledADDRESSPHONEMOBILE);
            this.mobilePhoneLayout.setHint(viewModelAddressInfoGetLabelADDRESSPHONEMOBILE);
            BindingUtils.setVisibleOrHidden(this.companyLayout, viewModelAddressInfoIsEnabledADDRESSCOMPANY);
            this.companyLayout.setHint(viewModelAddressInfoGetLabelADDRESSCOMPANY);
            BindingUtils.setVisibleOrHidden(this.vatNumberLayout, viewModelAddressInfoIsEnabledADDRESSVATNUMBER);
            this.vatNumberLayout.setHint(viewModelAddressInfoGetLabelADDRESSVATNUMBER);
            BindingUtils.setVisibleOrHidden(this.aliasLayout, viewModelAddressInfoIsEnabledADDRESSALIAS);
            this.aliasLayout.setHint(viewModelAddressInfoGetLabelADDRESSALIAS);
            BindingUtils.setVisibleOrHidden(this.lastNameLayout, viewModelAddressInfoIsEnabledADDRESSLASTNAME);
            this.lastNameLayout.setHint(viewModelAddressInfoGetLabelADDRESSLASTNAME);
            BindingUtils.setVisibleOrHidden(this.address1Layout, viewModelAddressInfoIsEnabledADDRESSADDRESS1);
            this.address1Layout.setHint(viewModelAddressInfoGetLabelADDRESSADDRESS1);
            BindingUtils.setVisibleOrHidden(this.address2Layout, viewModelAddressInfoIsEnabledADDRESSADDRESS2);
            this.address2Layout.setHint(viewModelAddressInfoGetLabelADDRESSADDRESS2);
            BindingUtils.setVisibleOrHidden(this.cityLayout, viewModelAddressInfoIsEnabledADDRESSCITY);
            this.cityLayout.setHint(viewModelAddressInfoGetLabelADDRESSCITY);
            TextViewBindingAdapter.setText(this.countryTextView, viewModelAddressInfoGetLabelCOUNTRYNAME);
            BindingUtils.setVisibleOrHidden(this.stateButton, viewModelAddressInfoIsEnabledSTATENAME);
        }
        // Only invalidateAll sets 0x10, so the listeners are attached on the first pass and after
        // each later invalidateAll. setViewModel and field changes never reach this block.
        if ((dirtyFlags & 0x10L) != 0) {

            this.countryButton.setOnClickListener(this.countryClickListener);
            this.stateButton.setOnClickListener(this.stateClickListener);
        }
        // stateNameView gets the selected state's name or label_state, guarded by 0x1a to match
        // its read.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.stateNameView, viewModelSelectedStateReadName);
        }
    }

    // 1: country button, 2: state button
    @Override
    public final void onItemClick(int __internalClickedIndex, View view) {
        // Reads mViewModel once and does nothing when no presenter is set. Index 1 asks the
        // presenter to ensure countries are loaded, and index 2 opens the state picker; any other
        // index has no effect.
        switch (__internalClickedIndex) {
            case 1: {
                // localize variables for thread safety
                AddressFormPresenter viewModel = mViewModel;
                boolean mViewModelNotNull = false;
                mViewModelNotNull = (viewModel) != (null);
                if (mViewModelNotNull) {
                    viewModel.ensureCountriesLoaded();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AddressFormPresenter viewModel = mViewModel;
                boolean mViewModelNotNull = false;
                mViewModelNotNull = (viewModel) != (null);
                if (mViewModelNotNull) {
                    viewModel.openStatePicker();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start all-ones, but these initializers run only after super(...) returns. The
     * constructor's invalidateAll then resets them to 0x10 and 0, so the first pass starts from
     * the single full-invalidate bit.
     */
    private  long mDirtyFlags1 = 0xffffffffffffffffL;
}
