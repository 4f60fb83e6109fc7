/*
 * Three lowercase constants, so name() returns exactly sdk, paymentdelayed or web.
 */
package unnamed;

public enum OrderSource {
    sdk,
    paymentdelayed,
    web,
}
