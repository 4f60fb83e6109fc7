/*
 * Holds one cart rule's id, code, name, description and voucher fields, with every voucher value
 * kept as a string rather than a number or date. Reading goes through two layers: each read*
 * method calls the matching interface getter, which returns the field. No setters are declared
 * here.
 */
package unnamed;

public class CartRule2 extends RealmObject implements CartRuleInterface2 {
    private int idCartRule;
    private String description;
    private String code;
    private String name;
    private String voucherDate;
    private String voucherMinimal;
    private String voucherCumulable;
    private String value;

    /**
     * Leaves every field at its default, 0 for the id and null for each string.
     */
    public CartRule2() {
    }

    public int readIdCartRule() {
        return getIdCartRule();
    }

    public String readCode() {
        return getCode();
    }

    public String readName() {
        return getName();
    }

    public String readVoucherDate() {
        return getVoucherDate();
    }

    public String readVoucherMinimal() {
        return getVoucherMinimal();
    }

    public String readValue() {
        return getValue();
    }

    @Override
    public int getIdCartRule() {
        return idCartRule;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getVoucherDate() {
        return voucherDate;
    }

    @Override
    public String getVoucherMinimal() {
        return voucherMinimal;
    }

    @Override
    public String getVoucherCumulable() {
        return voucherCumulable;
    }

    @Override
    public String getValue() {
        return value;
    }
}
