package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.cynenix.mrshop.SiteActivity;
import com.cynenix.mrshop.base.view.MainActivity;
import com.cynenix.mrshop.login.view.LoginActivity;
import com.cynenix.mrshop.dettaglio.view.ProductDetailActivity;
import com.cynenix.mrshop.informazioni.ContactsActivity;
import com.cynenix.mrshop.notification.NotificationsActivity;
import com.cynenix.mrshop.settings.view.CreditsActivity;
import com.cynenix.mrshop.settings.view.CurrencyActivity;
import com.cynenix.mrshop.settings.view.CustomerServiceActivity;
import com.cynenix.mrshop.settings.view.LanguagesActivity;
import com.cynenix.mrshop.settings.view.SettingsActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** Settings, languages, currencies, credits, customer service, notifications, CMS pages and stores. */
@RunWith(RobolectricTestRunner.class)
public class InfoTest extends ShopSessionTest {

    /** Lays the list out and gives row i */
    private static View row(RecyclerView list, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    private static void tapRow(RecyclerView list, int i) {
        row(list, i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A notification row takes the tap on its inner layout */
    private static void tapNotification(RecyclerView list, int i) {
        ((RelativeTextBinding) BindingUtil.bind(row(list, i))).rootLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The binding of a screen's layout */
    private static <T extends android.databinding.ViewDataBinding> T binding(Activity activity) {
        return BindingUtil.bind(((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static RecyclerView list(Activity activity) {
        return findList(activity.findViewById(android.R.id.content));
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The launcher with its info tab tapped */
    private static MainActivity infoTab() {
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Ui.idle();
        android.view.ViewGroup shell = (android.view.ViewGroup) launcher.findViewById(R.id.main_fragment_container).getParent();
        Ui.tap(((SidebarBinding) android.databinding.ViewDataBinding.getBinding(shell.getChildAt(shell.getChildCount() - 1))).buttonSettings);
        return launcher;
    }

    private static void opens(Activity from, String row, Class<? extends Activity> screen) {
        Ui.tap(from, row);
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void infoTabRowsOpenTheirScreens() {
        MainActivity info = infoTab();
        opens(info, "Login", LoginActivity.class);
        opens(info, "Stores", ContactsActivity.class);
        opens(info, "Customer service", CustomerServiceActivity.class);
        opens(info, "Terms and conditions", SiteActivity.class);
        Ui.assertNotShown(info, "Follow us");
    }

    @Test
    public void settingsListsRowsPerConfigAndOpensLanguages() {
        host.getNavigator().openSettings();
        SettingsActivity settings = next(host, SettingsActivity.class);
        // Two languages: the language row; one currency: no currency row; debug build: no last row
        RecyclerView rows = list(settings);
        assertEquals(3, rows.getAdapter().getItemCount());
        tapRow(rows, 0);
        next(settings, LanguagesActivity.class);
    }

    @Test
    public void switchingLanguageStoresItAndLoadsTheDataInIt() throws Exception {
        host.getNavigator().openLanguages();
        LanguagesActivity languages = next(host, LanguagesActivity.class);
        tapRow(list(languages), 1);
        assertEquals("it", LanguageStorage.getIsoCode(languages));
        assertEquals(0L, ProductsStorage.getLastProductUpdateTime(languages));
        AtomicReference<JsonArray> pages = new AtomicReference<>();
        ContentRepository.loadContentPages(languages, pages::set);
        assertEquals("Chi siamo", await(pages::get).get(0).getAsJsonObject().get("titolo").getAsString());
    }

    @Test
    public void choosingCurrencyStoresIt() {
        host.getNavigator().openCurrencies();
        CurrencyActivity currencies = next(host, CurrencyActivity.class);
        assertEquals(null, CurrencyStorage.getIsoCode(currencies));
        tapRow(list(currencies), 0);
        assertEquals("EUR", CurrencyStorage.getIsoCode(currencies));
    }

    @Test
    public void creditsRowOpensItsLink() {
        host.getNavigator().openCredits();
        CreditsActivity credits = next(host, CreditsActivity.class);
        tapRow(list(credits), 0);
        Intent browser = shadowOf(credits).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(credits.getString(R.string.developer_url) + "app-development", browser.getDataString());
    }

    private CustomerServiceActivity openCustomerService() throws Exception {
        host.getNavigator().openCustomerService();
        CustomerServiceActivity form = next(host, CustomerServiceActivity.class);
        ActivityCustomerServiceBinding binding = binding(form);
        // The first contact is preselected once the contacts have come
        await(() -> "Customer service".equals(binding.titleText.getText().toString()) ? true : null);
        return form;
    }

    @Test
    public void customerServiceFormSendsTheMessage() throws Exception {
        CustomerServiceActivity form = openCustomerService();
        ActivityCustomerServiceBinding binding = binding(form);
        binding.emailField.setText("guest@example.com");
        binding.bodyField.setText("Where is my parcel?");
        binding.privacyCheckBox.setChecked(true);
        binding.actionView.performClick();
        // The form closes only when the server has taken the message
        await(() -> form.isFinishing() ? true : null);
    }

    @Test
    public void customerServiceWithoutConsentSendsNothing() throws Exception {
        CustomerServiceActivity form = openCustomerService();
        ActivityCustomerServiceBinding binding = binding(form);
        binding.emailField.setText("guest@example.com");
        binding.bodyField.setText("Where is my parcel?");
        binding.actionView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(form.isFinishing());
    }

    @Test
    public void notificationsListAndTapRoutesToTheProduct() throws Exception {
        host.getNavigator().openNotifications();
        NotificationsActivity notifications = next(host, NotificationsActivity.class);
        RecyclerView rows = list(notifications);
        await(() -> rows.getAdapter().getItemCount() >= 3 ? true : null);
        // Newest first: the product notification
        tapNotification(rows, 0);
        Intent detail = shadowOf(notifications).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(12, detail.getIntExtra("idProduct", 0));
        // The CMS notification opens its page
        tapNotification(rows, 2);
        Intent page = shadowOf(notifications).getNextStartedActivity();
        assertEquals(SiteActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(2, page.getIntExtra("idPagina", 0));
    }

    @Test
    public void cmsPageShowsItsText() throws Exception {
        host.getNavigator().openSitePageById(2, "Terms and conditions");
        SiteActivity site = next(host, SiteActivity.class);
        WebView web = (WebView) site.findViewById(R.id.web_view);
        String html = await(() -> shadowOf(web).getLastLoadDataWithBaseURL() == null ? null : shadowOf(web).getLastLoadDataWithBaseURL().data);
        assertEquals("<p>Orders ship within two days.</p>", html);
        assertEquals("Terms and conditions", site.getTitle().toString());
    }

    @Test
    public void pageWithContentNeedsNoServer() {
        server.stop();
        host.getNavigator().openSitePage("About", "<p>Hello</p>");
        SiteActivity site = next(host, SiteActivity.class);
        assertEquals("<p>Hello</p>", shadowOf((WebView) site.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void storesListShowsTheServersStores() throws Exception {
        host.getNavigator().openContacts();
        ContactsActivity contacts = next(host, ContactsActivity.class);
        android.view.ViewGroup stores = ((OrderSummaryBinding) binding(contacts)).itemList;
        await(() -> stores.getChildCount() == 1 ? true : null);
        String text = ((TextView) stores.getChildAt(0)).getText().toString();
        assertTrue(text, text.startsWith("Centre store\nVia Roma 1\n20121 Milano"));
    }

    @Test
    public void infoTabListsContentPagesAndOpensOne() throws Exception {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new InfoFragment()).commitNow();
        RecyclerView pages = list(host);
        await(() -> pages.getAdapter().getItemCount() == 3 ? true : null);
        tapRow(pages, 1);
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(SiteActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(2, page.getIntExtra("idPagina", 0));
        assertEquals("Terms and conditions", page.getStringExtra("title"));
    }

    @Test
    public void storedLanguageWinsOverTheDeviceLanguage() {
        LanguageStorage.setIsoCode(host, "it");
        assertEquals(2, LanguageResolver.getLanguageIndex(host));
        assertEquals("it", LanguageResolver.getLanguageCode(host));
    }
}
