/*
 * Drives a customer-service request form in which RequestFormViewModel calls back into this
 * activity through its Listener methods, while the activity supplies views, dialogs, permission
 * checks and result handling. Logged-in users get their stored email prefilled, and contacts are
 * reloaded on each resume. An order comes back through onActivityResult under ID_ORDER. An
 * attachment is picked with the inherited pickImage once storage permission is granted, and the
 * resulting file goes to the view model. Sending requires the privacy checkbox, a valid email and
 * a non-empty body, checked in that order.
 */
package com.cynenix.mrshop.settings.view;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;

import com.cynenix.mrshop.R;
import com.cynenix.mrshop.utils.PickerActivity;

import java.io.File;
import java.util.List;

import unnamed.ActivityCustomerServiceBinding;
import unnamed.AuthStorage;
import unnamed.BindingUtil;
import unnamed.ContactInfo;
import unnamed.FormValidator;
import unnamed.RequestFormViewModel;

public class CustomerServiceActivity extends PickerActivity implements RequestFormViewModel.Listener {

    /**
     * Extras key read from the returned intent in onActivityResult to get the chosen order id.
     */
    public static final String ID_ORDER = "id_order";

    private RequestFormViewModel viewModel;
    private ActivityCustomerServiceBinding binding;

    /**
     * Request code that links the requestPermissions calls in onAttachmentClicked to the check in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_READ_CODE = 1111;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs for every result before the check below, and only request code 600 with
        // RESULT_OK reaches the order selection.
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == 600 && resultCode == RESULT_OK) {
            // These checks skip cancelled or extra-less results, and a missing key means no
            // selection at all. If the key holds a non-int value, getInt falls back to 0.
            if(data != null && data.getExtras() != null && data.getExtras().containsKey(ID_ORDER)) {
                final int order = data.getExtras().getInt(ID_ORDER, 0);
                viewModel.selectOrder(order);
            }
        }
    }

    @Override
    public void onAttachmentClicked() {
        // Runtime permissions exist only from API 23; on older versions the permission is granted
        // at install time, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final int hasWriteStoragePermission =  checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Both branches send the same request and return without opening the picker;
            // onRequestPermissionsResult opens it if the user grants the permission.
            if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                if(shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, PERMISSION_READ_CODE);
                    return;
                } else {
                    requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, PERMISSION_READ_CODE);
                    return;
                }
            }
        }
        pickImage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BindingUtil.setContentView(this, R.layout.activity_customer_service);
        setBackButton(binding.toolbar);

        // Login state is read once here, and the boolean passed to the view model is not re-read
        // later by this activity.
        final boolean logged = AuthStorage.isLogged(this);
        if(logged) {
            final String email = AuthStorage.getEmail(this);
            binding.emailField.setText(email);
        }

        // This activity implements RequestFormViewModel.Listener and fills both constructor
        // positions, so view model callbacks arrive in the overridden methods below.
        viewModel = new RequestFormViewModel(this, this, logged);
        binding.setFormViewModel(viewModel);
    }

    @Override
    public void onFileSelected(String path) {
        binding.attachmentName.setText(path);
    }

    @Override
    public void onImageResult(File file, Bitmap bitmap) {
        // super runs first, and then the same file is handed to the view model.
        super.onImageResult(file, bitmap);
        viewModel.setAttachment(file);
    }

    @Override
    public void onOrderClick() {
        // Order selection finishes in onActivityResult, which reads ID_ORDER from the result
        // intent.
        getNavigator().openOrdersHistory(true);
    }

    @Override
    public void onOrderSelected(String name) {
        binding.orderField.setText(name);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestError(String text) {
        Snackbar.make(binding.getRoot(), text, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_READ_CODE) {
            // An empty grantResults array means the request was interrupted. A denial leaves the
            // attachment unset and shows no message.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                pickImage();
            }
        }
        // super is called for every request code, including ones this class ignores.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including the first one right after onCreate, so returning
        // from another screen reloads the contacts.
        viewModel.loadContacts();
    }

    @Override
    public void onSendClicked() {
        // Only the first failing check is reported; for example, an unchecked box combined with an
        // empty body shows approve_type, not empty_field.
        if(binding.privacyCheckBox.isChecked()) {
            // The email is trimmed before validation and sending, but the body is not, so a body
            // made only of spaces passes the emptiness check below.
            final String email = binding.emailField.getText().toString().trim();
            if(FormValidator.isValidEmail((CharSequence) email)) {
                if(!binding.bodyField.getText().toString().isEmpty()) {
                    // The checkbox value passed here is true at this point, because the outer
                    // check already required it.
                    viewModel.sendRequest(binding.privacyCheckBox.isChecked(), email, binding.bodyField.getText().toString());
                } else {
                    Snackbar.make(binding.getRoot(), getString(R.string.empty_field), Snackbar.LENGTH_LONG).show();
                }
            } else {
                Snackbar.make(binding.getRoot(), getString(R.string.invalid_email), Snackbar.LENGTH_LONG).show();
            }
        } else {
            Snackbar.make(binding.getRoot(), getString(R.string.approve_type), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onTypeClicked(final List<ContactInfo> contacts) {
        // Builds the dialog labels in the same order as contacts and finds the contact whose id
        // equals selectedType; a value of -1 means no item starts checked.
        final String[] strings = new String[contacts.size()];
        int selected = -1;
        for(int i = 0; i<contacts.size(); i++) {
            strings[i] = contacts.get(i).getName();
            // If several contacts share the selected id, the last one wins, because later matches
            // overwrite selected.
            if(contacts.get(i).getId() == viewModel.selectedType.get()) {
                selected = i;
            }
        }
        new AlertDialog.Builder(this)
                .setSingleChoiceItems(strings, selected, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    // The dialog closes on the first tap. which indexes contacts directly, because
                    // strings was built in the same order.
                    dialog.dismiss();
                    final ContactInfo selectedContact = contacts.get(which);
                    viewModel.applyContact(selectedContact);
                }
            }).show();
    }
}
