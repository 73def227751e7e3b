/*
 * Callbacks for connection outcomes: connected with a session, disconnected, or timed out.
 */
package pelvivex.poscard.server;

import org.apache.mina.core.session.IoSession;

public interface ConnectListener {
    public void onConnected(IoSession serverIoSession);
    public void onDisConnect();
    public void onConnectTimeOut();
}
