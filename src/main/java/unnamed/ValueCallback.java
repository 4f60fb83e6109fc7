/*
 * Callback interface that receives a single CallbackData result through onResult.
 */
package unnamed;

public interface ValueCallback
{
	void onResult(CallbackData jsonObject);
}
