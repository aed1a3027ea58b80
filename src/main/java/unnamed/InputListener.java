/*
 * Callbacks from InputField for text changes and finished background tasks.
 */
package unnamed;

public interface InputListener {

	void onTaskFinished(InputField inputField, BackgroundTask search);

	void onInputChanged(InputField inputField, boolean numeric);
}
