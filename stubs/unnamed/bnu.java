// Stand-in for the Play services OnFailureListener (obfuscated name bnu).
package unnamed;

public interface bnu {
    void onFailure(Exception e);
}
