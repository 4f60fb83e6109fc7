package unnamed;

/** Stand-in for retrofit2.Callback under its real member names; the obfuscated names hand on to them. */
public interface Callback2<T> extends dzq<T> {

    void onResponse(Call<T> call, Response<T> response);

    void onFailure(Call<T> call, Throwable t);

    @Override
    default void a(Call<T> call, Response<T> response) {
        onResponse(call, response);
    }

    @Override
    default void a(Call<T> call, Throwable t) {
        onFailure(call, t);
    }
}
