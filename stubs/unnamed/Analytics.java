package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the RxBus event bus, under the name the code calls it: objects register, events are posted
 * under a tag, and each registered method annotated with that tag ({@link Subscribe}/{@link Tag} or
 * {@link BusSubscribe}/{@link BusTag}) whose parameter takes the event receives it on the main looper.
 * post, track, trackEvent and logEvent are the four names the code posts under; a(Object) is register.
 */
public class Analytics {
    private static final Analytics INSTANCE = new Analytics();

    private final List<Object> subscribers = new CopyOnWriteArrayList<>();

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void a(Object subscriber) {
        register(subscriber);
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(String tag, Object event) {
        Handler handler = new Handler(Looper.getMainLooper());
        for (Object subscriber : subscribers) {
            for (Class<?> type = subscriber.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
                for (Method method : type.getDeclaredMethods()) {
                    if (hasTag(method, tag) && method.getParameterTypes().length == 1 && accepts(method.getParameterTypes()[0], event)) {
                        method.setAccessible(true);
                        handler.post(() -> {
                            if (subscribers.contains(subscriber)) {
                                try {
                                    method.invoke(subscriber, event);
                                } catch (ReflectiveOperationException e) {
                                    throw new IllegalStateException(e);
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    public void track(String tag, Object event) {
        post(tag, event);
    }

    public void trackEvent(String tag, Object event) {
        post(tag, event);
    }

    public void logEvent(String tag, Object event) {
        post(tag, event);
    }

    private static boolean hasTag(Method method, String tag) {
        Subscribe subscribe = method.getAnnotation(Subscribe.class);
        if (subscribe != null) {
            for (Tag t : subscribe.tags()) {
                if (tag.equals(t.value())) return true;
            }
            for (Tag t : subscribe.a()) {
                if (tag.equals(t.a())) return true;
            }
        }
        BusSubscribe busSubscribe = method.getAnnotation(BusSubscribe.class);
        if (busSubscribe != null) {
            for (BusTag t : busSubscribe.tags()) {
                if (tag.equals(t.value())) return true;
            }
        }
        return false;
    }

    private static boolean accepts(Class<?> parameter, Object event) {
        if (event == null) return !parameter.isPrimitive();
        if (parameter == boolean.class) return event instanceof Boolean;
        if (parameter == int.class) return event instanceof Integer;
        return parameter.isInstance(event);
    }
}
