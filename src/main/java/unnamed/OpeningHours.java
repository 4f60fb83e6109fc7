package unnamed;

/**
 * Read-only entry pairing a day number with an hours string; the hours text is returned as stored,
 * and nothing here checks the day's range.
 */
public class OpeningHours extends RealmObjectUtils implements DayHourRealmProxyInterface {

    private int day;

    private String hours;

    @Override
    public int getDay() {
        return day;
    }

    @Override
    public String getHours() {
        return hours;
    }

    public String getHoursText() {
        return getHours();
    }
}
