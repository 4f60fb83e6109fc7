package unnamed;

/**
 * Accessor interface of the OpeningHours Realm model (its generated proxy implements it too).
 */
public interface DayHourRealmProxyInterface {
    /**
     * The day is a number; the hours are one String, not parsed here.
     */
    int getDay();

    String getHours();
}
