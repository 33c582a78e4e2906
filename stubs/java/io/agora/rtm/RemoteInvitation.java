// Stand-in for the Agora RTM 1.x SDK (io.agora.rtm.RemoteInvitation), not served by Maven.
// A call invitation this user received from another RtmClient in this process.
package io.agora.rtm;

public class RemoteInvitation {
    private final String callerId;
    private final String channelId;
    private final String content;
    String response;
    final LocalInvitation local;
    final RtmCallManager callerManager;
    final RtmCallManager calleeManager;

    RemoteInvitation(String callerId, LocalInvitation local, RtmCallManager callerManager, RtmCallManager calleeManager) {
        this.callerId = callerId;
        this.channelId = local.getChannelId();
        this.content = local.content;
        this.local = local;
        this.callerManager = callerManager;
        this.calleeManager = calleeManager;
    }

    public String getCallerId() {
        return callerId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getContent() {
        return content;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
