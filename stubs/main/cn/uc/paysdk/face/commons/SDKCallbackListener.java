// Stand-in for the pay SDK (a billing service, not served): how it answers the game.
package cn.uc.paysdk.face.commons;

public interface SDKCallbackListener {
	void onSuccessful(int seq, Response response);

	void onErrorResponse(SDKError error);
}
