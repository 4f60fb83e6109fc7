/*
 * Read-only customer profile: ids for default group and language, names, email, an int gender and
 * two newsletter flags. Interface getters return the fields; the ...Value methods only forward to
 * those getters, so both forms always give the same result.
 */
package unnamed;

public class Customer extends RealmObject implements ProfileFields {
    private int id;
    private int idDefaultGroup;
    private int idLang;
    private String firstname;
    private String lastname;
    private String email;
    /**
     * Stored as an int code; this class does not interpret it.
     */
    private int gender;
    /**
     * Each newsletter flag is false on a new instance, since no method here sets it.
     */
    private boolean newsletter;
    private boolean newsletterOffers;

    public Customer() {
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getIdDefaultGroup() {
        return idDefaultGroup;
    }

    @Override
    public int getIdLang() {
        return idLang;
    }

    @Override
    public String getFirstname() {
        return firstname;
    }

    @Override
    public String getLastname() {
        return lastname;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public int getGender() {
        return gender;
    }

    @Override
    public boolean isNewsletter() {
        return newsletter;
    }

    @Override
    public boolean isNewsletterOffers() {
        return newsletterOffers;
    }

    public String getFirstnameValue() {
        return getFirstname();
    }

    public String getLastnameValue() {
        return getLastname();
    }

    public String getEmailValue() {
        return getEmail();
    }

    public int getGenderValue() {
        return getGender();
    }

    public boolean isNewsletterValue() {
        return isNewsletter();
    }

    public boolean isNewsletterOffersValue() {
        return isNewsletterOffers();
    }

}
