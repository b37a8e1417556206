/*
 * Callback taking a response string and a callBackTypes string.
 */
package ebiz.finazer.mpay.network;

public interface RetrofitCallbackListener {
	public void callBackListener(String response , String callBackTypes);
}
