package unnamed;

import com.cynenix.mrshop.base.view.BaseActivity;

/**
 * View model of the credits screen: each entry opens a page of the developer's site in the browser.
 */
public class ServiceLinks {
    private final BaseActivity context;

    public ServiceLinks(BaseActivity context) {
        this.context = context;
    }

    private void openPage(String path) {
        // The path is appended with no separator, so developer_url must end with a slash itself.
        context.getNavigator().openUrl(context.getString(R.string.developer_url) + path);
    }

    /**
     * Method names don't match the pages they open: this one opens "changelog". Check the path,
     * not the name.
     */
    public void openAppDevelopment() {
        openPage("changelog");
    }

    public void openAppServices() {
        openPage("terms");
    }

    public void openWebsiteServices() {
        openPage("privacy");
    }

    public void openEcommerceServices() {
        openPage("licenses");
    }

    public void openPortfolio() {
        openPage("translators");
    }

    public void openContact() {
        openPage("donate");
    }

    public void openYourProject() {
        openPage("contributors");
    }
}
