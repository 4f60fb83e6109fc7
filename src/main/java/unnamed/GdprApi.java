package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** An HTTP service that exports the user's profile data */
public interface GdprApi {

    /** Download the profile export of the user in the given output format */
    @GET("gdpr/export_profile")
    Call<ResponseBody> exportProfile(@Query("output") String output, @Query("auth_token") String authToken);

}
