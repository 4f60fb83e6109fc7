package unnamed;

/**
 * The shop's settings record, stored as it comes from the server. Nothing reads its fields.
 */
public class ShopInfo extends RealmObject {
}
