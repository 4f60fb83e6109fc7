/*
 * Declares two constants and nothing more; their order gives ordinals 0 and 1.
 */
package unnamed;

public enum HomeSection {
    OFFERTE_SPECIALI,
    NUOVI_PRODOTTI,
}
