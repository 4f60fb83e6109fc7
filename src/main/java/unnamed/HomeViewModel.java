/*
 * Loads the home page's header and sections, either by downloading them or by reading the local
 * database, and reports the sections to a HomeListener. refresh() compares the stored last-update
 * time with the current time. The download path clears stored banners and CMS pages, saves the new
 * JSON, and reports the saved page's sections through handleHomeResult. A null download result
 * falls back to the banners already stored. title and isTitleVisible are observable fields for
 * data binding.
 */
package unnamed;

import android.databinding.ObservableBoolean;
import android.util.Log;

import com.google.gson.JsonObject;
import com.cynenix.mrshop.base.view.BaseActivity;

import java.util.Calendar;
import java.util.List;

public class HomeViewModel {

    /**
     * With 0, any positive elapsed time triggers a download. Example: lastUpdate 1000 and now 1500
     * gives 500 > 0, so the download path runs. The database path runs only when the clock reads
     * the stored time or earlier.
     */
    private static final long UPDATE_TIME = 0;
    public ObservableField<String> title = new ObservableField<>("");
    public ObservableBoolean isTitleVisible = new ObservableBoolean(false);
    public ObservableBoolean isLoading = new ObservableBoolean(true);

    final BaseActivity activity;
    final HomeListener listener;

    public HomeViewModel(BaseActivity activity, HomeListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The last-update time is stored only when a page arrived, so a failed load keeps the old
     * time. In that case the listener receives null.
     */
    private void handleHomeResult(long timeRequested, BannerSlider cmsPageData) {
        ProductCollection<Banner> newSections = null;
        if (cmsPageData != null) {
            updateHeader();
            ProductsStorage.setLastProductUpdateTime(this.activity, timeRequested);
            newSections = cmsPageData.getSectionList();
        }
        listener.onSectionsLoaded(newSections);
    }

    private void handleDownload(long requestTime, JsonObject json) {
        if (json != null) {
            // The old banners and pages are cleared before loading, so the new page replaces them
            // rather than merging with them. The callback then receives the stored page.
            DatabaseHelper.getInstance().clearBannersAndCmsPages();
            DatabaseHelper.getInstance().loadCmsPage(activity, json, (b) -> handleHomeResult(requestTime, b));
        } else {
            LanguageList<Banner> sections = DatabaseHelper.getInstance().getBanners();
            listener.onSectionsLoaded(sections);
        }
    }

    public void updateHeader() {
        BannerSlider cmsPage = DatabaseHelper.getInstance().getCmsPage();
        if (cmsPage != null) {
            title.set(cmsPage.getLogoUrlText());
            isTitleVisible.set(cmsPage.isShowLogoFlag());
        } else {
            title.set("");
            isTitleVisible.set(false);
        }
    }

    public void setLoading(boolean loading) {
        isLoading.set(loading);
    }

    public void refresh() {
        isLoading.set(true);
        long lastUpdate = ProductsStorage.getLastProductUpdateTime(activity);
        // This time is captured before the request and later stored as the update time, not the
        // time of completion.
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime - lastUpdate > UPDATE_TIME) {
            Log.d("Home", "Too much has passed, redownload home");
            ProductRepository.loadAppHome(this.activity, (json) -> handleDownload(currentTime, json));
        } else {
            Log.d("SSVM", "More time has to pass, reload home from db");
            updateHeader();
            LanguageList<Banner> sections = DatabaseHelper.getInstance().getBanners();
            listener.onSectionsLoaded(sections);
        }
    }


    public interface HomeListener {
        void onSectionsLoaded(List<Banner> sections);
    }
}
