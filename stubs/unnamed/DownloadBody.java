package unnamed;

import java.io.InputStream;

/** Stand-in for the parts of okhttp3.ResponseBody the file download reads. */
public interface DownloadBody {

    long contentLength();

    InputStream byteStream();
}
