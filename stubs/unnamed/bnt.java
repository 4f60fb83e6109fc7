// Stand-in for the Play services OnCompleteListener (obfuscated name bnt).
package unnamed;

public interface bnt<T> {
    void a(bnx<T> task);
}
