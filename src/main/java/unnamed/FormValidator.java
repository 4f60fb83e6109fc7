/*
 * Checks user forms before they are submitted, and also holds two helpers: one opens the terms
 * page and one deletes a file tree. Each validator collects every failing field into one message
 * instead of stopping at the first, shows that message in a single AlertDialog on the given
 * context, and returns whether the form passed. Address checks follow AddressFormFields: a field
 * is checked only when it is marked required, and its error line uses that field's value from the
 * same object. Postcodes are checked against a regex built from the selected country's format
 * text.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.util.Patterns;
import android.widget.EditText;

import com.cynenix.mrshop.SiteActivity;

import java.io.File;

import unnamed.AddressFormFields.AddressFieldKey;

/**
 * This class provides methods for form input validation
 */
public class FormValidator {

    /**
     * Opens the configured site page
     */
    public static void openCurrentSite(Context context) {
        // The terms page id goes out under the 'idPagina' extra key. Nothing happens when no pages
        // are configured. Because FLAG_ACTIVITY_NEW_TASK is not set, the context is expected to be
        // an Activity.
        AppConfig settings = ConfigStorage.getSettings(context);
        CmsPages pages = settings.getPages();

        if (pages != null) {
            Intent i = new Intent(context, SiteActivity.class);
            i.putExtra("idPagina", pages.getTermsAndConditions());
            context.startActivity(i);
        }
    }

