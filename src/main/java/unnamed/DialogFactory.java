/*
 * Builds the app's dialogs: one- and two-button alerts, a loading spinner that cannot be
 * cancelled, and two input dialogs (masked and free text) that report the user's choice through
 * InputCallback. The alert builders only create their dialogs and leave showing them to the
 * caller, while the loading and input methods show theirs right away. In both input dialogs a
 * TextWatcher re-checks the field on each edit and turns the confirm button on or off, so confirm
 * is only available for acceptable input.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.github.reinaldoarrosi.maskededittext.MaskedEditText;

/**
 * Dialog factory class with static methods
 */
public class DialogFactory {

    /**
     * Create a standard alert dialog
     *
     * @param context            Activity context
     * @param title              String
     * @param message            String
     * @param buttonText         String
     * @param buttonSelectedEvent Listener
     * @return AlertDialog
     */
    public static AlertDialog createOkDialog(Context context, String title, String message, String buttonText, DialogInterface.OnClickListener buttonSelectedEvent) {
        // This only builds the dialog, so the caller must call show(). A null listener still lets
        // the button close the dialog, because AlertDialog buttons dismiss it after their listener
        // runs.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText, buttonSelectedEvent)
                .create();
    }

    /**
     * Create a standard alert dialog
     *
     * @param context                Activity context
     * @param title                  String
     * @param message                String
     * @param positiveButtonText     String
     * @param positiveButtonSelected Listener
     * @param negativeButtonText     String
     * @param negativeButtonSelected Listener
     * @return AlertDialog
     */
    public static AlertDialog createTwoButtonDialog(Context context, String title, String message, String positiveButtonText,
                                                    DialogInterface.OnClickListener positiveButtonSelected, String negativeButtonText,
                                                    DialogInterface.OnClickListener negativeButtonSelected) {
        // Works like createOkDialog but adds a negative button. Either button dismisses the dialog
        // after its listener runs.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButtonText, positiveButtonSelected)
                .setNegativeButton(negativeButtonText, negativeButtonSelected)
                .create();
    }

    /**
     * Create a standard progress dialog
     *
     * @param context Activity context
     * @return ProgressDialog
     */
    public static ProgressDialog createLoadingDialog(Context context) {
        // The dialog is shown first and only then given R.layout.progressdialog, so the custom
        // layout replaces the content the dialog sets up for itself when shown.
        ProgressDialog progressDialog = new ProgressDialog(context);
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog.show();
        } catch (WindowManager.BadTokenException ex) {
            ex.printStackTrace();
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        }

        // With cancelable off, the back key and outside taps do not close it, so it must be closed
        // through dismissSafely or dismiss().
        progressDialog.setCancelable(false);
        progressDialog.setContentView(R.layout.progressdialog);

