package unnamed;

/**
 * Read-only pair of a news id and its date string, with no setters; a new instance reads 0 and
 * null.
 */
public class NewsSummary extends RealmObjectUtils implements NewsShowedProxyInterface {

    private int id;
    private String news_date;

    public NewsSummary() {
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getNewsDate() {
        return news_date;
    }
}
