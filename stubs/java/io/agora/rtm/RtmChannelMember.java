// Stand-in for the Agora RTM 1.x SDK (io.agora.rtm.RtmChannelMember), not served by Maven.
package io.agora.rtm;

public class RtmChannelMember {
    private final String userId;

    RtmChannelMember(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
