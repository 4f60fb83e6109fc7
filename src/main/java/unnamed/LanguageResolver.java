/*
 * Chooses the app language from the database's language list. It tries the stored ISO code first,
 * then the device locale's language, then the entry marked default. getLanguageIndex returns the
 * matching language id, or -1. getLanguageCode returns an ISO code and falls back to the device
 * language when the list is null or empty or nothing matches. Both methods use
 * findSelectedLanguage to get the default entry.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Locale;

public class LanguageResolver {

    public static int getLanguageIndex(Context context) {

        int retVal = -1;
        List<Language> languages = DatabaseHelper.getInstance().getLanguages();
        if (languages != null && !languages.isEmpty()) {
            Language initialLanguage = findSelectedLanguage(languages);

            // Search in storage
            String storedIsoCode = LanguageStorage.getIsoCode(context);

            if (storedIsoCode != null) {
                // The loop never breaks, so when several entries share the code, the last match's
                // id wins.
                for (Language language : languages) {
                    if (language.getIsoCode().equals(storedIsoCode)) {
                        retVal = language.getIdLang();
                    }
                }
            }

            // Search in device
            if (retVal == -1) {
                String localeCode = Locale.getDefault().getLanguage();
                for (Language language : languages) {
                    if (language.getIsoCode().equals(localeCode)) {
                        retVal = language.getIdLang();
                    }
                }
            }

            // This loop can only match initialLanguage itself. For example, if the stored code is
            // "fr", the device language is "de" and neither is in the list, a default entry with
            // id 1 gives 1.
            if (retVal == -1) {
                for (Language language : languages) {
                    if (initialLanguage != null && language.getIdLang() == initialLanguage.getIdLang()) {
                        retVal = language.getIdLang();
                    }
                }
            }
        }

        return retVal;
    }

    public static Language findSelectedLanguage(List<Language> languages) {
        Language initialLanguage = null;
        if (languages != null && !languages.isEmpty()) {
            for (Language language : languages) {
                // When several entries are flagged default, the last one is kept. When none is
                // flagged, the method returns null.
                if (language.isDefault()) {
                    initialLanguage = language;
                }
            }
        }
        return initialLanguage;
    }

    public static String getLanguageCode(Context context) {

        List<Language> languages = DatabaseHelper.getInstance().getLanguages();
        if (languages != null && !languages.isEmpty()) {
            Language initialLanguage = findSelectedLanguage(languages);

            // Search in storage
            String storedIsoCode = LanguageStorage.getIsoCode(context);

            if (storedIsoCode != null) {
                for (Language language : languages) {
                    if (language.getIsoCode().equals(storedIsoCode)) {
                        // Returns as soon as the stored code matches an entry, so the device
                        // locale is checked only after that.
                        return storedIsoCode;
                    }
                }
            }

            // Search in device
                String localeCode = Locale.getDefault().getLanguage();
                for (Language language : languages) {
                    if (language.getIsoCode().equals(localeCode)) {
                        return localeCode;
                    }
                }

            for (Language language : languages) {
                if (initialLanguage != null && language.getIdLang() == initialLanguage.getIdLang()) {
                    return language.getIsoCode();
                }
            }

        }

        // Reached when the list is null or empty, or when nothing matched and no entry is flagged
        // default.
        return Locale.getDefault().getLanguage();
    }


}
