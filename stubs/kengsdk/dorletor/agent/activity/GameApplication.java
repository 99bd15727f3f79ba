/*
 * Stand-in for the KengSDK ad and billing SDK's application class (the SDK is not rebuilt here).
 */
package kengsdk.dorletor.agent.activity;

import android.app.Application;

public class GameApplication extends Application {
}
