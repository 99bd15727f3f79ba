/*
 * Stand-in for the KengSDK ad and billing SDK's pay listener (the SDK is not rebuilt here).
 */
package kengsdk.dorletor.pay;

public interface OnPayListener {

	void onPostQuery(boolean succeed, int count);

	void onPostPay(boolean succeed, int payID);
}
