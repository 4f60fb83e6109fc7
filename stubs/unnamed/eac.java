package unnamed;

/** Stand-in for retrofit2.converter.gson.GsonConverterFactory (obfuscated name); bodies are read as Gson trees by Call. */
public final class eac {

    public static eac a() {
        return new eac();
    }
}
