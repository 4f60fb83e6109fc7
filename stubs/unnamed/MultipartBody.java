package unnamed;

/** Stand-in for okhttp3.MultipartBody: only its Part, handing on to the real one. */
public final class MultipartBody {

    public static final class Part {

        final okhttp3.MultipartBody.Part raw;

        private Part(okhttp3.MultipartBody.Part raw) {
            this.raw = raw;
        }

        public static Part createFormData(String name, String fileName, RequestBody body) {
            return new Part(okhttp3.MultipartBody.Part.createFormData(name, fileName, body.raw));
        }
    }
}
