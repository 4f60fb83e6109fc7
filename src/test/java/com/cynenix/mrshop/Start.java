/*
 * Runs one Robolectric JUnit test from a plain main method, so the app's launcher screen opens on
 * the JVM with no device. main hands the nested Launch class to JUnitCore. Launch first starts
 * ShopServer on the port read from the api_rest_url string. It then builds the resolved activity
 * and pumps the main looper for a while. Finally it dumps the visible view tree to standard output
 * and stops the server.
 */
package com.cynenix.mrshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/**
 * The program's start on the host: resolves the manifest's MAIN/LAUNCHER activity, launches it in
 * Robolectric against the shop server stand-in (on the port that api_rest_url names) and prints what the screen shows once the session has loaded.
 */
public class Start {

    /**
     * Failure traces go to standard error, and the exit status is 0 only when Launch passed and 1
     * otherwise, so a script can check the run.
     */
    public static void main(String[] args) throws Exception {
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            // the server listens where the app looks: the port that api_rest_url names
            ShopServer server = new ShopServer();
            // Uri.getPort gives -1 when the URL has no explicit port, so the port only matches
            // when api_rest_url names one.
            server.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_rest_url)).getPort());
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // If the manifest has no matching activity, resolveActivity returns null and the next
            // line throws NullPointerException.
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> launcher = (Class<? extends Activity>) loadClass(info.activityInfo.name);
            Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
            // This idles for at least two seconds. Each round runs the tasks queued on the main
            // looper, then sleeps 20 ms so background work such as server calls can post results
            // back for the next round.
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            System.out.println("Launched " + launcher.getName() + " (" + activity.getTitle() + ")");
            print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
            server.stop();
        }

        private static Class<?> loadClass(String name) {
            try {
                return Class.forName(name);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * Prints the tree depth first, indenting two more spaces per level, one line per visible
         * view, as in '  TextView #name "text"'. An invisible or gone view is skipped together
         * with all its children.
         */
        private static void print(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            String line = indent + view.getClass().getSimpleName();
            if (view.getId() != View.NO_ID) {
                line += " #" + view.getResources().getResourceEntryName(view.getId());
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                line += " \"" + ((TextView) view).getText() + "\"";
            }
            System.out.println(line);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    print(group.getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
