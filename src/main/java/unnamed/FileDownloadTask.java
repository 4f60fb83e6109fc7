/*
 * Writes an OkHttp response body to a file named gdpr.<type> inside the app's pdf or csv folder on
 * a background thread, then reports the outcome to a callback. The constructor keeps the activity
 * through a weak reference, along with the body and the callback, and execute must receive the
 * file type as its first parameter. doInBackground stores the boolean outcome in a field, and
 * onPostExecute reads that field afterwards, which relies on AsyncTask running the two steps in
 * that order.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.cynenix.mrshop.base.view.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

import okhttp3.ResponseBody;

public class FileDownloadTask extends AsyncTask<String, Void, String> {

    private final static String TAG = "WriteFileToDisk";

    /**
     * Carries the write result from the background thread to onPostExecute.
     */
    private boolean writtenToDisk;

    private WeakReference<BaseActivity> contextRef;
    private ResponseBody responseBody;
    private BooleanCallback<Boolean> taskCallback;

    public FileDownloadTask(BaseActivity context, ResponseBody responseBody, BooleanCallback<Boolean> taskCallback) {
        contextRef = new WeakReference<>(context);
        this.responseBody = responseBody;
        this.taskCallback = taskCallback;
    }

    /**
     * Chooses the folder by type, creates it if missing, replaces any existing gdpr file and
     * streams the body into it in 4096-byte chunks. Any type other than "pdf" or "csv" returns
     * false before the disk is touched.
     */
    private static boolean writeToDisk(Context context, String type, ResponseBody body) {
        File file = null;
        try {

            switch (type) {
                case "pdf":
                    file = StoragePaths.getPdfDir(context);
                    break;
                case "csv":
                    file = StoragePaths.getCsvDir(context);
                    break;
                default:
                    Log.d(TAG, "Wrong type used: " + type);
                    return false;
            }

            if (!file.exists()) {
                file.mkdirs();
            }

            // create the new file to come from downloaded file
            file = new File(file.getAbsolutePath() + "/gdpr." + type);

            // Removes an earlier download of the same name so the new content stands alone.
            if (file.exists()) {
                file.delete();
            }

            file.createNewFile();

            OutputStream outputStream = null;
            InputStream inputStream = null;


            try {
                byte[] fileReader = new byte[4096];

                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                // A negative length means the size is unknown, and the method returns false at
                // that point, leaving behind the empty file it has just created.
                if (fileSize < 0) {

                    Log.d(TAG, "file downloaded has content lenght = " + fileSize);
                    return false;
                }

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                // Reads until the stream reports -1. fileSizeDownloaded serves only the progress
                // log.
                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                    Log.d(TAG, "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();

                return true;
            } catch (final IOException e) {
                // drop the partially written file
                if (file.exists()) {
                    file.delete();
                }
                return false;

            } finally {
                // Closes both streams on success and on failure. If a close throws, that exception
                // replaces the pending return and reaches the outer catch, which deletes the file
                // and returns false even after a full write.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (final IOException e) {
            // By the time any IOException can occur, file has already been assigned, so this check
            // does not see null.
            if (file.exists()) {
                file.delete();
            }
            return false;
        }
    }

    @Override
    protected String doInBackground(String... params) {
        // params[0] is the file type passed to execute, either "pdf" or "csv".
        writtenToDisk = writeToDisk(contextRef.get(), params[0], responseBody);
        Log.d(TAG, "file download was a success? " + writtenToDisk);
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the main thread, so the callback receives the stored result there.
        taskCallback.onResult(writtenToDisk);
    }
}
