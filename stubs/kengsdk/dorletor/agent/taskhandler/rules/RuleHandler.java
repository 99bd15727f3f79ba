/*
 * Stand-in for the KengSDK ad and billing SDK's RuleHandler (the SDK is not rebuilt here): it keeps
 * each rule and logs it under the tag "KengSDK".
 */
package kengsdk.dorletor.agent.taskhandler.rules;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class RuleHandler {

	private static final Map<String, Boolean> rules = new HashMap<String, Boolean>();

	public static void addRule(String name, boolean value) {
		rules.put(name, value);
		Log.i("KengSDK", "addRule " + name + " " + value);
	}
}
