/*
 * Stand-in for the KengSDK ad and billing SDK's PayTaskHandler (the SDK is not rebuilt here): every
 * payment answers unpaid, unless a test's own call to setPaid says otherwise.
 */
package kengsdk.dorletor.agent.taskhandler;

import kengsdk.dorletor.pay.OnPayListener;

public class PayTaskHandler {

	private static final PayTaskHandler instance = new PayTaskHandler();
	private OnPayListener listener;
	private boolean paid = false;

	public static PayTaskHandler getInstance() {
		return instance;
	}

	public void initPay(OnPayListener listener) {
		this.listener = listener;
	}

	public void pay(int id) {
		listener.onPostPay(paid, id);
	}

	/**
	 * For tests only: whether the following payments answer paid.
	 */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}
}
