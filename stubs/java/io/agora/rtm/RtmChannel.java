// Stand-in for the Agora RTM 1.x SDK (io.agora.rtm.RtmChannel), not served by Maven.
// A channel inside this process: a message sent on a joined channel reaches the listeners of the
// other joined RtmChannel objects with the same id (not the sender), and they hear members join
// and leave. Answers come later on the main thread.
package io.agora.rtm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RtmChannel {
    /** Joined channels by channel id; only touched on the main thread. */
    private static final Map<String, List<RtmChannel>> JOINED = new HashMap<>();

    private final RtmClient client;
    private final String channelId;
    private final RtmChannelListener listener;
    /** The member id while joined, else null. */
    private String memberId;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public String getId() {
        return channelId;
    }

    public void join(final ResultCallback<Void> callback) {
        RtmClient.post(new Runnable() {
            @Override
            public void run() {
                if (client.userId == null) {
                    RtmClient.fail(callback, 102, "not logged in");
                    return;
                }
                if (memberId == null) {
                    memberId = client.userId;
                    RtmChannelMember member = new RtmChannelMember(memberId);
                    List<RtmChannel> members = JOINED.get(channelId);
                    if (members == null) {
                        members = new ArrayList<>();
                        JOINED.put(channelId, members);
                    }
                    for (RtmChannel other : new ArrayList<>(members)) {
                        if (other.listener != null) {
                            other.listener.onMemberJoined(member);
                        }
                    }
                    members.add(RtmChannel.this);
                }
                RtmClient.succeed(callback, null);
            }
        });
    }

    public void leave(final ResultCallback<Void> callback) {
        RtmClient.post(new Runnable() {
            @Override
            public void run() {
                if (memberId == null) {
                    RtmClient.fail(callback, 1, "not in the channel");
                    return;
                }
                drop();
                RtmClient.succeed(callback, null);
            }
        });
    }

    public void sendMessage(final RtmMessage message, final ResultCallback<Void> callback) {
        RtmClient.post(new Runnable() {
            @Override
            public void run() {
                if (memberId == null) {
                    RtmClient.fail(callback, 1, "not in the channel");
                    return;
                }
                RtmChannelMember from = new RtmChannelMember(memberId);
                for (RtmChannel other : new ArrayList<>(JOINED.get(channelId))) {
                    if (other != RtmChannel.this && other.listener != null) {
                        RtmMessage copy = new RtmMessage();
                        copy.setText(message.getText());
                        other.listener.onMessageReceived(copy, from);
                    }
                }
                RtmClient.succeed(callback, null);
            }
        });
    }

    /** Leaves the channel if still joined; the object is not used after this. */
    public void release() {
        RtmClient.post(new Runnable() {
            @Override
            public void run() {
                if (memberId != null) {
                    drop();
                }
            }
        });
    }

    /** Leaves, telling the other members; called on the main thread. */
    private void drop() {
        List<RtmChannel> members = JOINED.get(channelId);
        members.remove(this);
        RtmChannelMember member = new RtmChannelMember(memberId);
        memberId = null;
        for (RtmChannel other : new ArrayList<>(members)) {
            if (other.listener != null) {
                other.listener.onMemberLeft(member);
            }
        }
    }

    /** Leaves every channel the client has joined (on logout). */
    static void leaveAll(RtmClient client) {
        List<RtmChannel> mine = new ArrayList<>();
        for (List<RtmChannel> members : JOINED.values()) {
            for (RtmChannel channel : members) {
                if (channel.client == client) {
                    mine.add(channel);
                }
            }
        }
        for (RtmChannel channel : mine) {
            channel.drop();
        }
    }
}
