package unnamed;

/** Stand-in for retrofit2.Call under its obfuscated name: a() cancels. */
public interface dzo<T> {

    void a();
}
