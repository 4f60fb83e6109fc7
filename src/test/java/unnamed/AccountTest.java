/*
 * Drives the account screens through their own buttons and texts, each job starting from a
 * launcher that profileTab builds afresh. The helpers build on each other: profileTab opens the
 * tab, loginScreen and login reach and fill LoginActivity, and profile logs in with the seeded
 * account and opens the profile. addressBook and order then go one screen deeper. Waits go through
 * the superclass's await, and server state is read back through repository callbacks stored in an
 * AtomicReference. The last tests call FormValidator directly, without screens.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cynenix.mrshop.MrShopApplication;
import com.cynenix.mrshop.base.view.MainActivity;
import com.cynenix.mrshop.login.view.LoginActivity;
import com.cynenix.mrshop.login.view.SignUpActivity;
import com.cynenix.mrshop.profile.AddressActivity;
import com.cynenix.mrshop.profile.AddressesListActivity;
import com.cynenix.mrshop.profile.EditPasswordActivity;
import com.cynenix.mrshop.profile.OrdersHistoryActivity;
import com.cynenix.mrshop.profile.OrdersHistoryDetailActivity;
import com.cynenix.mrshop.profile.ProfileActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The account jobs, tapped as a user does from the launcher's profile tab: login (e-mail, social,
 * password reset), sign-up, profile, password, address book, orders, data export and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends ShopSessionTest {

    /**
     * These are the seeded account's credentials: logging in with them gives customer id 1, and
     * its address book already holds one address.
     */
    private static final String EMAIL = "pub@example.com";
    private static final String PASSWORD = "123456789";

    /** The launcher, with its profile tab tapped */
    private static MainActivity profileTab() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Ui.idle();
        // The sidebar is taken as the last child of the fragment container's parent, so this
        // relies on nothing being added after it in that layout.
        ViewGroup shell = (ViewGroup) launcher.findViewById(R.id.main_fragment_container).getParent();
        Ui.tap(((SidebarBinding) ViewDataBinding.getBinding(shell.getChildAt(shell.getChildCount() - 1))).buttonSettings);
        return launcher;
    }

    private static LoginActivity loginScreen() {
        MainActivity launcher = profileTab();
        Ui.tap(launcher, "Login");
        return next(launcher, LoginActivity.class);
    }


    /**
     * The lambda returns null rather than false while the text is missing, because await keeps
     * polling until its supplier gives a non-null value.
     */
    private static void waitFor(Activity activity, String text) throws InterruptedException {
        await(() -> Ui.shows(activity, text) ? true : null);
    }

    private static void waitForFinish(Activity activity) throws InterruptedException {
        await(() -> activity.isFinishing() ? true : null);
    }


    /** Taps a row of the list in the dialog shown last, once the list has come */
    private static void tapInList(String text) throws InterruptedException {
        // Waits for a dialog to exist and for its laid-out window to hold the row, since the list
        // may fill after the dialog opens.
        await(() -> ShadowDialog.getLatestDialog() != null && Ui.find(Ui.layOut(ShadowDialog.getLatestDialog().getWindow().getDecorView()), text) != null ? true : null);
        Ui.tapInDialog(text);
    }

    /** Ui.tap's checks, then a long press on the row that shows the text */
    private static void longPress(Activity activity, String text) {
        View view = Ui.find(Ui.layOut(activity), text);
        assertNotNull("no \"" + text + "\" is shown", view);
        // Climbs from the view showing the text to the nearest long-clickable ancestor, the row
        // that takes the press.
        while (!view.isLongClickable()) {
            view = (View) view.getParent();
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float dp = view.getResources().getDisplayMetrics().density;
        // The row must be at least 24 dp each way and lie wholly inside the window vertically. At
        // density 2.0 that is 48 px, so a row at y 100 with height 48 needs a root at least 148 px
        // tall.
        assertTrue(text + " cannot be pressed", view.getWidth() >= 24 * dp && view.getHeight() >= 24 * dp
                && at[1] >= 0 && at[1] + view.getHeight() <= view.getRootView().getHeight());
        // performLongClick returns true only when a listener handled the press.
        assertTrue(view.performLongClick());
        Ui.idle();
    }

    /**
     * Returns right after tapping Confirm; each caller waits for the outcome it expects, either
     * the screen finishing or an error text.
     */
    private LoginActivity login(String email, String password) {
        LoginActivity login = loginScreen();
        type(login, R.id.email, email);
        type(login, R.id.pw, password);
        Ui.tap(login, "Confirm");
        return login;
    }

    private ProfileActivity profile() throws InterruptedException {
        // The login screen must finish first. Then a new launcher is built, and its profile tab
        // offers My account rather than Login.
        waitForFinish(login(EMAIL, PASSWORD));
        MainActivity launcher = profileTab();
        Ui.tap(launcher, "My account");
        ProfileActivity profile = next(launcher, ProfileActivity.class);
        // Waiting for Log out ensures the profile's rows are shown before callers tap them.
        waitFor(profile, "Log out");
        return profile;
    }

    private AddressesListActivity addressBook() throws InterruptedException {
        ProfileActivity profile = profile();
        Ui.tap(profile, "My addresses");
        AddressesListActivity list = next(profile, AddressesListActivity.class);
        // This is the seeded customer's address, so seeing it means the list has loaded.
        waitFor(list, "Via Dante 10");
        return list;
    }

    /**
     * Fills the form with a fixed name and city and picks the country, plus the state when one is
     * given. It then saves, lets returnTo bring the list back once the form is done, and waits
     * until the list shows the street.
     */
    private void addAddress(AddressesListActivity list, String street, String postcode, String country, String state) throws InterruptedException {
        Ui.tap(list, "Add an address");
        AddressActivity form = next(list, AddressActivity.class);
        type(form, R.id.firstNameEditText, "John");
        type(form, R.id.lastNameEditText, "Doe");
        type(form, R.id.address1EditText, street);
        type(form, R.id.extraValueDropdownView, postcode);
        type(form, R.id.cityEditText, "Springfield");
        Ui.tap(form, "Choose a country");
        tapInList(country);
        // A null state skips the state picker, as the Italian address does.
        if (state != null) {
            Ui.tap(form, "Choose a state");
            tapInList(state);
        }
        Ui.tap(form, "Save");
        returnTo(list, form);
        waitFor(list, street);
    }

    private OrdersHistoryDetailActivity order() throws InterruptedException {
        ProfileActivity profile = profile();
        Ui.tap(profile, "My orders");
        OrdersHistoryActivity history = next(profile, OrdersHistoryActivity.class);
        // This is the seeded customer's order, and Shipped marks its detail as loaded.
        waitFor(history, "Order QHNWKTLPE");
        Ui.tap(history, "Order QHNWKTLPE");
        OrdersHistoryDetailActivity detail = next(history, OrdersHistoryDetailActivity.class);
        waitFor(detail, "Shipped");
        return detail;
    }

    // ---- jobs

    @Test
    public void logInByEmail() throws Exception {
        LoginActivity login = login(EMAIL, PASSWORD);
        waitForFinish(login);
        assertTrue(AuthStorage.isLogged(login));
        assertEquals(EMAIL, AuthStorage.getEmail(login));
        // The server gives this seeded account customer id 1.
        assertEquals(1, AuthStorage.getCustomerId(login));
    }

    @Test
    public void googleButtonWithNobodySignedInSaysSo() throws Exception {
        LoginActivity login = loginScreen();
        Ui.tap(login, "Sign in with Google");
        // With no Google account signed in, the screen shows this message and stays logged out.
        waitFor(login, "This sign-in service is not available");
        assertFalse(AuthStorage.isLogged(login));
    }

    @Test
    public void signUp() throws Exception {
        LoginActivity login = loginScreen();
        // The superclass's signUp is finished by the time it returns, so the login screen is
        // already finishing and the new account is stored as logged in.
        signUp(login, "Smith");
        assertTrue(login.isFinishing());
        assertTrue(AuthStorage.isLogged(login));
        assertEquals("ann@example.com", AuthStorage.getEmail(login));
    }

    @Test
    public void editTheProfile() throws Exception {
        ProfileActivity profile = profile();
        // The header row shows the name and e-mail on two lines, so its text is matched whole.
        Ui.tap(profile, "John Doe\n" + EMAIL);
        // Editing the profile reuses SignUpActivity, prefilled with the current last name that the
        // wait below looks for.
        SignUpActivity edit = next(profile, SignUpActivity.class);
        waitFor(edit, "Doe");
        // On this screen the field with id layout_message holds the last name.
        type(edit, R.id.layout_message, "Roe");
        Ui.tap(edit, "Save");
        waitForFinish(edit);
        AtomicReference<JsonObject> customer = new AtomicReference<>();
        // The change is checked on the server, not on the screen: getCustomer's callback fills the
        // reference, and await polls until it is set.
        ShopRepository.getCustomer(host, customer::set);
        assertEquals("Roe", await(customer::get).get("lastname").getAsString());
    }

    @Test
    public void changeThePassword() throws Exception {
        ProfileActivity profile = profile();
        Ui.tap(profile, "Change password");
        EditPasswordActivity screen = next(profile, EditPasswordActivity.class);
        type(screen, R.id.old_password, PASSWORD);
        type(screen, R.id.new_password, "new-secret");
        type(screen, R.id.new_password_retry, "new-secret");
        Ui.tap(screen, "Save");
        waitForFinish(screen);
        // Both the stored password and a fresh server login with the new one must reflect the
        // change.
        assertEquals("new-secret", AuthStorage.getPassword(screen));
        AtomicReference<ApiResult<Boolean>> login = new AtomicReference<>();
        ShopRepository.login(host, EMAIL, "new-secret", login::set);
        assertTrue(await(login::get).getResult());
    }

    @Test
    public void addTwoAddressesWithTheirCountries() throws Exception {
        AddressesListActivity list = addressBook();
        addAddress(list, "Via Verdi 3", "20122", "Italy", null);
        addAddress(list, "Main Street 5", "73301", "United States", "Texas");
        // The United States address shows its postcode and state on one line.
        assertTrue(Ui.shows(list, "73301 Texas"));
        // Three rows: the seeded address plus the two just added.
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void editAndDeleteAnAddress() throws Exception {
        AddressesListActivity list = addressBook();
        addAddress(list, "Via Verdi 3", "20122", "Italy", null);
        Ui.tap(list, "Via Verdi 3");
        AddressActivity form = next(list, AddressActivity.class);
        waitFor(form, "Italy");
        type(form, R.id.cityEditText, "Torino");
        Ui.tap(form, "Save");
        returnTo(list, form);
        waitFor(list, "Torino");

        // The seeded address is the one removed, and the one added above must remain.
        longPress(list, "Via Dante 10");
        Ui.tapInDialog("Confirm");
        // This wait is inverted: null while the row is still shown, true once it is gone.
        await(() -> Ui.shows(list, "Via Dante 10") ? null : true);
        assertTrue(Ui.shows(list, "Via Verdi 3"));
    }

    @Test
    public void openAnOrderAndItsTrackingLink() throws Exception {
        OrdersHistoryDetailActivity detail = order();
        assertTrue(Ui.shows(detail, "Carrier: Courier"));
        // The delivery block starts with the name and the street on separate lines, so only its
        // start is matched.
        assertTrue(Ui.texts(Ui.layOut(detail)).stream().anyMatch(text -> text.startsWith("John Doe\nVia Dante 10")));
        Ui.tap(detail, "Track the shipment");
        // getNextStartedActivity takes the intent the tap started, and the tracking link leaves
        // the app as an ACTION_VIEW intent carrying the carrier's URL.
        Intent browser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://courier.example/track?code=CR123456789IT", browser.getDataString());
    }

    @Test
    public void reorder() throws Exception {
        OrdersHistoryDetailActivity detail = order();
        Ui.tap(detail, "Order again");
        waitFor(detail, "The products have been added to the cart");
    }

    @Test
    public void exportTheData() throws Exception {
        ProfileActivity profile = profile();
        File file = new File(StoragePaths.getPdfDir(profile), "gdpr.pdf");
        // Any earlier file is deleted, so the read below can only pass on a file this export
        // wrote.
        file.delete();
        Ui.tap(profile, "Export my data");
        waitFor(profile, "Your data has been saved");
        // ISO-8859-1 maps each byte to one char, so binary content decodes without error and the
        // %PDF header can be compared.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    @Test
    public void logOut() throws Exception {
        ProfileActivity profile = profile();
        Ui.tap(profile, "Log out");
        // Logging out finishes the profile at once, with no wait, and starts the app's main
        // activity class.
        assertTrue(profile.isFinishing());
        assertFalse(AuthStorage.isLogged(profile));
        assertEquals(MrShopApplication.getMainActivityClass().getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    // ---- rules

    @Test
    public void googleButtonLogsInTheAccountLinkedToTheSignedInUser() throws Exception {
        // The signed-in account is set through a static method, so it is reset in finally to keep
        // it out of other tests.
        GoogleSignInHelper.setLastSignedInAccount(new GoogleSignInAccount("id-token"));
        try {
            LoginActivity login = loginScreen();
            Ui.tap(login, "Sign in with Google");
            waitForFinish(login);
            assertEquals("Google", AuthStorage.getProvider(login));
            // The Google account links to customer 2, unlike the e-mail login's customer 1.
            assertEquals(2, AuthStorage.getCustomerId(login));
        } finally {
            GoogleSignInHelper.setLastSignedInAccount(null);
        }
    }

    @Test
    public void loginChecksTheEmailThenShowsTheServersAnswer() throws Exception {
        // A malformed address is refused with a message. The same screen then gets a valid e-mail
        // with a wrong password, and the server's refusal is shown.
        LoginActivity login = login("not-an-email", PASSWORD);
        waitFor(login, "Please enter a valid e-mail address");
        type(login, R.id.email, EMAIL);
        type(login, R.id.pw, "wrong-password");
        Ui.tap(login, "Confirm");
        waitFor(login, "Authentication failed");
        assertFalse(AuthStorage.isLogged(login));
    }

    @Test
    public void forgotPasswordRequestsTheReset() throws Exception {
        LoginActivity login = loginScreen();
        type(login, R.id.email, EMAIL);
        Ui.tap(login, "Forgot your password?");
        // In reset mode the password field is hidden, and Confirm requests the reset for the typed
        // e-mail.
        assertFalse(login.findViewById(R.id.pw).isShown());
        Ui.tap(login, "Confirm");
        waitFor(login, "A link to reset your password has been sent to " + EMAIL);
    }

    @Test
    public void signUpRejectsAShortPasswordAndATakenEmail() throws Exception {
        LoginActivity login = loginScreen();
        Ui.tap(login, "Create an account");
        SignUpActivity signUp = next(login, SignUpActivity.class);
        // The values go by id: the first name into input_layout_name, the last name into
        // layout_message, the e-mail into input_name and the password into input_email.
        type(signUp, R.id.input_layout_name, "Ann");
        type(signUp, R.id.layout_message, "Smith");
        type(signUp, R.id.input_name, EMAIL);
        type(signUp, R.id.input_email, "abc");
        Ui.tap(signUp.findViewById(R.id.profile_action));
        // abc has 3 characters, under the 5 required. The retry with secret1 has 7 and passes that
        // rule, so the only error left is the e-mail already in use.
        waitFor(signUp, "The password must have at least 5 characters");
        type(signUp, R.id.input_email, "secret1");
        Ui.tap(signUp.findViewById(R.id.profile_action));
        waitFor(signUp, "An account using this email address has already been registered.");
        assertFalse(signUp.isFinishing());
    }

    @Test
    public void addressFormNeedsTheStateOfACountryWithStates() throws Exception {
        AddressesListActivity list = addressBook();
        Ui.tap(list, "Add an address");
        AddressActivity form = next(list, AddressActivity.class);
        type(form, R.id.firstNameEditText, "John");
        type(form, R.id.lastNameEditText, "Doe");
        type(form, R.id.address1EditText, "Main Street 5");
        type(form, R.id.extraValueDropdownView, "73301");
        type(form, R.id.cityEditText, "Austin");
        Ui.tap(form, "Save");
        // Saving with no country lists Country as the field to check. Once the United States is
        // chosen, State is listed instead, and the form stays open.
        assertTrue(Ui.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Please check these fields:\nCountry"));
        Ui.tapInDialog("Close");
        Ui.tap(form, "Choose a country");
        tapInList("United States");
        Ui.tap(form, "Save");
        assertTrue(Ui.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Please check these fields:\nState"));
        assertFalse(form.isFinishing());
    }

    @Test
    public void postcodeFormatRuleAppliesWhenTheCountryIsRequired() {
        // Only two fields, both required, are described to the form, parsed from JSON with Gson.
        AddressFieldData country = new Gson().fromJson("{\"field\":\"Country:name\",\"label\":\"Country\",\"required\":true}", AddressFieldData.class);
        AddressFieldData postcode = new Gson().fromJson("{\"field\":\"postcode\",\"label\":\"Zip\",\"required\":true}", AddressFieldData.class);
        AddressFormFields fields = new AddressFormFields(Arrays.asList(country, postcode));
        Country netherlands = new Country();
        netherlands.setNeedZipCodeValue(true);
        netherlands.setZipCodeFormatValue("NNNN LL");
        netherlands.setIsoCodeValue("NL");
        // Every other argument is empty. Under the Netherlands rule, 1234 AB passes with or
        // without the space, and 12345 fails.
        assertTrue(FormValidator.validateAddressForm(host, fields, "", "", "", "", "", "1234 AB", "", "", "", "", "", netherlands, null, ""));
        assertTrue(FormValidator.validateAddressForm(host, fields, "", "", "", "", "", "1234AB", "", "", "", "", "", netherlands, null, ""));
        assertFalse(FormValidator.validateAddressForm(host, fields, "", "", "", "", "", "12345", "", "", "", "", "", netherlands, null, ""));
    }

    @Test
    public void passwordFormNeedsFiveCharactersAndTheSameNewPasswordTwice() {
        EditText old = new EditText(host);
        EditText fresh = new EditText(host);
        EditText again = new EditText(host);
        old.setText(PASSWORD);
        fresh.setText("abcde");
        again.setText("abcde");
        // abcde has 5 characters and matches its retype, so it passes. A different retype, or a
        // 4-character password typed twice, fails.
        assertTrue(FormValidator.validatePasswordForm(host, old, fresh, again));
        again.setText("abcdf");
        assertFalse(FormValidator.validatePasswordForm(host, old, fresh, again));
        fresh.setText("abcd");
        again.setText("abcd");
        assertFalse(FormValidator.validatePasswordForm(host, old, fresh, again));
    }
}
