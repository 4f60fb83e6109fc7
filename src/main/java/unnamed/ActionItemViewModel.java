/*
 * Exposes an ActionItem's resource id and text for data binding and runs its Runnable on request.
 */
package unnamed;

public class ActionItemViewModel {
    private final ActionItem item;

    public ActionItemViewModel(ActionItem item) {
        this.item = item;
    }

    public int getResourceId() {
        return item.getResourceId();
    }

    public String getText() {
        return item.getText();
    }

    /**
     * Execute the action attached to the item.
     */
    public void executeAction() {
        // A null action makes executeAction do nothing instead of throwing.
        if (item.getAction() != null) {
            item.getAction().run();
        }
    }
}