        return progressDialog;
    }

    /**
     * Dismiss progress dialog gracefully
     *
     * @param progressDialog ProgressDialog
     */
    public static void dismissSafely(ProgressDialog progressDialog) {
        // Accepts null and swallows any exception from dismiss, for example when its window is
        // already gone, so teardown code can call it without checks.
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            // nothing to do
            e.printStackTrace();
        }
    }

    /**
     * Shows a dialog that asks the user for masked input.
     */
    public static void showMaskedInputDialog(Context context, String dialogTitle, String dialogMessage, String inputMask, char inputPlaceholder, String initialValue, String positiveButtonText, String negativeButtonText, InputCallback callback) {
        // Inflated without a parent because setView on the builder supplies the container.
        View inputTextLayout = LayoutInflater.from(context).inflate(R.layout.dialog_masked_input, null);
        TextView messageTv = inputTextLayout.findViewById(R.id.message);
        MaskedEditText inputMaskedTextEt = inputTextLayout.findViewById(R.id.input_masked_text);
        TextInputLayout inputEditLayout = inputTextLayout.findViewById(R.id.input_layout);
        // A null message hides the message view entirely rather than leaving an empty gap.
        messageTv.setVisibility(dialogMessage != null ? View.VISIBLE : View.GONE);
        messageTv.setText(dialogMessage != null ? dialogMessage : "");
        inputEditLayout.setErrorEnabled(false);
        // The placeholder character fills the mask positions not yet typed. The watcher below
        // checks for it to tell whether the input is complete.
        inputMaskedTextEt.setMask(inputMask);
        inputMaskedTextEt.setPlaceholder(inputPlaceholder);
        // A null or empty initial value leaves the field alone, so it shows only the mask.
        if (!TextUtils.isEmpty(initialValue)) {
            inputMaskedTextEt.setText(initialValue);
        }

        // When a button label is null, the platform Cancel or OK string is used. Both buttons hand
        // off to the helpers below, and the dialog closes after either one.
        final android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(context)
                .setTitle(dialogTitle)
                .setView(inputTextLayout)
                .setNegativeButton(negativeButtonText != null ? negativeButtonText : context.getString(android.R.string.cancel),
                        ((dialog1, which) -> notifyCancel(callback, dialog1, which)))
                .setPositiveButton(positiveButtonText != null ? positiveButtonText : context.getString(android.R.string.ok),
                        ((dialog1, which) -> notifyConfirm(callback, inputMaskedTextEt, dialog1, which)))
                .create();

        // Asks for the soft keyboard to open together with the dialog. getWindow can return null,
        // hence the check.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        }

        // getButton returns null before show(), so the dialog is shown first.
        dialog.show();
        // Only an empty field disables confirm here. A prefilled value that still holds
        // placeholders keeps confirm enabled until the next edit runs the watcher.
        if (inputMaskedTextEt.getText().toString().length() == 0)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);

        inputMaskedTextEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // For example, with placeholder '_', the text '12_4' keeps confirm off because a '_'
            // remains, while '1234' turns it on.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Confirm turns on when there is text and no placeholder remains.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(s.length() > 0 && !s.toString().contains(String.valueOf(inputPlaceholder)));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Shows a dialog that asks the user for text input.
     */
    public static void showTextInputDialog(Context context, String dialogTitle, String dialogHint, String dialogMessage, String initialValue, int inputType, String positiveButtonText, String negativeButtonText, final InputCallback callback) {
        // Follows the same flow as the masked dialog but uses a plain EditText. inputType, an
        // InputType flag value, picks the keyboard and text handling, such as password entry.
        View inputTextLayout = LayoutInflater.from(context).inflate(R.layout.dialog_text_input, null);
        TextView messageTv = inputTextLayout.findViewById(R.id.message);
        final EditText inputTextEditText = inputTextLayout.findViewById(R.id.input_text);
        TextInputLayout inputEditLayout = inputTextLayout.findViewById(R.id.input_layout);
        messageTv.setVisibility(dialogMessage != null ? View.VISIBLE : View.GONE);
        messageTv.setText(dialogMessage != null ? dialogMessage : "");
        inputTextEditText.setInputType(inputType);
        inputTextEditText.setHint(dialogHint != null ? dialogHint : "");
        inputEditLayout.setErrorEnabled(false);

        // Unlike the masked dialog, an empty string is applied here too; only null is skipped.
        if (initialValue != null) {
            inputTextEditText.setText(initialValue);
        }

        final android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(context)
                .setTitle(dialogTitle)
                .setView(inputTextLayout)
                .setNegativeButton(negativeButtonText != null ? negativeButtonText : context.getString(android.R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.onCancelled();
                            }
                        })
                .setPositiveButton(positiveButtonText != null ? positiveButtonText : context.getString(android.R.string.ok),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Passes the EditText itself rather than its text, so the callback
                                // reads the value on its own.
                                callback.onConfirmed(inputTextEditText);
                            }
                        })
                .create();

        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }

        dialog.show();

        // Confirm is on whenever the field holds at least one character. Here the watcher is
        // attached before the initial empty check.
        inputTextEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // An empty start disables confirm, while a non-empty initialValue leaves it enabled.
        if (inputTextEditText.getText().toString().length() == 0)
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
    }

    /**
     * Adapts the button-click signature to InputCallback.onCancelled.
     */
    private static void notifyCancel(InputCallback callback, DialogInterface dialog, int which) {
        callback.onCancelled();
    }

    /**
     * The MaskedEditText is passed as an EditText, so the callback reads the masked field
     * directly.
     */
    private static void notifyConfirm(InputCallback callback, MaskedEditText inputMask, DialogInterface dialog, int which) {
        callback.onConfirmed(inputMask);
    }

    /**
     * Receives the outcome of either input dialog, with one method called per button press.
     * Closing the dialog with the back key or an outside tap calls neither method, because no
     * cancel listener is set.
     */
    public interface InputCallback {
        /**
         * Executes when input was canceled
         */
        void onCancelled();

        /**
         * Executes when input was confirmed.
         */
        void onConfirmed(EditText editText);
    }

}
