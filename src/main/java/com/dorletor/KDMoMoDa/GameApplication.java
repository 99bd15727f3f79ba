/*
 * Registers the rule isInitAndGame as true once the base application setup finishes.
 */
package com.dorletor.KDMoMoDa;

import kengsdk.dorletor.agent.taskhandler.rules.RuleHandler;

public class GameApplication extends
		kengsdk.dorletor.agent.activity.GameApplication {

	@Override
	public void onCreate() {
		super.onCreate();
		
		RuleHandler.addRule("isInitAndGame", true);

	}

}
