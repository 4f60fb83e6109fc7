package unnamed;

import java.util.UUID;

public class BannerSlider extends RealmObjectUtils implements HomeFields {

    private String uuid;
    private boolean showLogo;
    private String logoUrl;
    private RealmList<Banner> sections;

    public BannerSlider() {
        // Each new slider gets a fresh random UUID string at construction; setUuid can replace it
        // later.
        setUuid(UUID.randomUUID().toString());
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String getUuid() {
        return uuid;
    }

    @Override
    public boolean isShowLogo() {
        return showLogo;
    }

    public boolean isShowLogoFlag() {
        return isShowLogo();
    }

    @Override
    public String getLogoUrl() {
        return logoUrl;
    }

    @Override
    public RealmList getSections() {
        return sections;
    }

    public String getLogoUrlText() {
        return getLogoUrl();
    }

    /**
     * Returns the raw list from getSections as a typed list without checking elements; no method
     * in this class sets sections, so it stays null unless assigned elsewhere.
     */
    public RealmList<Banner> getSectionList() {
        return getSections();
    }
}
