/*
 * Stand-in for the KengSDK ad and billing SDK's GameTaskHandler (the SDK is not rebuilt here).
 */
package kengsdk.dorletor.agent.taskhandler;

import kengsdk.dorletor.agent.KengSDK;

public class GameTaskHandler {

	private static final GameTaskHandler instance = new GameTaskHandler();

	public static GameTaskHandler getInstance() {
		return instance;
	}

	/**
	 * Ends the game by finishing the activity handed to KengSDK.init.
	 */
	public void exit() {
		KengSDK.getInstance().getActivity().finish();
	}
}