    /**
     * Delete all content in a folder and folder itself
     *
     * @param fileOrDirectory File
     */
    public static void deleteRecursively(File fileOrDirectory) {
        // Children are deleted depth first because File.delete only removes empty directories, so
        // the directory itself is deleted last.
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursively(child);
            }
        }

        fileOrDirectory.delete();
    }

    /**
     * Validate the change password form input
     *
     * @param textOldPassword EditText
     * @param textNewPassword EditText
     * @param textNewPasswordRetry EditText
     * @return boolean
     */
    public static boolean validatePasswordForm(Context context, EditText textOldPassword, EditText textNewPassword, EditText textNewPasswordRetry) {
        // Both checks always run, so the dialog can list both problems at once. Each message line
        // begins with a newline.
        boolean validForm = true;
        String errorMessage = "";

        // Length counts characters: an old password of 'abcd' (4) fails and 'abcde' (5) passes.
        // The retry field is never length-checked on its own; it only has to equal the new
        // password.
        if (textOldPassword.length() < 5 || textNewPassword.length() < 5) {
            validForm = false;
            errorMessage += "\n" + context.getString(R.string.error_password_length);
        }

        if (!textNewPassword.getText().toString().equals(textNewPasswordRetry.getText().toString())) {
            validForm = false;
            errorMessage += "\n" + context.getString(R.string.error_password_match);
        }

        // The dialog is shown as a side effect. The close handler is empty because AlertDialog
        // dismisses itself when a button is pressed.
        if (!validForm) {
            new AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.error_title))
                    .setMessage(errorMessage)
                    .setPositiveButton(context.getString(R.string.action_close), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // close the dialog
                        }
                    })
                    .show();
        }
        return validForm;
    }

    /**
     * Does validate all address filed values if they are not empty and required.
     */
    public static boolean validateAddressForm(Context context,
                                              AddressFormFields addressFormFields,
                                              String firstName, String lastName,
                                              String address1, String address2, String city, String postCode, String dni, String company, String vat,
                                              String phone, String phoneMobile,
                                              Country selectedCountry2,
                                              Country2 selectedState2,
                                              String alias) {
        // errorFields starts with the header text and gains one line per failing field, in the
        // order they are checked below.
        boolean validForm = true;
        String errorFields = context.getString(R.string.error_fields);

        // Required text fields are checked only for emptiness. A null argument would throw here,
        // so callers must pass empty strings for unset fields.
        if (addressFormFields.isRequired(AddressFieldKey.ADDRESS_FIRSTNAME)) {
            if (firstName.length() == 0) {
                validForm = false;
                errorFields += "\n" + addressFormFields.getValue(AddressFieldKey.ADDRESS_FIRSTNAME);
            }
        }

        if (addressFormFields.isRequired(AddressFieldKey.ADDRESS_LASTNAME)) {
            if (lastName.length() == 0) {
                validForm = false;
                errorFields += "\n" + addressFormFields.getValue(AddressFieldKey.ADDRESS_LASTNAME);
            }
        }

        if (addressFormFields.isRequired(AddressFieldKey.ADDRESS_ADDRESS_1)) {
            if (address1.length() == 0) {
                validForm = false;
                errorFields += "\n" + addressFormFields.getValue(AddressFieldKey.ADDRESS_ADDRESS_1);
            }
        }

        if (addressFormFields.isRequired(AddressFieldKey.ADDRESS_ADDRESS_2)) {
            if (address2.length() == 0) {
                validForm = false;
                errorFields += "\n" + addressFormFields.getValue(AddressFieldKey.ADDRESS_ADDRESS_2);
            }
        }

        if (addressFormFields.isRequired(AddressFieldKey.ADDRESS_CITY)) {
            if (city.length() == 0) {
                validForm = false;
                errorFields += "\n" + addressFormFields.getValue(AddressFieldKey.ADDRESS_CITY);
            }
        }

        // Postcode and DNI rules depend on the chosen country, so they run only when the country
        // field is required and a country is selected.
        if ((addressFormFields.isRequired(AddressFieldKey.COUNTRY_NAME) && selectedCountry2 != null)) {
            if (selectedCountry2.isNeedZipCodeValue()) {
                if (addressFormFields.isRequired(AddressFieldKey.ADDRESS_POSTCODE)) {
                    // A postcode fails when it is empty, when the country has no format text, or
                    // when it does not match the pattern. An empty format text accepts any
                    // postcode.
                    if (postCode.length() == 0 ||
                            selectedCountry2.getZipCodeFormatText() == null ||
                            !matchesPostcodePattern(selectedCountry2, postCode, selectedCountry2.getZipCodeFormatText())) {
                        validForm = false;
                        errorFields += "\n" + addressFormFields.getValue(AddressFieldKey.ADDRESS_POSTCODE);
                    }
                }

                // The DNI is checked only for length, 1 to 16 characters, and not for its format.
                if (selectedCountry2.getNeedIdentificationNumberValue() == 1) {
                    if (addressFormFields.isRequired(AddressFieldKey.ADDRESS_DNI)) {
                        boolean hasError = !isValidNameLength(dni);
                        if (hasError) {
                            validForm = false;
                            errorFields += "\n" + addressFormFields.getValue(AddressFieldKey.ADDRESS_DNI);
                        }
                    }
                }
            }
        }

        // A required country that is not selected adds its own error line, and the postcode and
        // DNI block above is skipped in that case.
        if (addressFormFields.isRequired(AddressFieldKey.COUNTRY_NAME) && selectedCountry2 == null) {
            validForm = false;
            errorFields += "\n" + addressFormFields.getValue(AddressFieldKey.COUNTRY_NAME);
        }

        if (addressFormFields.isRequired(AddressFieldKey.STATE_NAME) && selectedState2 == null) {
            validForm = false;
            errorFields += "\n" + addressFormFields.getValue(AddressFieldKey.STATE_NAME);
        }

        if (addressFormFields.isRequired(AddressFieldKey.ADDRESS_COMPANY)) {
            if (company.length() == 0) {
                validForm = false;
                errorFields += "\n" + addressFormFields.getValue(AddressFieldKey.ADDRESS_COMPANY);
            }
        }

        if (addressFormFields.isRequired(AddressFieldKey.ADDRESS_VAT_NUMBER)) {
            if (vat.length() == 0) {
                validForm = false;
                errorFields += "\n" + addressFormFields.getValue(AddressFieldKey.ADDRESS_VAT_NUMBER);
            }
        }

        if (addressFormFields.isRequired(AddressFieldKey.ADDRESS_PHONE)) {
            if (phone.length() == 0) {
                validForm = false;
                errorFields += "\n" + addressFormFields.getValue(AddressFieldKey.ADDRESS_PHONE);
            }
        }

        if (addressFormFields.isRequired(AddressFieldKey.ADDRESS_PHONE_MOBILE)) {
            if (phoneMobile.length() == 0) {
                validForm = false;
                errorFields += "\n" + addressFormFields.getValue(AddressFieldKey.ADDRESS_PHONE_MOBILE);
            }
        }

        if (addressFormFields.isRequired(AddressFieldKey.ADDRESS_ALIAS)) {
            if (alias.length() == 0) {
                validForm = false;
                errorFields += "\n" + addressFormFields.getValue(AddressFieldKey.ADDRESS_ALIAS);
            }
        }

        // With cancelable off, only the close button dismisses this dialog.
        if (!validForm) {
            new AlertDialog.Builder(context)
                    .setTitle(context.getString(R.string.error_title))
                    .setMessage(errorFields)
                    .setCancelable(false)
                    .setPositiveButton(context.getString(R.string.action_close), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            // close the dialog
                        }
                    }).show();
        }
        return validForm;
    }

    /**
     * Turns the country's format text into a regex: a space or '-' becomes optional, N becomes a
     * digit, L a letter and C the country's ISO code. For example, 'NNNN LL' becomes
     * '[0-9][0-9][0-9][0-9]( |)[a-zA-Z][a-zA-Z]', which accepts both '1234 AB' and '1234AB'.
     * String.matches requires the whole postcode to match.
     */
    private static boolean matchesPostcodePattern(Country selectedCountry2, String postcode, String zipCodeFormatText) {
        if (zipCodeFormatText.length() == 0) {
            return true;
        }
        String formattedZipCode = zipCodeFormatText
                .replace(" ", "( |)")
                .replace("-", "(-|)")
                .replace("N", "[0-9]")
                .replace("L", "[a-zA-Z]")
                .replace("C", selectedCountry2.getIsoCodeText());
        return postcode.matches(formattedZipCode);
    }

    /**
     * Validate an email
     *
     * @param target CharSequence
     * @return boolean
     */
    public static boolean isValidEmail(CharSequence target) {
        // Returns false for null. Otherwise it uses the platform's built-in email pattern, and the
        // whole input must be an address.
        return target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Check if the length of a value is greater than zero and less than or equals 16
     *
     * @param dni String
     * @return boolean
     */
    public static boolean isValidNameLength(String dni) {
        // Throws on null. For example, '' fails, a 16-character value passes and a 17-character
        // one fails.
        return dni.length() > 0 && dni.length() <= 16;
    }
}
