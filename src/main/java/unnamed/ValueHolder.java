/*
 * Contract for an object that takes a nullable string value and reports whether it is valid.
 */
package unnamed;

import javax.annotation.Nullable;

public interface ValueHolder {

    void setValue(@Nullable String value);
    boolean isValid();
}
