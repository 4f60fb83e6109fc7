/*
 * Immutable holder that pairs a resource id and display text with an optional Runnable, which
 * ActionItemViewModel runs on request.
 */
package unnamed;

public class ActionItem {
    private final int resourceId;
    private final String text;
    private final Runnable action;

    public ActionItem(int resourceId, String text, Runnable action) {
        this.resourceId = resourceId;
        this.text = text;
        this.action = action;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getText() {
        return text;
    }

    public Runnable getAction() {
        return action;
    }
}
