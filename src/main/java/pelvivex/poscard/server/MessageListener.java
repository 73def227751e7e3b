/*
 * Callback that receives a reply's command code and its fields as strings.
 */
package pelvivex.poscard.server;

import java.util.List;

public interface MessageListener {
	public void onReceiveMessage(int cmd, List<String> msgList);
}
