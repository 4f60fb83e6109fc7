/*
 * Four constants with NONE first, so its ordinal is 0.
 */
package unnamed;

public enum ProductTag {
    NONE,
    SPECIAL_OFFER,
    NEW_PRODUCT,
    IN_SHOWCASE,
}
