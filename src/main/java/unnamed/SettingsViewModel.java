/*
 * Backs a settings screen: it reads the language list once at construction and forwards menu
 * actions to the navigator. It also opens or shares the app's Play Store listing, and each of
 * those actions is tracked first.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.cynenix.mrshop.base.view.BaseActivity;

import java.util.List;

public class SettingsViewModel {
    private BaseActivity context;
    private List<Language> languages;


    public SettingsViewModel(BaseActivity context) {
        this.context = context;
        // The list is read only once, so later changes in DatabaseHelper are not seen by
        // hasMultipleLanguages.
        languages = DatabaseHelper.getInstance().getLanguages();
    }

    public void openLanguages() {
        context.getNavigator().openLanguages();
    }

    public boolean hasMultipleLanguages() {
        // True only for two or more languages. A null or single-item list gives false.
        return languages != null && languages.size() > 1;
    }

    public void openRegions() {
        context.getNavigator().openCurrencies();
    }

    /**
     * Counts the currencies in the stored settings and returns true only for more than one. Null
     * settings or a null currency list give false.
     */
    public boolean hasMultipleLanguagesFromSession() {
        AppConfig settings = ConfigStorage.getSettings(context);
        return settings != null && settings.getCurrencies() != null && settings.getCurrencies().size() > 1;
    }

    public void rateApp() {
        context.getTracker().trackAppReview();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The store URL is built from the running package name.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
        context.startActivity(intent);
    }

    public void shareApp() {
        context.getTracker().trackAppShare();
        final String appPageUrl = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        // Shares only the text link and passes no image.
        ShareUtils.shareTextAndImage(context, appPageUrl, null);
    }

    public boolean isProduction() {
        final String PRODUCTION = "1";

        // Returns true whenever DEBUG_CODE differs from "1".
        return !context.getResources().getString(R.string.DEBUG_CODE).equals(PRODUCTION);
    }

    public void openFaq(){
        context.getNavigator().openCredits();
    }

    public String getAppVersion() {
        String version = context.getString(R.string.company);
        // The version suffix is a fixed literal appended to the company string.
        return version + " v1.3.09";
    }


}
