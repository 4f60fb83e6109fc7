package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cynenix.mrshop.login.view.LoginActivity;
import com.cynenix.mrshop.login.view.SignUpActivity;
import com.cynenix.mrshop.profile.AddressActivity;
import com.cynenix.mrshop.profile.AddressesListActivity;
import com.cynenix.mrshop.profile.EditPasswordActivity;
import com.cynenix.mrshop.profile.OrdersHistoryActivity;
import com.cynenix.mrshop.profile.OrdersHistoryDetailActivity;
import com.cynenix.mrshop.profile.ProfileActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** Login, password reset, sign-up, profile, addresses, password change, orders and GDPR export. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ShopSessionTest {

    private static final String EMAIL = "pub@example.com";
    private static final String PASSWORD = "123456789";

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Boolean showing(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text) ? true : null;
    }

    /** The dialog on screen, not counting the loading dialogs */
    private static AlertDialog shownDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() && !(dialog instanceof ProgressDialog) ? dialog : null;
    }

    private static Boolean finished(Activity activity) {
        return activity.isFinishing() ? true : null;
    }

    /** The row view at a position, after a layout pass */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static Integer rows(RecyclerView list, int count) {
        return list.getAdapter() != null && list.getAdapter().getItemCount() == count ? count : null;
    }

    private void logIn() throws InterruptedException {
        AtomicReference<ApiResult<Boolean>> result = new AtomicReference<>();
        ShopRepository.login(host, EMAIL, PASSWORD, result::set);
        assertTrue(await(result::get).getResult());
    }

    private LoginActivity openLogin(String email, String password) {
        host.getNavigator().openLogin();
        LoginActivity login = next(host, LoginActivity.class);
        type(login, R.id.email, email);
        type(login, R.id.pw, password);
        return login;
    }

    /** An order of the seeded customer, placed on the server directly (bank wire) */
    private String placeOrder() throws Exception {
        String api = host.getString(R.string.api_rest_url) + "/client_mrshop";
        JsonObject session = call("GET", api + "/auth/login?username=" + EMAIL + "&password=" + PASSWORD, null);
        String token = session.get("token").getAsString();
        call("POST", api + "/cart?auth_token=" + token, "{\"id_product\":3,\"quantity\":2}");
        return call("POST", api + "/cart/init_payment?auth_token=" + token, "{\"payment_method\":\"bankwire\"}").get("reference").getAsString();
    }

    private static JsonObject call(String method, String url, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        assertEquals(200, connection.getResponseCode());
        return new JsonParser().parse(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // ---- jobs

    @Test
    public void loginWithTheSeededCustomerStoresTheSession() throws Exception {
        LoginActivity login = openLogin(EMAIL, PASSWORD);
        login.findViewById(R.id.login_button).performClick();
        await(() -> finished(login));
        assertTrue(AuthStorage.isLogged(login));
        assertEquals(EMAIL, AuthStorage.getEmail(login));
        assertTrue(AuthStorage.getCustomerId(login) > 0);
        assertFalse(AuthStorage.getAuthToken(login).isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = openLogin(EMAIL, "wrong-password");
        login.findViewById(R.id.login_button).performClick();
        await(() -> showing(login, "Authentication failed"));
        assertFalse(login.isFinishing());
        assertFalse(AuthStorage.isLogged(login));
    }

    @Test
    public void forgotPasswordHidesThePasswordAndRequestsTheReset() throws Exception {
        LoginActivity login = openLogin(EMAIL, "");
        login.findViewById(R.id.forgot_link).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, login.findViewById(R.id.password_area).getVisibility());
        login.findViewById(R.id.login_button).performClick();
        await(() -> showing(login, "A link to reset your password has been sent to " + EMAIL));
    }

    @Test
    public void signUpCreatesTheAccountAndLogsIn() throws Exception {
        LoginActivity login = openLogin("", "");
        login.findViewById(R.id.signup_link).performClick();
        SignUpActivity signUp = next(login, SignUpActivity.class);
        type(signUp, R.id.input_layout_name, "Ann");
        type(signUp, R.id.layout_message, "Smith");
        type(signUp, R.id.input_name, "ann@example.com");
        type(signUp, R.id.input_email, "secret1");
        signUp.findViewById(R.id.profile_action).performClick();
        await(() -> finished(signUp));
        assertEquals(Activity.RESULT_OK, shadowOf(signUp).getResultCode());
        assertTrue(AuthStorage.isLogged(signUp));
        assertEquals("ann@example.com", AuthStorage.getEmail(signUp));
    }

    @Test
    public void profileEditSavesTheCustomer() throws Exception {
        logIn();
        host.getNavigator().openProfile();
        ProfileActivity profile = next(host, ProfileActivity.class);
        RecyclerView menu = profile.findViewById(R.id.recycler_view);
        await(() -> rows(menu, 7));
        row(menu, 0).performClick();
        SignUpActivity edit = next(profile, SignUpActivity.class);
        EditText lastName = edit.findViewById(R.id.layout_message);
        await(() -> "Doe".equals(lastName.getText().toString()) ? true : null);
        assertEquals(View.GONE, edit.findViewById(R.id.input_layout_email).getVisibility());
        lastName.setText("Roe");
        edit.findViewById(R.id.profile_action).performClick();
        await(() -> finished(edit));
        AtomicReference<JsonObject> customer = new AtomicReference<>();
        ShopRepository.getCustomer(host, customer::set);
        assertEquals("Roe", await(customer::get).get("lastname").getAsString());
        assertEquals("John", customer.get().get("firstname").getAsString());
    }

    @Test
    public void addressIsCreatedEditedAndDeleted() throws Exception {
        logIn();
        host.getNavigator().openAddressList();
        AddressesListActivity list = next(host, AddressesListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        await(() -> rows(rows, 1));

        // create: the country comes from the picker
        list.findViewById(R.id.add_button).performClick();
        Intent create = shadowOf(list).getNextStartedActivity();
        AddressActivity form = Robolectric.buildActivity(AddressActivity.class, create).setup().get();
        type(form, R.id.aliasEditText, "Office");
        type(form, R.id.firstNameEditText, "John");
        type(form, R.id.lastNameEditText, "Doe");
        type(form, R.id.address1EditText, "Via Verdi 3");
        type(form, R.id.extraValueDropdownView, "20122");
        type(form, R.id.cityEditText, "Milano");
        form.findViewById(R.id.country_button).performClick();
        AlertDialog countries = await(AccountTest::shownDialog);
        shadowOf(countries).clickOnItem(1); // France, Italy, United States
        shadowOf(form).clickMenuItem(R.id.save_button);
        await(() -> finished(form));
        shadowOf(list).receiveResult(create, Activity.RESULT_OK, null);
        await(() -> rows(rows, 2));
        Address office = DatabaseHelper.getInstance().getFacets().get(1);
        assertEquals("Via Verdi 3", office.getAddress1());
        assertEquals(10, office.getIdCountry());

        // edit: a tap opens the stored address in the form
        ((ViewGroup) row(rows, 1)).getChildAt(0).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        AddressActivity editForm = Robolectric.buildActivity(AddressActivity.class, edit).setup().get();
        EditText city = editForm.findViewById(R.id.cityEditText);
        await(() -> "Milano".equals(city.getText().toString()) ? true : null);
        city.setText("Torino");
        type(editForm, R.id.extraValueDropdownView, "10121");
        shadowOf(editForm).clickMenuItem(R.id.save_button);
        await(() -> finished(editForm));
        shadowOf(list).receiveResult(edit, Activity.RESULT_OK, null);
        await(() -> DatabaseHelper.getInstance().getFacets().size() == 2
                && "Torino".equals(DatabaseHelper.getInstance().getFacets().get(1).getCity()) ? true : null);

        // delete: a long press asks first
        ((ViewGroup) row(rows, 1)).getChildAt(0).performLongClick();
        AlertDialog confirm = await(AccountTest::shownDialog);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> rows(rows, 1));
        assertEquals("Home", DatabaseHelper.getInstance().getFacets().get(0).getAlias());
    }

    @Test
    public void pickingAnAddressForCheckoutReturnsItsId() throws Exception {
        logIn();
        host.getNavigator().openAddresses(true, false);
        AddressesListActivity list = next(host, AddressesListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        await(() -> rows(rows, 1));
        ((ViewGroup) row(rows, 0)).getChildAt(0).performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals(1, shadowOf(list).getResultIntent().getIntExtra(Navigator.ID_KEY, 0));
        assertTrue(shadowOf(list).getResultIntent().getBooleanExtra(Navigator.SHIPPING_KEY, false));
    }

    @Test
    public void editPasswordChangesTheLogin() throws Exception {
        logIn();
        host.getNavigator().openEditPassword();
        EditPasswordActivity screen = next(host, EditPasswordActivity.class);
        type(screen, R.id.old_password, PASSWORD);
        type(screen, R.id.new_password, "new-secret");
        type(screen, R.id.new_password_retry, "new-secret");
        screen.findViewById(R.id.save_button).performClick();
        await(() -> finished(screen));
        assertEquals("new-secret", AuthStorage.getPassword(screen));
        AtomicReference<ApiResult<Boolean>> result = new AtomicReference<>();
        ShopRepository.login(host, EMAIL, "new-secret", result::set);
        assertTrue(await(result::get).getResult());
    }

    @Test
    public void orderHistoryListsOrdersAndDetailShowsLines() throws Exception {
        String reference = placeOrder();
        logIn();
        host.getNavigator().openOrdersHistory();
        OrdersHistoryActivity history = next(host, OrdersHistoryActivity.class);
        RecyclerView orders = history.findViewById(R.id.recycler_view);
        await(() -> rows(orders, 1));
        row(orders, 0).performClick();
        OrdersHistoryDetailActivity detail = next(history, OrdersHistoryDetailActivity.class);
        RecyclerView lines = detail.findViewById(R.id.recycler_view);
        await(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() > 0 ? true : null);
        TextView line = (TextView) ((ViewGroup) row(lines, 0)).getChildAt(0);
        assertTrue(line.getText().toString(), line.getText().toString().startsWith("2 x "));
        assertTrue(detail.getTitle().toString().endsWith(reference));

        // reorder puts the products in the cart again
        detail.findViewById(R.id.reorder_button).performClick();
        await(() -> showing(detail, detail.getString(R.string.reorder_done)));
    }

    @Test
    public void pickingAnOrderForCustomerServiceReturnsItsId() throws Exception {
        placeOrder();
        logIn();
        host.getNavigator().openOrdersHistory(true);
        OrdersHistoryActivity history = next(host, OrdersHistoryActivity.class);
        RecyclerView orders = history.findViewById(R.id.recycler_view);
        await(() -> rows(orders, 1));
        row(orders, 0).performClick();
        assertTrue(history.isFinishing());
        assertTrue(shadowOf(history).getResultIntent().getIntExtra("id_order", 0) > 0);
    }

    @Test
    public void gdprExportWritesTheFile() throws Exception {
        logIn();
        host.getNavigator().openProfile();
        ProfileActivity profile = next(host, ProfileActivity.class);
        RecyclerView menu = profile.findViewById(R.id.recycler_view);
        await(() -> rows(menu, 7));
        File file = new File(StoragePaths.getPdfDir(profile), "gdpr.pdf");
        file.delete();
        row(menu, 5).performClick();
        await(() -> showing(profile, profile.getString(R.string.gdpr_export_done)));
        assertTrue(file.length() > 0);
    }

    @Test
    public void logoutDropsTheSession() throws Exception {
        logIn();
        host.getNavigator().openProfile();
        ProfileActivity profile = next(host, ProfileActivity.class);
        RecyclerView menu = profile.findViewById(R.id.recycler_view);
        await(() -> rows(menu, 7));
        row(menu, 6).performClick();
        assertTrue(profile.isFinishing());
        assertFalse(AuthStorage.isLogged(profile));
    }

    // ---- rules

    @Test
    public void addressFormChecksRequiredFieldsAndTheCountrysPostcodeFormat() {
        AddressFormFields fields = ConfigStorage.getSettings(host).getAddressFields();
        Country italy = new Country();
        italy.setNeedZipCodeValue(true);
        italy.setZipCodeFormatValue("NNNNN");
        italy.setIsoCodeValue("IT");
        assertTrue(FormValidator.validateAddressForm(host, fields, "John", "Doe", "Via Dante 1", "", "Milano", "20121", "", "", "", "", "", italy, null, ""));
        // the shop's fields require first name and city
        assertFalse(FormValidator.validateAddressForm(host, fields, "", "Doe", "Via Dante 1", "", "Milano", "20121", "", "", "", "", "", italy, null, ""));
        assertFalse(FormValidator.validateAddressForm(host, fields, "John", "Doe", "Via Dante 1", "", "", "20121", "", "", "", "", "", italy, null, ""));
    }

    @Test
    public void postcodeFormatRuleAppliesWhenTheCountryIsRequired() {
        AddressFieldData country = new Gson().fromJson("{\"field\":\"Country:name\",\"label\":\"Country\",\"required\":true}", AddressFieldData.class);
        AddressFieldData postcode = new Gson().fromJson("{\"field\":\"postcode\",\"label\":\"Zip\",\"required\":true}", AddressFieldData.class);
        AddressFormFields fields = new AddressFormFields(java.util.Arrays.asList(country, postcode));
        Country netherlands = new Country();
        netherlands.setNeedZipCodeValue(true);
        netherlands.setZipCodeFormatValue("NNNN LL");
        netherlands.setIsoCodeValue("NL");
        assertTrue(FormValidator.validateAddressForm(host, fields, "", "", "", "", "", "1234 AB", "", "", "", "", "", netherlands, null, ""));
        assertTrue(FormValidator.validateAddressForm(host, fields, "", "", "", "", "", "1234AB", "", "", "", "", "", netherlands, null, ""));
        assertFalse(FormValidator.validateAddressForm(host, fields, "", "", "", "", "", "12345", "", "", "", "", "", netherlands, null, ""));
        // a required country that is not chosen fails
        assertFalse(FormValidator.validateAddressForm(host, fields, "", "", "", "", "", "1234 AB", "", "", "", "", "", null, null, ""));
    }

    @Test
    public void passwordFormNeedsFiveCharactersAndTheSameNewPasswordTwice() {
        EditText old = new EditText(host);
        EditText fresh = new EditText(host);
        EditText again = new EditText(host);
        old.setText("123456789");
        fresh.setText("abcde");
        again.setText("abcde");
        assertTrue(FormValidator.validatePasswordForm(host, old, fresh, again));
        again.setText("abcdf");
        assertFalse(FormValidator.validatePasswordForm(host, old, fresh, again));
        fresh.setText("abcd");
        again.setText("abcd");
        assertFalse(FormValidator.validatePasswordForm(host, old, fresh, again));
    }

    @Test
    public void loginWithAnInvalidEmailSendsNothing() throws Exception {
        LoginActivity login = openLogin("not-an-email", PASSWORD);
        login.findViewById(R.id.login_button).performClick();
        await(() -> showing(login, login.getString(R.string.invalid_email)));
        assertFalse(AuthStorage.isLogged(login));
    }

    @Test
    public void signUpRejectsAShortPasswordAndATakenEmail() throws Exception {
        host.getNavigator().openSignUp(null, false);
        SignUpActivity signUp = next(host, SignUpActivity.class);
        type(signUp, R.id.input_layout_name, "Ann");
        type(signUp, R.id.layout_message, "Smith");
        type(signUp, R.id.input_name, EMAIL);
        type(signUp, R.id.input_email, "abc");
        signUp.findViewById(R.id.profile_action).performClick();
        await(() -> showing(signUp, signUp.getString(R.string.password_too_short)));
        type(signUp, R.id.input_email, "secret1");
        signUp.findViewById(R.id.profile_action).performClick();
        await(() -> showing(signUp, "An account using this email address has already been registered."));
        assertFalse(signUp.isFinishing());
    }
}
