package unnamed;

/**
 * Read-only news entry: id, date, title, HTML body and two image URLs. The date is kept as a
 * string and the body as raw HTML, and nothing here parses or sanitises either one.
 */
public class NewsArticle extends RealmObjectUtils implements NewsProxyInterface {

    private int id;
    private String date;
    private String title;
    private String html;
    private String image_url;
    private String image_url_thumb;

    public NewsArticle() {
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getDate() {
        return date;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getHtml() {
        return html;
    }

    @Override
    public String getImageUrl() {
        return image_url;
    }

    @Override
    public String getImageUrlThumb() {
        return image_url_thumb;
    }
}
