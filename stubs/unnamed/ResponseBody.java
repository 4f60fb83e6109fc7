package unnamed;

import okio.Buffer;
import okio.BufferedSource;

/** Stand-in for okhttp3.ResponseBody: a buffered body that is also a real okhttp3.ResponseBody; f() is string(). */
public class ResponseBody extends okhttp3.ResponseBody implements DownloadBody {

    private final byte[] bytes;
    private final okhttp3.MediaType type;

    ResponseBody(byte[] bytes, okhttp3.MediaType type) {
        this.bytes = bytes;
        this.type = type;
    }

    public String f() throws java.io.IOException {
        return string();
    }

    @Override
    public okhttp3.MediaType contentType() {
        return type;
    }

    @Override
    public long contentLength() {
        return bytes.length;
    }

    @Override
    public BufferedSource source() {
        return new Buffer().write(bytes);
    }
}
