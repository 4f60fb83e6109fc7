/*
 * Holds an action outcome: a string id, a proceed flag and a message, read through interface
 * getters and plain aliases that delegate to them.
 */
package unnamed;

public class ActionResult extends RealmObject implements ActionResultView {
    private String id;
    private boolean canProceed;
    private String message;

    public ActionResult() {
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean isCanProceed() {
        return canProceed;
    }

    public boolean isProceedable() {
        return isCanProceed();
    }

    @Override
    public String getMessage() {
        return message;
    }

    public String getMessageValue() {
        return getMessage();
    }

    /**
     * Forwards to setId; within this class only id can be written, since canProceed and message
     * have no setter.
     */
    public void setIdValue(String idValue) {
        setId(idValue);
    }
}
