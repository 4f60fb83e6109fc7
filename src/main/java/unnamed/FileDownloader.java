/*
 * Downloads a file through a lazily built Retrofit service and hands the body to FileDownloadTask,
 * with a loading dialog from DialogFactory open meanwhile. downloadFile requests the file by name
 * with the stored auth token; a 2xx answer starts the task and the dialog is dismissed only when
 * the task reports, while an HTTP error or network failure dismisses it at once and reports false.
 * The service sits in a static field shared by all calls.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.cynenix.mrshop.base.view.BaseActivity;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class FileDownloader {
    private static final String TAG = "FileDownloader";
    /**
     * Built on first use and then reused; nothing here resets it.
     */
    private static GdprApi service;

    /**
     * The endpoint argument is used only when the service is first created, so later calls with
     * another endpoint still reach the first one. No converter is added, which works because the
     * call yields a raw ResponseBody.
     */
    private static GdprApi getService(Context context, String endpoint) {
        if (service == null) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(endpoint)
                    .client(createHttpClient(context))
                    .build();

            service = retrofit.create(GdprApi.class);
        }
        return service;
    }

    private static OkHttpClient createHttpClient(Context context) {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Logging is off, so neither request headers nor the downloaded file are written to the
        // log.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Lets OkHttp retry a request after certain connection failures before onFailure is
        // reached.
        builder.retryOnConnectionFailure(true);
        builder.addInterceptor(interceptor);

        return builder.build();
    }

    public static void downloadFile(final BaseActivity activity, final String endpoint, final String fileName, final BooleanCallback<Boolean> callback) {
        final ProgressDialog dialog = DialogFactory.createLoadingDialog(activity);

        getService(activity, endpoint)
                .exportProfile(fileName, AuthStorage.getAuthToken(activity))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            Log.d(TAG, "server contacted and has file");

                            FileDownloadTask task = new FileDownloadTask(activity, response.body(), new BooleanCallback<Boolean>() {
                                @Override
                                public void onResult(Boolean value) {
                                    DialogFactory.dismissSafely(dialog);
                                    callback.onResult(value);
                                }
                            });

                            // The file name is the task's argument; the dialog stays open until
                            // the task's callback runs.
                            task.execute(fileName);
                        } else {
                            DialogFactory.dismissSafely(dialog);
                            callback.onResult(false);

                            Log.d(TAG, "server contact failed");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        DialogFactory.dismissSafely(dialog);
                        callback.onResult(false);
                        Log.e(TAG, "error");
                    }
                });
    }
}
