/*
 * Robolectric UI tests for the launcher's info tab and the screens it leads to: stores, follow us,
 * CMS pages, customer service, notifications, settings, languages and credits. Most tests build
 * the launcher, tap a row by its text and check the intent that the tap started: the class name
 * for an explicit intent, or the action plus data for an implicit one. Tests that need a logged-in
 * user or an existing order call the shop API directly over HTTP, using the seeded customer's
 * credentials. The base class provides host, server, await, next and type. Tests that load data
 * from the server poll await with lambdas that return null until the data has appeared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.webkit.WebView;
import android.widget.EditText;

import com.cynenix.mrshop.SiteActivity;
import com.cynenix.mrshop.base.view.MainActivity;
import com.cynenix.mrshop.dettaglio.view.ProductDetailActivity;
import com.cynenix.mrshop.informazioni.ContactsActivity;
import com.cynenix.mrshop.informazioni.FollowUsActivity;
import com.cynenix.mrshop.login.view.LoginActivity;
import com.cynenix.mrshop.notification.NotificationsActivity;
import com.cynenix.mrshop.products.view.ProductsActivity;
import com.cynenix.mrshop.profile.OrdersHistoryActivity;
import com.cynenix.mrshop.profile.OrdersHistoryDetailActivity;
import com.cynenix.mrshop.profile.ProfileActivity;
import com.cynenix.mrshop.settings.view.CreditsActivity;
import com.cynenix.mrshop.settings.view.CustomerServiceActivity;
import com.cynenix.mrshop.settings.view.LanguagesActivity;
import com.cynenix.mrshop.settings.view.SettingsActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** The info tab and its screens: stores, follow us, customer service, CMS pages, notifications, settings, credits. */
@RunWith(RobolectricTestRunner.class)
public class InfoTest extends ShopSessionTest {

    /**
     * Credentials of the customer seeded on the server. logIn and placeOrder both use them, so an
     * order placed here belongs to the user who later logs in.
     */
    private static final String EMAIL = "pub@example.com";
    private static final String PASSWORD = "123456789";

    /** The launcher with its info tab tapped */
    private static MainActivity infoTab() {
        // A MAIN/LAUNCHER intent starts the launcher the way the home screen would, and setup
        // takes it through to resumed before the UI is idled.
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Ui.idle();
        // The sidebar is found as the last child of the parent of the fragment container, and its
        // binding is cast to SidebarBinding. Reordering those children in the layout breaks this
        // lookup.
        android.view.ViewGroup shell = (android.view.ViewGroup) launcher.findViewById(R.id.main_fragment_container).getParent();
        Ui.tap(((SidebarBinding) android.databinding.ViewDataBinding.getBinding(shell.getChildAt(shell.getChildCount() - 1))).buttonSettings);
        return launcher;
    }

    /** The screen that the launcher's toolbar item opens */
    private static <A extends Activity> A fromToolbar(String item, Class<A> type) {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Ui.idle();
        Ui.tapMenu(launcher, item);
        return next(launcher, type);
    }

    /** Taps the text and returns the intent the tap started */
    private static Intent tapOpens(Activity from, String text) {
        Ui.tap(from, text);
        // getNextStartedActivity removes the intent from the shadow's queue. Each tap is therefore
        // read exactly once, and later taps on the same activity return their own intents.
        return shadowOf(from).getNextStartedActivity();
    }

    private static <A extends Activity> A tapNext(Activity from, String text, Class<A> type) {
        Ui.tap(from, text);
        return next(from, type);
    }

    private static String opened(Intent intent) {
        // For example, a tap on Website gives "android.intent.action.VIEW" followed by a space and
        // the URL. This is the form the implicit-intent checks compare against.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getDataString();
    }

    private void logIn() throws InterruptedException {
        AtomicReference<ApiResult<Boolean>> result = new AtomicReference<>();
        // The callback stores the ApiResult in an AtomicReference, so a value set on another
        // thread is visible to the test thread.
        ShopRepository.login(host, EMAIL, PASSWORD, result::set);
        assertTrue(await(result::get).getResult());
    }

