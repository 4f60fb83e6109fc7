/*
 * Runs the app's session loader and repositories under Robolectric against a local ShopServer,
 * which is started before each test on the port named in the api_rest_url string and stopped after
 * it. Each test passes a callback that stores into an AtomicReference, then calls the shared
 * await, which idles the main looper until the value is set, because network callbacks are posted
 * there. The tests cover the launcher's own session start (guest id, settings, theme, two
 * languages, guest cart), a fresh login after an expired token, an error message reaching the
 * caller, and a language path segment.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.ShopSessionTest.await;

import android.net.Uri;

import com.cynenix.mrshop.base.view.BaseActivity;
import com.cynenix.mrshop.base.view.MainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import shopserver.ShopServer;

/** The repositories against the shop server stand-in, on the port that api_rest_url names. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own server.
     */
    private final ShopServer server = new ShopServer();
    private BaseActivity activity;

    @Before
    public void setUp() throws Exception {
        // Built without setup(), so no lifecycle method runs; the activity only serves as a
        // Context for strings and storage.
        activity = Robolectric.buildActivity(BaseActivity.class).get();
        // The port is read from the configured URL so that the app's requests reach this server; a
        // URL ending in :8080/api gives 8080.
        server.start(Uri.parse(activity.getString(R.string.api_rest_url)).getPort());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Returns whatever the session loader reports, or fails inside await if nothing arrives in
     * time.
     */
    private Boolean startSession() throws InterruptedException {
        AtomicReference<Boolean> loaded = new AtomicReference<>();
        SessionLoader.getInstance().refreshSession(activity, loaded::set);
        return await(loaded::get);
    }

    @Test
    public void launcherSessionStartStoresGuestSettingsThemeAndCart() throws Exception {
        // The launcher starts the session itself
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The supplier gives null rather than false until both conditions hold, because await
        // keeps waiting only while it sees null.
        await(() -> DatabaseHelper.getInstance().getLanguages().size() == 2 && AuthStorage.getGuestId(launcher) > 0 ? true : null);
        int guest = AuthStorage.getGuestId(activity);
        assertTrue(guest > 0);
        assertFalse(ConfigStorage.getSettings(activity).isCatalog());
        assertEquals("#2E7D32", ConfigStorage.getTheme(activity).getThemePrimaryColor());
        assertEquals(2, DatabaseHelper.getInstance().getLanguages().size());

        // The guest cart asked for by the session start belongs to the stored guest
        AtomicReference<JsonObject> cart = new AtomicReference<>();
        CartRepository.getCart(activity, cart::set);
        assertEquals(guest, await(cart::get).get("id_guest").getAsInt());
    }

    @Test
    public void unauthorizedAnswerLogsInAgainAndRetries() throws Exception {
        // Stored credentials plus a stale token: the server refuses the token, so the app must log
        // in again with these credentials and repeat the request.
        AuthStorage.setEmail(activity, "pub@example.com");
        AuthStorage.setPassword(activity, "123456789");
        AuthStorage.setAuthToken(activity, "expired");
        AtomicReference<JsonObject> customer = new AtomicReference<>();
        ShopRepository.getCustomer(activity, customer::set);
        assertEquals("pub@example.com", await(customer::get).get("email").getAsString());
        // The retry must also have stored a new token, not merely returned the customer.
        assertNotEquals("expired", AuthStorage.getAuthToken(activity));
        assertTrue(AuthStorage.isLogged(activity));
    }

    @Test
    public void errorBodyMessageReachesTheCaller() throws Exception {
        AtomicReference<ApiResult<Boolean>> result = new AtomicReference<>();
        ShopRepository.requestPasswordReset(activity, "nobody@example.com", result::set);
        // The message must be the text from the server's error body, not a generic failure.
        assertFalse(await(result::get).getResult());
        assertEquals("No account registered for this email address", result.get().getMessage());
    }

    @Test
    public void withTwoLanguagesRequestsCarryTheLanguageSegment() throws Exception {
        // Loads the session first so that the stored languages are in place before the request is
        // built.
        assertTrue(startSession());
        LanguageStorage.setIsoCode(activity, "it");
        AtomicReference<JsonArray> countries = new AtomicReference<>();
        ContentRepository.loadCountries(activity, countries::set);
        // The server answers in the language named by the path segment
        assertEquals("Italia", await(countries::get).get(0).getAsJsonObject().get("name").getAsString());
    }
}
