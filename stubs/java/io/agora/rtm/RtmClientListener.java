// Stand-in for the Agora RTM 1.x SDK (io.agora.rtm.RtmClientListener), not served by Maven.
package io.agora.rtm;

public interface RtmClientListener {
    void onConnectionStateChanged(int state, int reason);

    void onMessageReceived(RtmMessage message, String peerId);

    void onTokenExpired();
}
