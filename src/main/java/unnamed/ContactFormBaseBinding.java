/*
 * Holds the profile form's views as final fields, assigned once by the constructor in its
 * parameter order, plus the FormViewModel that the subclass binds. localFieldCount goes straight
 * to ViewDataBinding, which uses it to size its tracking of observed fields. Each field keeps the
 * type declared here whatever its name says; for example, inputLayoutEmail is a TextInputEditText
 * while inputLayoutName is a TextInputLayout.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

/**
 * Base binding of the profile data form (base_profile_layout); ContactFormBinding fills the views
 * in this order.
 */
public abstract class ContactFormBaseBinding extends ViewDataBinding {
    public final TextInputEditText inputEmail;
    public final TextView layoutContactForm;
    public final TextInputEditText inputName;
    public final TextInputEditText layoutMessage;
    public final SwitchCompat switchScreenshot;
    public final SwitchCompat switchFile;
    public final TextInputEditText inputLayoutEmail;
    public final TextInputLayout inputLayoutName;
    /**
     * Null until assigned; the abstract setViewModel is where a subclass stores it.
     */
    protected FormViewModel viewModel;

    protected ContactFormBaseBinding(BindingComponent bindingComponent, View root, int localFieldCount,
            TextInputEditText inputEmail, TextView layoutContactForm, TextInputEditText inputName,
            TextInputEditText layoutMessage, SwitchCompat switchScreenshot, SwitchCompat switchFile,
            TextInputEditText inputLayoutEmail, TextInputLayout inputLayoutName) {
        // Several parameters share a type, so swapping two of them in the subclass's call would
        // still compile but would bind the wrong view.
        super(bindingComponent, root, localFieldCount);
        this.inputEmail = inputEmail;
        this.layoutContactForm = layoutContactForm;
        this.inputName = inputName;
        this.layoutMessage = layoutMessage;
        this.switchScreenshot = switchScreenshot;
        this.switchFile = switchFile;
        this.inputLayoutEmail = inputLayoutEmail;
        this.inputLayoutName = inputLayoutName;
    }

    public abstract void setViewModel(FormViewModel viewModel);
}
