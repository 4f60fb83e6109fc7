/*
 * One sort choice with a label, uid, selected flag and encoded order string. setUid and storeUid
 * both write uid, while the other read methods forward to interface getters. label, selected and
 * encodedOrder have no setters here.
 */
package unnamed;

public class SortOption extends RealmObject implements SortOrderAccessor {
    private String label;
    private String uid;
    private boolean selected;
    private String encodedOrder;

    public String readLabel() {
        return getLabel();
    }

    public void setUid(String uid) {
        storeUid(uid);
    }

    public String readEncodedOrder() {
        return getEncodedOrder();
    }

    public void storeUid(String uid) {
        this.uid = uid;
    }

    public boolean isSelected() {
        return getSelected();
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public String getEncodedOrder() {
        return encodedOrder;
    }

    @Override
    public boolean getSelected() {
        return selected;
    }
}
