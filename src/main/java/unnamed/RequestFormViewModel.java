/*
 * Backs a contact request form: it loads contact types from ShopRepository, keeps the chosen type,
 * order id and attachment, and submits them through sendRequest. applyContact fills the selected
 * type, subject and body together from one ContactInfo. The click methods only forward to
 * Listener, and the results of selectOrder, setAttachment and sendRequest also come back through
 * it. openTypePicker hands over the contacts list that loadContacts fills, so that list stays
 * empty until a load succeeds.
 */
package unnamed;

import android.app.ProgressDialog;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.cynenix.mrshop.base.view.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class RequestFormViewModel {
    private final BaseActivity context;
    private final Listener listener;
    private List<ContactInfo> contacts;
    public ObservableBoolean allowAttachment = new ObservableBoolean(false);

    //custom fields
    private int idOrder = 0;
    /**
     * Holds a ContactInfo id, where 0 means no type has been applied yet. loadContacts relies on
     * this to decide whether to preselect.
     */
    public ObservableInt selectedType = new ObservableInt(0);
    public ObservableValue<String> subject = new ObservableValue<>("");
    public ObservableValue<String> body = new ObservableValue<>("");
    //file attachment
    private File attachment;
    public ObservableBoolean fileUploadEnabled = new ObservableBoolean(false);

    public RequestFormViewModel(BaseActivity context, Listener listener, boolean attachmentFileEnabled) {
        this.context = context;
        this.listener = listener;
        this.contacts = new ArrayList<>();
        allowAttachment.set(attachmentFileEnabled);
    }

    /**
     * Each load replaces the list; the first contact is preselected until the user picks one.
     */
    public void loadContacts() {
        final ProgressDialog progressDialog = DialogFactory.createLoadingDialog(context);
        ShopRepository.getContacts(context, new ApiCallback() {
            public void onContactsLoaded(JsonObject response) {
                // The dialog is dismissed before the null check, so it also closes when the
                // response is null.
                progressDialog.dismiss();

                if (response == null)
                    return;

                JsonArray jsonArray = response.getAsJsonArray("contacts");
                contacts.clear();
                for (int i = 0; i < jsonArray.size(); i++) {
                    JsonObject json_contact = jsonArray.get(i).getAsJsonObject();

                    ContactInfo contactInfo = new Gson().fromJson(json_contact, ContactInfo.class);
                    contacts.add(contactInfo);
                }

                if (jsonArray.size() > 0) {
                    //preload first user entry
                    final ContactInfo defaultItem = contacts.get(0);
                    // applyContact also overwrites subject and body with the contact's name and
                    // description.
                    if (selectedType.get() == 0) applyContact(defaultItem);

                    // file_upload is read only when at least one contact was returned. With none,
                    // the flag keeps its earlier value and the activity finishes.
                    boolean fileUploadValue = response.get("file_upload").getAsBoolean();
                    fileUploadEnabled.set(fileUploadValue);
                }
                else { //no available contacts
                    context.finish();
                }

            }

            @Override
            public void onCompleted(Object o) {
                // The cast expects the repository to deliver a JsonObject or null.
                onContactsLoaded((JsonObject) o);
            }
        });
    }

    public void selectOrder(int idOrder){
        // An id of 0 is ignored, matching idOrder's value for no order.
        if (idOrder != 0){
            //catch selection from DB cache
            final Order selectedOrder = DatabaseHelper.getInstance().getRequest(idOrder);
            if (selectedOrder != null){
                this.idOrder = idOrder;
                listener.onOrderSelected(selectedOrder.getReferenceValue());
            }
        }
    }

    public void applyContact(ContactInfo contactInfo) {
        selectedType.set(contactInfo.getId());
        subject.set(contactInfo.getName());
        body.set(contactInfo.getDescription());
    }

    public void setAttachment(File file) {
        // A null or nonexistent file is ignored, and any earlier attachment is kept.
        if (file == null || !file.exists())
            return;

        this.attachment = file;
        listener.onFileSelected(this.attachment.getName());
    }

    public void sendRequest(boolean isGuest, String userOrReference, String body) {
        final ProgressDialog progressDialog = DialogFactory.createLoadingDialog(context);

        // The body sent is the method argument, not the body observable, and subject is not sent.
        // attachment is null if none was set.
        ShopRepository.sendContactMessage(context, isGuest, userOrReference, body,
                selectedType.get(), idOrder, attachment,
                new ApiCallback() {
                    public void onRequestSent(Boolean success) {
                        // The dialog is only dismissed while the activity is not already
                        // finishing.
                        if (!context.isFinishing())
                            progressDialog.dismiss();

                        // On success the screen closes. Otherwise the listener receives the
                        // error_message string.
                        if (success) {
                            context.finish();
                        } else
                            listener.onRequestError(context.getString(R.string.error_message));
                    }

                    @Override
                    public void onCompleted(Object o) {
                        onRequestSent((Boolean) o);
                    }
                });
    }

    public void openTypePicker() {
        listener.onTypeClicked(contacts);
    }

    public void openOrderPicker() {
        listener.onOrderClick();
    }

    public void showInfo() {
        FormValidator.openCurrentSite(context);
    }

    public void pickAttachment(){
        listener.onAttachmentClicked();
    }

    public void notifySend(){
        listener.onSendClicked();
    }

    public interface Listener{
        void onTypeClicked(List<ContactInfo> contacts);
        void onOrderClick();
        void onSendClicked();
        void onRequestError(String message);
        void onFileSelected(String fileName);
        void onAttachmentClicked();
        void onOrderSelected(String reference);
    }



}
