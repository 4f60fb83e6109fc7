package unnamed;

import android.net.Uri;
import android.util.Log;

import com.cynenix.mrshop.base.view.BaseActivity;

public class ShareLinkHelper {

    /**
     * Requests a short link, falling back to the long link when the task fails or has no result,
     * so the callback is always given a Uri on completion.
     */
    private static void requestShortLink(BaseActivity activity,
                                         Uri uri, String domain,
                                         bpt.a androidParameters, bpt.c iosParameters, bpt.d socialParameters, final BooleanCallback<Uri> callback) {
        bpu.a()
                .b().a(uri)
                .a(domain)
                .a(androidParameters)
                .a(iosParameters)
                .a(socialParameters)
                .a(2)
                .a(new bnu() {
                    @Override
                    public void onFailure(Exception e) {
                        // Failures are only logged; the completion listener still handles the
                        // fallback.
                        Log.d("DLU", e.getLocalizedMessage());
                    }
                }).a(new bns() {
            @Override
            public void j_() {
                Log.d("DLU", "Short link cancelled");
            }
        }).a(activity,
                new bnt<bpw>() {
                    @Override
                    public void a(bnx<bpw> task) {
                        if (task.b() && task.d() != null) {
                            callback.onResult(task.d().a());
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
        // Android, iOS and social preview parameters come from string resources and the given
        // texts.
        requestShortLink(activity, Uri.parse(webLink),
                activity.getString(2131755288),
                new bpt.a.a_2(packageName).a(Integer.parseInt(activity.getString(2131755248))).a(),
                new bpt.c.a(packageName)
                        .a(activity.getString(2131755311)).b(activity.getString(2131755249)).a(),
                new bpt.d.a()
                        .a(title).b(shortDescription)
                        .a(Uri.parse(imageUrl)).a(),
                callback
        );
    }

    private static void generateLongLink(Uri uri, String domain,
                                         bpt.a androidParameters, bpt.c iosParameters, bpt.d socialParameters, final BooleanCallback<Uri> callback) {
        // Builds the same parameters locally and hands the result to the callback without a
        // network call.
        bpt longLinkParams = bpu.a()
                .b().a(uri)
                .a(domain)
                .a(androidParameters)
                .a(iosParameters)
                .a(socialParameters)
                .a();
        callback.onResult(longLinkParams.a());
    }

}
