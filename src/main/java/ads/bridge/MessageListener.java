package ads.bridge;

/**
 * Callback that receives a string message.
 */
public interface MessageListener {
	/**
	 * Called with a message.
	 *
	 * @param message The message content as a String
	 */
	void onMessage(String message);
}
