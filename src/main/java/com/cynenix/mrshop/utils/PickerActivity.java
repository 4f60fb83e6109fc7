package com.cynenix.mrshop.utils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.cynenix.mrshop.base.view.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Base of screens that let the user pick an image: pickImage() opens the system picker, the chosen
 * image is copied to the cache folder and handed to onImageResult. Asking for the storage
 * permission is left to the subclass.
 */
public class PickerActivity extends BaseActivity {

    /**
     * Only results carrying this code are handled below, so subclasses need other request codes
     * for their own results.
     */
    private static final int PICK_IMAGE_REQUEST = 700;

    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, null), PICK_IMAGE_REQUEST);
    }

    /**
     * Called with the copied file and its decoded image; the subclass uses them.
     */
    public void onImageResult(File file, Bitmap bitmap) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a URI are ignored.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            final File file = copyToCache(data.getData());
            // A failed copy gives no callback at all.
            if (file != null) {
                // decodeFile returns null for a file it cannot decode, so onImageResult can get a
                // null bitmap.
                onImageResult(file, BitmapFactory.decodeFile(file.getPath()));
            }
        }
    }

    private File copyToCache(Uri uri) {
        // getName keeps only the last part of the segment, so the copy lands directly in the cache
        // folder; a later pick with the same name overwrites it.
        final String name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "attachment";
        final File file = new File(getCacheDir(), name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            final byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at end of stream.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }
}
