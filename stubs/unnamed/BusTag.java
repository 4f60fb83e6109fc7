package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for RxBus's tag annotation under a second name.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BusTag {
    String value();
}
