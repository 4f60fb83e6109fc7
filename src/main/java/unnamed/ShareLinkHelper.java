/*
 * Builds a shareable Firebase Dynamic Link for a web page, carrying Android, iOS and social
 * preview parameters taken mostly from string resources. It first asks Firebase for a short link,
 * and when that task does not succeed, the same parameters are assembled locally into a long link
 * instead. The callback gets a single Uri either way, unless the activity stops first, because the
 * activity-scoped completion listener is removed then.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import com.cynenix.mrshop.base.view.BaseActivity;

public class ShareLinkHelper {

    /**
     * The failure and cancel listeners only log. The completion listener runs in those cases too,
     * and it is the one that falls back.
     */
    private static void requestShortLink(BaseActivity activity,
                                         Uri uri, String domain,
                                         DynamicLink.AndroidParameters androidParameters, DynamicLink.IosParameters iosParameters, DynamicLink.SocialMetaTagParameters socialParameters, final BooleanCallback<Uri> callback) {
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink().setLink(uri)
                .setDomainUriPrefix(domain)
                .setAndroidParameters(androidParameters)
                .setIosParameters(iosParameters)
                .setSocialMetaTagParameters(socialParameters)
                .buildShortDynamicLink(2)
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Log.d("DLU", e.getLocalizedMessage());
                    }
                }).addOnCanceledListener(new OnCanceledListener() {
            @Override
            public void onCanceled() {
                Log.d("DLU", "Short link cancelled");
            }
        }).addOnCompleteListener(activity,
                new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(Task<ShortDynamicLink> task) {
                        // A successful task with a null result also falls back to the long link.
                        if (task.isSuccessful() && task.getResult() != null) {
                            callback.onResult(task.getResult().getShortLink());
                        } else {
                            // Fall back to a long link when no short link could be built
                            generateLongLink(uri, domain, androidParameters, iosParameters, socialParameters, callback);
                        }
                    }
                });
    }

    public static void createShareLink(BaseActivity activity, String webLink,
                                       String title, String shortDescription,
                                       String imageUrl, BooleanCallback<Uri> callback) {
        String packageName = activity.getPackageName();
        // The app's package name serves as both the Android package and the iOS bundle id. The
        // minimum-version resource must parse as an integer, or parseInt throws before any request
        // is made.
        requestShortLink(activity, Uri.parse(webLink),
                activity.getString(R.string.dynamic_link_domain),
                new DynamicLink.AndroidParameters.Builder(packageName).setMinimumVersion(Integer.parseInt(activity.getString(R.string.dynamic_link_min_version))).build(),
                new DynamicLink.IosParameters.Builder(packageName)
                        .setCustomScheme(activity.getString(R.string.dynamic_link_ios_bundle)).setAppStoreId(activity.getString(R.string.dynamic_link_ios_store_id)).build(),
                new DynamicLink.SocialMetaTagParameters.Builder()
                        .setTitle(title).setDescription(shortDescription)
                        .setImageUrl(Uri.parse(imageUrl)).build(),
                callback
        );
    }

    /**
     * Built locally with no network call, so the callback runs at once, with all parameters
     * carried in the long link's query.
     */
    private static void generateLongLink(Uri uri, String domain,
                                         DynamicLink.AndroidParameters androidParameters, DynamicLink.IosParameters iosParameters, DynamicLink.SocialMetaTagParameters socialParameters, final BooleanCallback<Uri> callback) {
        DynamicLink longLinkParams = FirebaseDynamicLinks.getInstance()
                .createDynamicLink().setLink(uri)
                .setDomainUriPrefix(domain)
                .setAndroidParameters(androidParameters)
                .setIosParameters(iosParameters)
                .setSocialMetaTagParameters(socialParameters)
                .buildDynamicLink();
        callback.onResult(longLinkParams.getUri());
    }

}
