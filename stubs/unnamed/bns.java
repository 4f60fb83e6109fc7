// Stand-in for the Play services OnCanceledListener (obfuscated name bns).
package unnamed;

public interface bns {
    void j_();
}
