package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for RxBus's tag annotation, with its name under the real name (value) and the obfuscated one (a).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Tag {
    String value() default "";

    String a() default "";
}
