/*
 * Read-only contract for a profile: four int fields, three strings and two boolean flags.
 */
package unnamed;

public interface ProfileFields {

    int getId();

    int getIdDefaultGroup();

    int getIdLang();

    String getFirstname();
    String getLastname();
    String getEmail();

    int getGender();

    boolean isNewsletter();

    boolean isNewsletterOffers();
}
