/*
 * Declares the four Pagina fields, and each realmGet$ accessor just returns its plain getter by
 * default.
 */
package unnamed;

public interface PageFields {
int getId();

default int realmGet$id() { return getId(); }
String getTitolo();

default String realmGet$titolo() { return getTitolo(); }
String getDescrizione();

default String realmGet$descrizione() { return getDescrizione(); }
int getPosition();

default int realmGet$position() { return getPosition(); }
}
