/*
 * Binds a request form screen. It maps nineteen view slots, attaches five click listeners, and
 * keeps two texts and the visibility of two rows in step with four observable fields of a
 * RequestFormViewModel. Each observable has its own dirty bit, the model has bit 0x10 and
 * invalidateAll has 0x20. onFieldChange and setFormViewModel set these bits under the instance
 * lock, and executeBindings takes and clears them. A field is re-read and re-registered, and its
 * view updated, only when its own bit, the model bit or the invalidate bit is set.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


public class SettingsFormBinding extends ActivityCustomerServiceBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 9);
        viewsWithIds.put(R.id.activity_customer_service_view_10, 10);
        viewsWithIds.put(R.id.activity_customer_service_view_11, 11);
        viewsWithIds.put(R.id.activity_customer_service_view_12, 12);
        viewsWithIds.put(R.id.message, 13);
        viewsWithIds.put(R.id.activity_customer_service_view_14, 14);
        viewsWithIds.put(R.id.activity_customer_service_view_15, 15);
        viewsWithIds.put(R.id.activity_customer_service_view_16, 16);
        viewsWithIds.put(R.id.activity_customer_service_view_17, 17);
        // Ten slots, 9 to 18, are found by view id; the remaining slots up to the 19 passed to
        // mapBindings come from the layout's binding tags.
        viewsWithIds.put(R.id.activity_customer_service_view_18, 18);
    }
    // views
    private final LinearLayout boundView0;
    private final LinearLayout boundView2;
    private final LinearLayout boundView3;
    private final LinearLayout boundView6;
    private final LinearLayout boundView7;
    // listeners
    private final android.view.View.OnClickListener callback3;
    private final android.view.View.OnClickListener callback1;
    private final android.view.View.OnClickListener callback4;
    private final android.view.View.OnClickListener callback2;
    private final android.view.View.OnClickListener callback5;

    public SettingsFormBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }
    private SettingsFormBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed, one per updateRegistration slot 0 to 3 used in
        // executeBindings.
        super(bindingComponent, root, 4
            , (com.cynenix.mrshop.theme_based_layouts.ColoredPrimaryTextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.support.design.widget.TextInputEditText) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.support.design.widget.TextInputEditText) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.support.v7.widget.SwitchCompat) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (com.cynenix.mrshop.theme_based_layouts.StyleableToolbar) bindings[9]
            );
        // actionView, subtitleText, titleText and footerView are inherited fields; their binding
        // tags are cleared once the views are captured.
        this.actionView.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        // The root and rows 2, 3, 6 and 7 are kept as fields. Rows 3, 6 and 7 later receive
        // listeners, and rows 6 and 7 also receive visibility.
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (android.widget.LinearLayout) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (android.widget.LinearLayout) bindings[3];
        this.boundView3.setTag(null);
        this.boundView6 = (android.widget.LinearLayout) bindings[6];
        this.boundView6.setTag(null);
        this.boundView7 = (android.widget.LinearLayout) bindings[7];
        this.boundView7.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        // listeners
        callback3 = new PositionClickListener(this, 3);
        callback1 = new PositionClickListener(this, 1);
        callback4 = new PositionClickListener(this, 4);
        callback2 = new PositionClickListener(this, 2);
        // Each id pairs a view with a model action through executeBindings and onItemClick: 1
        // actionView to notifySend, 2 boundView3 to openTypePicker, 3 boundView6 to
        // openOrderPicker, 4 boundView7 to pickAttachment, 5 footerView to showInfo.
        callback5 = new PositionClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, and every mask in executeBindings includes it, so a full
                // pass rebinds the listeners, all four observables and all four views.
                mDirtyFlags = 0x20l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        switch (localFieldId) {
            case 0 :
                // Each local field id matches the updateRegistration slot used for it: 0
                // allowAttachment, 1 subject, 2 body, 3 fileUploadEnabled. Each handler marks only
                // its own bit.
                result = onHiddenChanged((android.databinding.ObservableBoolean) object, fieldId);
                break;
            case 1 :
                // The unchecked casts hold because slots 1 and 2 are only ever registered with
                // subject and body.
                result = onTitleChanged((ObservableValue<java.lang.String>) object, fieldId);
                break;
            case 2 :
                result = onSubtitleChanged((ObservableValue<java.lang.String>) object, fieldId);
                break;
            case 3 :
                result = onEnabledChanged((android.databinding.ObservableBoolean) object, fieldId);
                break;
        }
        return result;
    }
    private boolean onTitleChanged(ObservableValue<java.lang.String> formViewModelTitle, int fieldId) {
        // Only field id 0 marks the bit and returns true; other ids return false and cause no
        // rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onHiddenChanged(android.databinding.ObservableBoolean formViewModelHidden, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableValue<java.lang.String> formViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4l;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEnabledChanged(android.databinding.ObservableBoolean formViewModelEnabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8l;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFormViewModel(RequestFormViewModel viewModel) {
        this.formViewModel = viewModel;
        synchronized(this) {
            // Bit 0x10 is in each of the four field masks, so a new model causes all four fields
            // to be read and re-registered against it.
            mDirtyFlags |= 0x10l;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then clear under the lock, so a change arriving during the pass sets a new
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String formViewModelTitleGet = null;
        boolean formViewModelEnabledGet = false;
        java.lang.String formViewModelSubtitleGet = null;
        ObservableBoolean formViewModelHidden = null;
        ObservableValue<java.lang.String> formViewModelSubtitle = null;
        ObservableBoolean formViewModelEnabled = null;
        RequestFormViewModel formViewModel = this.formViewModel;
        ObservableValue<java.lang.String> formViewModelTitle = null;
        boolean formViewModelHiddenGet = false;

        // 0x3f is the union of all six bits and only guards the field reads below.
        if ((dirtyFlags & 0x3fl) != 0) {


            // 0x31 is bits 0, 4 and 5: allowAttachment changed, the model changed, or a full
            // invalidate. For example, a body change sets only 0x4. That fails this test and
            // passes only the 0x34 test, so just subtitleText is rewritten.
            if ((dirtyFlags & 0x31l) != 0) {

                    if (formViewModel != null) {
                        // read formViewModel.hidden
                        formViewModelHidden = formViewModel.allowAttachment;
                    }
                    // Registering null when no model is set drops the listener on the previous
                    // model's field.
                    updateRegistration(0, formViewModelHidden);


                    // With no model, each flag stays false and each text stays null.
                    if (formViewModelHidden != null) {
                        // read formViewModel.hidden.get()
                        formViewModelHiddenGet = formViewModelHidden.get();
                    }
            }
            if ((dirtyFlags & 0x32l) != 0) {

                    if (formViewModel != null) {
                        // read formViewModel.title
                        formViewModelTitle = formViewModel.subject;
                    }
                    updateRegistration(1, formViewModelTitle);


                    if (formViewModelTitle != null) {
                        // read formViewModel.title.get()
                        formViewModelTitleGet = formViewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x34l) != 0) {

                    if (formViewModel != null) {
                        // read formViewModel.subtitle
                        formViewModelSubtitle = formViewModel.body;
                    }
                    updateRegistration(2, formViewModelSubtitle);


                    if (formViewModelSubtitle != null) {
                        // read formViewModel.subtitle.get()
                        formViewModelSubtitleGet = formViewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0x38l) != 0) {

                    if (formViewModel != null) {
                        // read formViewModel.enabled
                        formViewModelEnabled = formViewModel.fileUploadEnabled;
                    }
                    updateRegistration(3, formViewModelEnabled);


                    if (formViewModelEnabled != null) {
                        // read formViewModel.enabled.get()
                        formViewModelEnabledGet = formViewModelEnabled.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x20l) != 0) {

            // Listeners are attached only under bit 0x20, that is, on the first pass or after
            // invalidateAll.
            this.actionView.setOnClickListener(callback1);
            this.boundView3.setOnClickListener(callback2);
            this.boundView6.setOnClickListener(callback3);
            this.boundView7.setOnClickListener(callback4);
            this.footerView.setOnClickListener(callback5);
        }
        if ((dirtyFlags & 0x34l) != 0) {

            TextBindingAdapter.setText(this.subtitleText, formViewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x32l) != 0) {

            TextBindingAdapter.setText(this.titleText, formViewModelTitleGet);
        }
        if ((dirtyFlags & 0x31l) != 0) {

            // boundView6 follows allowAttachment and boundView7 follows fileUploadEnabled; each is
            // refreshed only under its own mask.
            BindingUtils.setVisibleOrHidden(this.boundView6, formViewModelHiddenGet);
        }
        if ((dirtyFlags & 0x38l) != 0) {

            BindingUtils.setVisibleOrHidden(this.boundView7, formViewModelEnabledGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // formViewModel
        RequestFormViewModel formViewModel = this.formViewModel;
        // formViewModel != null
        boolean formViewModelJavaLangObjectNull = false;


        formViewModelJavaLangObjectNull = (formViewModel) != (null);
        // Clicks before setFormViewModel are ignored, and ids outside 1 to 5 do nothing.
        if (formViewModelJavaLangObjectNull) {




            switch(callbackArg_0) {
                case 3: {
                    // formViewModel.onFirstRowClick()
                    formViewModel.openOrderPicker();
                    break;
                }
                case 1: {
                    // formViewModel.onActionClick()
                    formViewModel.notifySend();
                    break;
                }
                case 4: {
                    // formViewModel.onSecondRowClick()
                    formViewModel.pickAttachment();
                    break;
                }
                case 2: {
                    // formViewModel.onSelectClick()
                    formViewModel.openTypePicker();
                    break;
                }
                case 5: {
                    // formViewModel.onFooterClick()
                    formViewModel.showInfo();
                    break;
                }
            }
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1l): formViewModel.hidden
        flag 1 (0x2l): formViewModel.title
        flag 2 (0x4l): formViewModel.subtitle
        flag 3 (0x8l): formViewModel.enabled
        flag 4 (0x10l): formViewModel
        flag 5 (0x20l): null
    flag mapping end*/
}
