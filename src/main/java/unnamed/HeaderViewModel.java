package unnamed;

import com.cynenix.mrshop.base.view.BaseActivity;

/**
 * One row of the content page list: shows the page title and opens the page on tap.
 */
public class HeaderViewModel {
    private final BaseActivity context;
    private final MenuItem2 page;

    public HeaderViewModel(BaseActivity context, MenuItem2 page) {
        this.context = context;
        this.page = page;
    }

    public String getTitle() {
        return page.getTitolo();
    }

    public void onHeaderClick() {
        // The page opens by id, with its title passed along to the opened screen.
        context.getNavigator().openSitePageById(page.getId(), page.getTitolo());
    }
}
