package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.cynenix.mrshop.base.view.BaseActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import shopserver.ShopServer;

/** Base of the screen tests: the shop server stand-in on the api_rest_url port and a loaded session. */
public abstract class ShopSessionTest {

    /**
     * A new server for each test, stopped after it, so one test's messages and orders never reach
     * another.
     */
    protected final ShopServer server = new ShopServer();
    protected BaseActivity host;

    @Before
    public void startSession() throws Exception {
        // Set up so the host runs as a resumed activity; the repositories are called with it.
        host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        server.start(Uri.parse(host.getString(R.string.api_rest_url)).getPort());
        AtomicReference<Boolean> loaded = new AtomicReference<>();
        SessionLoader.getInstance().refreshSession(host, loaded::set);
        assertTrue(await(loaded::get));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the value has come (network callbacks are posted to it) */
    protected static <T> T await(Supplier<T> value) throws InterruptedException {
        // Up to 500 rounds with a 10 ms sleep, about 5 s; null means not yet. The sleep gives
        // network threads time to post while the looper is idle.
        for (int i = 0; i < 500 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle so work posted together with the value runs before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("nothing came", value.get());
        return value.get();
    }

    protected static void type(Activity activity, int field, String text) {
        ((android.widget.EditText) activity.findViewById(field)).setText(text);
    }

    /** Hands a finished screen's result to the screen that started it, as the system does */
    protected static void returnTo(Activity parent, Activity child) throws InterruptedException {
        await(() -> child.isFinishing() ? true : null);
        // The child was built from the started intent, so that intent finds the request code the
        // parent used.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        Ui.idle();
    }

    /** From the login screen: creates the account ann@example.com by taps and comes back to the login screen */
    protected static void signUp(com.cynenix.mrshop.login.view.LoginActivity login, String lastName) throws InterruptedException {
        Ui.tap(login, "Create an account");
        com.cynenix.mrshop.login.view.SignUpActivity signUp = next(login, com.cynenix.mrshop.login.view.SignUpActivity.class);
        type(signUp, R.id.input_layout_name, "Ann");
        type(signUp, R.id.layout_message, lastName);
        type(signUp, R.id.input_name, "ann@example.com");
        type(signUp, R.id.input_email, "secret1");
        Ui.tap(signUp.findViewById(R.id.profile_action));
        returnTo(login, signUp);
    }

    /** Starts the screen that the last Navigator call (or tap) of `from` asked for */
    protected static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        // Only explicit intents pass; an implicit one has no component and throws here.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
