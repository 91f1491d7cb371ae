/*
 * Callback that is handed one ChatMessage per onMessage call.
 */
package app.lookup;

import X.ChatMessage;

public interface MessageListener {
    void onMessage(ChatMessage message);
}
