package unnamed;

/**
 * Ids of the shop's CMS pages named in the setup ("pages").
 */
public class CmsPages {
    /**
     * There is no setter; the value stays 0 until filled from the setup data.
     */
    private int termsAndConditions;

    public int getTermsAndConditions() {
        return termsAndConditions;
    }
}
