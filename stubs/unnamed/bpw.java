// Stand-in for Firebase Dynamic Links' ShortDynamicLink (obfuscated name bpw).
package unnamed;

import android.net.Uri;

public interface bpw {
    /** getShortLink */
    Uri a();
}
