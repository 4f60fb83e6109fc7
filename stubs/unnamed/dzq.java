package unnamed;

/** Stand-in for retrofit2.Callback under its obfuscated name: a(call, response) and a(call, failure). */
public interface dzq<T> {

    void a(Call<T> call, Response<T> response);

    void a(Call<T> call, Throwable t);
}
