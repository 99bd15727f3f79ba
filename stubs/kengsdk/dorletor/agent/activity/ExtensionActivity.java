/*
 * Stand-in for the KengSDK ad and billing SDK's ExtensionActivity (the SDK is not rebuilt here).
 */
package kengsdk.dorletor.agent.activity;

public interface ExtensionActivity {

	void onSoundChangeRequest(Number arg0);
}
