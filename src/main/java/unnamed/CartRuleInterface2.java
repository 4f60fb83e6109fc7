package unnamed;

/**
 * Accessor interface of the CartRule2 Realm model (its generated proxy implements it too).
 */
public interface CartRuleInterface2 {
    int getIdCartRule();

    String getDescription();

    String getCode();

    String getName();

    /**
     * Date, minimum and cumulable flag are all kept as Strings.
     */
    String getVoucherDate();

    String getVoucherMinimal();

    String getVoucherCumulable();

    String getValue();
}
