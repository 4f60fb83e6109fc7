/*
 * Builds Android share intents. shareTextAndImage sends an optional link and an optional image
 * through a chooser. shareProduct turns a product into a deep link, a title, a plain-text
 * description and an image URL, and passes them to ShareLinkHelper together with the caller's
 * callback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spanned;

import com.cynenix.mrshop.base.view.BaseActivity;

public class ShareUtils {
    /**
     * Share a link and a bitmap image
     */
    public static void shareTextAndImage(Context context, String link, Bitmap bitmapToSend) {

        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.setType("text/plain");


        if (link != null) {
            i.putExtra(Intent.EXTRA_TEXT, link);
        }

        if (bitmapToSend != null) {

            i.setType("image/*");

            // The width is used as the square side, so a non-square bitmap is letterboxed. For
            // example, 300x200 becomes 300x300 with 50 px bands at top and bottom.
            final int bitmapSize = bitmapToSend.getWidth();
            Bitmap sendBitmap = BitmapUtils.scaleBitmap(bitmapSize, bitmapToSend, BitmapUtils.ScaleMode.LETTERBOX);

            // Get URI of System Bitmap
            String bitmapPath = MediaStore.Images.Media.insertImage(context.getContentResolver(), sendBitmap, "allegato", null);
            // insertImage writes the bitmap to MediaStore and returns null on failure. In that
            // case no chooser is shown at all, not even for the text.
            if (bitmapPath == null)
                return;
            Uri imageUri = Uri.parse(bitmapPath);
            if (imageUri != null)
                i.putExtra(Intent.EXTRA_STREAM, imageUri);
        }

        context.startActivity(Intent.createChooser(i, null));
    }

    public static void shareProduct(BaseActivity baseActivity, Product product, BooleanCallback<Uri> callback) {
        // With a null product or callback the method returns without invoking the callback.
        if (product == null || callback == null)
            return;

        String baseUrl = baseActivity.getString(R.string.base_url);

        final int productId = product.getIdValue();
        final int combinationId = product.getIdProductAttributeValue();
        // For example, product 12 with combination 0 gives base_url + "/share/products/12/0".
        String deepLink = baseUrl + "/share/products/" + String.valueOf(productId) + "/" + String.valueOf(combinationId);

        String productImageUrl = product.getImageValue();

        String shareTitle = product.getNameValue();

        //prepare share text
        String shareDescription;

        // The short description is preferred and the full description is the fallback. If both are
        // null, an empty string is passed on.
        if (product.getDescriptionShortText() != null)
            shareDescription = product.getDescriptionShortText();
        else
            shareDescription = product.getDescriptionText();

        if(shareDescription == null){
            shareDescription = "";
        } else {
            Spanned spanned;
            // Uses FROM_HTML_MODE_LEGACY on API 24 and above, and the one-argument form below
            // that. toString on the result drops the markup and keeps the text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                spanned = Html.fromHtml(shareDescription, Html.FROM_HTML_MODE_LEGACY);
            } else {
                spanned = Html.fromHtml(shareDescription);
            }
            shareDescription = spanned.toString();
        }

        ShareLinkHelper.createShareLink(baseActivity, deepLink, shareTitle, shareDescription, productImageUrl, callback);
    }
}
