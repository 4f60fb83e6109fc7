package unnamed;

/** An HTTP service that exports the user's profile data */
public interface GdprApi {

    /** Download the profile export of the user in the given output format */
    @GET(a = "gdpr/export_profile")
    Call<ResponseBody> exportProfile(@Query(a = "output") String output, @Query(a = "auth_token") String authToken);

}
