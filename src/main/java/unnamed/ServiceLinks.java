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
        context.getNavigator().openUrl(context.getString(R.string.developer_url) + path);
    }

    public void openAppDevelopment() {
        openPage("app-development");
    }

    public void openAppServices() {
        openPage("app-services");
    }

    public void openWebsiteServices() {
        openPage("website-services");
    }

    public void openEcommerceServices() {
        openPage("ecommerce-services");
    }

    public void openPortfolio() {
        openPage("portfolio");
    }

    public void openContact() {
        openPage("contact");
    }

    public void openYourProject() {
        openPage("your-project");
    }
}
