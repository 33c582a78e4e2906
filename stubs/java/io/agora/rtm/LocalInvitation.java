// Stand-in for the Agora RTM 1.x SDK (io.agora.rtm.LocalInvitation), not served by Maven.
// A call invitation this user sends, made by RtmCallManager.createLocalInvitation.
package io.agora.rtm;

public class LocalInvitation {
    private final String calleeId;
    private String channelId;
    String content;
    /** The callee's side of this invitation once it has reached a logged-in callee. */
    RemoteInvitation remote;

    LocalInvitation(String calleeId) {
        this.calleeId = calleeId;
    }

    public String getCalleeId() {
        return calleeId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