    /** An order of the seeded customer, placed on the server directly (bank wire); gives its reference */
    private String placeOrder() throws Exception {
        String api = host.getString(R.string.api_rest_url) + "/client_mrshop";
        // The token from the auth/login response is passed as auth_token on the cart calls that
        // follow.
        String token = call("GET", api + "/auth/login?username=" + EMAIL + "&password=" + PASSWORD, null).get("token").getAsString();
        // Adds two of product 3 to the customer's server cart. Paying by bank wire then places the
        // order, and the response gives its reference.
        call("POST", api + "/cart?auth_token=" + token, "{\"id_product\":3,\"quantity\":2}");
        return call("POST", api + "/cart/init_payment?auth_token=" + token, "{\"payment_method\":\"bankwire\"}").get("reference").getAsString();
    }

    /**
     * Sends a request and returns the JSON object in the reply. A body is written only when one is
     * given, as UTF-8 JSON, and try-with-resources closes the stream before the response code is
     * read. Any status other than 200 fails the test before any parsing happens.
     */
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
        return JsonParser.parseReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }


    // ---- the info tab

    @Test
    public void infoTabRowsOpenTheirScreens() {
        MainActivity info = infoTab();
        assertEquals(LoginActivity.class.getName(), opened(tapOpens(info, "Login")));
        assertEquals(ContactsActivity.class.getName(), opened(tapOpens(info, "Stores")));
        assertEquals(CustomerServiceActivity.class.getName(), opened(tapOpens(info, "Customer service")));
        assertEquals(FollowUsActivity.class.getName(), opened(tapOpens(info, "Follow us")));
        // The three pages are expected to carry idPagina 1, 2 and 3 in this order. Because the
        // default is 0, a missing extra fails the check.
        String[] pages = {"About us", "Terms and conditions", "Privacy"};
        for (int i = 0; i < pages.length; i++) {
            Intent page = tapOpens(info, pages[i]);
            assertEquals(SiteActivity.class.getName(), opened(page));
            assertEquals(i + 1, page.getIntExtra("idPagina", 0));
        }
    }

    @Test
    public void infoTabOpensTheProfileOfALoggedInUser() throws Exception {
        // Logging in before the launcher is built makes the row read "My account", and that row
        // opens the profile instead of login.
        logIn();
        assertEquals(ProfileActivity.class.getName(), opened(tapOpens(infoTab(), "My account")));
    }

    @Test
    public void storesShowTheServersStoresUnderTheToolbar() throws Exception {
        ContactsActivity stores = tapNext(infoTab(), "Stores", ContactsActivity.class);
        // Stores arrive from the server, so the lambda returns null until a laid-out text starting
        // with "Centre store" exists. Name, street and city are joined by newlines in one view.
        String text = await(() -> Ui.texts(Ui.layOut(stores)).stream().filter(t -> t.startsWith("Centre store")).findFirst().orElse(null));
        assertTrue(text, text.startsWith("Centre store\nVia Roma 1\n20121 Milano"));
        int[] list = new int[2];
        int[] bar = new int[2];
        Ui.find(Ui.layOut(stores), text).getLocationInWindow(list);
        stores.findViewById(R.id.toolbar).getLocationInWindow(bar);
        // Index 1 of a location is the y coordinate. The toolbar must start above the store text,
        // meaning the list is not drawn under the toolbar.
        assertTrue(bar[1] < list[1]);
    }

    @Test
    public void followUsListsOnlyTheNetworksWithAPage() {
        FollowUsActivity follow = tapNext(infoTab(), "Follow us", FollowUsActivity.class);
        // Facebook must be hidden when the server gives it no page. The Website row opens
        // shop_base_url with ACTION_VIEW.
        Ui.assertNotShown(follow, "Facebook");
        assertEquals(Intent.ACTION_VIEW + " " + follow.getString(R.string.shop_base_url), opened(tapOpens(follow, "Website")));
    }

    @Test
    public void cmsPageShowsItsText() throws Exception {
        SiteActivity site = tapNext(infoTab(), "Terms and conditions", SiteActivity.class);
        WebView web = (WebView) site.findViewById(R.id.web_view);
        // Returns null until the WebView has received data through loadDataWithBaseURL, then the
        // HTML it was given.
        String html = await(() -> shadowOf(web).getLastLoadDataWithBaseURL() == null ? null : shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertEquals("<p>Orders ship within two days.</p>", html);
        assertEquals("Terms and conditions", site.getTitle().toString());
    }

    // ---- customer service

    @Test
    public void customerServiceSendsTheMessageWithTheChosenSubjectAndOrder() throws Exception {
        // The order is placed and the user logged in before the form opens, so the order picker
        // can list it.
        String reference = placeOrder();
        logIn();
        MainActivity info = infoTab();
        Ui.tap(info, "Customer service");
        Intent started = shadowOf(info).getNextStartedActivity();
        // The form is built from the intent that the tap started. The controller is kept so the
        // form can be paused and resumed around the picker's result.
        ActivityController<CustomerServiceActivity> controller = Robolectric.buildActivity(CustomerServiceActivity.class, started).setup();
        CustomerServiceActivity form = controller.get();
        Ui.idle();
        Ui.tap(form, "Customer service");
        // Picks the Webmaster subject from the dialog that the subject row opened.
        Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Webmaster");
        // The order picker returns the order; the form resumes and loads its subjects again
        OrdersHistoryActivity picker = tapNext(form, "Order", OrdersHistoryActivity.class);
        Ui.idle();
        Ui.tap(picker, "Order " + reference);
        // Pauses the form, hands the picker's result code and intent to the form as the answer to
        // its started-for-result request, then resumes it. This is the lifecycle the form goes
        // through when the picker returns.
        controller.pause();
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        controller.resume();
        Ui.idle();
        assertTrue(Ui.shows(form, reference));
        assertTrue(Ui.shows(form, "Webmaster"));
        Ui.tap(form, "Webmaster");
        // Subjects are loaded again on resume, so this checks the dialog still lists exactly two
        // entries rather than duplicates.
        assertEquals(2, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCount());
        Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Webmaster");
        type(form, R.id.message, "Where is my parcel?");
        Ui.tap(form.getWindow().getDecorView(), "I accept the privacy policy");
        Ui.tap(form, "Send");
        // The form finishes after a successful send, so the lambda returns null until isFinishing
        // is true.
        await(() -> form.isFinishing() ? true : null);
        JsonObject sent = server.messages().get(0);
        assertEquals(EMAIL, sent.get("email").getAsString());
        // The Webmaster subject is expected to be sent as id_contact 2, along with the picked
        // order's positive id.
        assertEquals("2", sent.get("id_contact").getAsString());
        assertTrue(sent.get("id_order").getAsInt() > 0);
        assertEquals("Where is my parcel?", sent.get("message").getAsString());
    }

    @Test
    public void customerServiceRefusesWhatItCannotSend() {
        // Opened without logging in, so the e-mail field starts empty.
        CustomerServiceActivity form = tapNext(infoTab(), "Customer service", CustomerServiceActivity.class);
        Ui.idle();
        // Checks run in a fixed order: privacy consent first, then a valid e-mail, then the
        // required fields. Each tap shows only the first failing message.
        Ui.tap(form, "Send");
        assertTrue(Ui.shows(form, "Please accept the privacy policy"));
        Ui.tap(form.getWindow().getDecorView(), "I accept the privacy policy");
        Ui.tap(form, "Send");
        assertTrue(Ui.shows(form, "Please enter a valid e-mail address"));
        type(form, R.id.activity_customer_service_view_12, "guest@example.com");
        Ui.tap(form, "Send");
        assertTrue(Ui.shows(form, "Please fill in the required fields"));
        // None of the refused attempts may reach the server.
        assertTrue(server.messages().isEmpty());
    }

    // ---- notifications

    @Test
    public void notificationRowsOpenTheirTargets() throws Exception {
        NotificationsActivity notifications = fromToolbar("Notifications", NotificationsActivity.class);
        // Waits until "Read our terms" is shown before tapping any row.
        await(() -> Ui.shows(notifications, "Read our terms") ? true : null);
        Intent detail = tapOpens(notifications, "New: summer dress");
        assertEquals(ProductDetailActivity.class.getName(), opened(detail));
        // The product notification must pass its product id, 12, as idProduct.
        assertEquals(12, detail.getIntExtra("idProduct", 0));
        Intent page = tapOpens(notifications, "Read our terms");
        assertEquals(SiteActivity.class.getName(), opened(page));
        // The page notification opens page 2 through the same idPagina extra that the info tab
        // uses.
        assertEquals(2, page.getIntExtra("idPagina", 0));
        assertEquals(ProductsActivity.class.getName(), opened(tapOpens(notifications, "Summer sale: up to 30% off")));
    }

    @Test
    public void orderNotificationOpensTheOrderForALoggedInUser() throws Exception {
        String reference = placeOrder();
        logIn();
        NotificationsActivity notifications = fromToolbar("Notifications", NotificationsActivity.class);
        // A bank-wire order appears as its reference followed by ": Awaiting payment".
        String row = reference + ": Awaiting payment";
        await(() -> Ui.shows(notifications, row) ? true : null);
        Intent order = tapOpens(notifications, row);
        assertEquals(OrdersHistoryDetailActivity.class.getName(), opened(order));
        assertTrue(order.getIntExtra("idOrder", 0) > 0);
    }

    // ---- settings and credits

    private SettingsActivity settings() {
        return fromToolbar("Settings", SettingsActivity.class);
    }

    @Test
    public void settingsRowsOpenTheirScreens() {
        SettingsActivity settings = settings();
        assertEquals(LanguagesActivity.class.getName(), opened(tapOpens(settings, "Languages")));
        assertEquals(CreditsActivity.class.getName(), opened(tapOpens(settings, "Credits")));
        // Rate the app opens the Play Store page built from the app's own package name.
        assertEquals(Intent.ACTION_VIEW + " https://play.google.com/store/apps/details?id=" + settings.getPackageName(), opened(tapOpens(settings, "Rate the app")));
        // Share the app starts a wrapper intent. The actual ACTION_SEND intent with the Play Store
        // link is read from its EXTRA_INTENT.
        Intent share = tapOpens(settings, "Share the app").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + settings.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void switchingLanguageStoresItAndLoadsTheDataInIt() throws Exception {
        SettingsActivity settings = settings();
        LanguagesActivity languages = tapNext(settings, "Languages", LanguagesActivity.class);
        Ui.tap(languages, "Italiano");
        assertEquals("it", LanguageStorage.getIsoCode(languages));
        // Choosing a language sets the last product update time to 0, so products are fetched
        // again in the new language.
        assertEquals(0L, ProductsStorage.getLastProductUpdateTime(languages));
        AtomicReference<com.google.gson.JsonArray> pages = new AtomicReference<>();
        ContentRepository.loadContentPages(languages, pages::set);
        // Content pages requested after the switch must come back in Italian.
        assertEquals("Chi siamo", await(pages::get).get(0).getAsJsonObject().get("titolo").getAsString());
    }

    @Test
    public void creditsRowsOpenTheirPages() {
        CreditsActivity credits = tapNext(settings(), "Credits", CreditsActivity.class);
        // Each credits row appends its own path to developer_url.
        String site = Intent.ACTION_VIEW + " " + credits.getString(R.string.developer_url);
        assertEquals(site + "changelog", opened(tapOpens(credits, "Changelog")));
        assertEquals(site + "terms", opened(tapOpens(credits, "Terms and conditions")));
        assertEquals(site + "privacy", opened(tapOpens(credits, "Privacy policy")));
        assertEquals(site + "licenses", opened(tapOpens(credits, "Open source licenses")));
        assertEquals(site + "translators", opened(tapOpens(credits, "Translators")));
        assertEquals(site + "donate", opened(tapOpens(credits, "Donate")));
        assertEquals(site + "contributors", opened(tapOpens(credits, "Contributors")));
    }

    @Test
    public void storedLanguageWinsOverTheDeviceLanguage() {
        // With "it" stored, both the index and the code must come from storage, whatever the
        // device locale is.
        LanguageStorage.setIsoCode(host, "it");
        assertEquals(2, LanguageResolver.getLanguageIndex(host));
        assertEquals("it", LanguageResolver.getLanguageCode(host));
    }
}
