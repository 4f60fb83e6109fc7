/*
 * Read-only view of the four fields that HomeRealmProxy copies and prints.
 */
package unnamed;

public interface HomeFields {

    public String getUuid();

    public boolean isShowLogo();

    public String getLogoUrl();

    public RealmList<Banner> getSections();
}
