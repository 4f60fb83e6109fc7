package unnamed;

import java.util.Map;

/**
 * GDPR part of the shop's setup ("gdpr"): whether consent is asked, with its texts and links per language.
 */
public class GdprConfig {
    private boolean active;
    private Map<String, String> consentTexts;
    private Map<String, String> privacyLinks;

    /**
     * The maps are stored as passed, not copied, so later changes to them show here.
     */
    public GdprConfig(boolean active, Map<String, String> consentTexts, Map<String, String> privacyLinks) {
        this.active = active;
        this.consentTexts = consentTexts;
        this.privacyLinks = privacyLinks;
    }
}
