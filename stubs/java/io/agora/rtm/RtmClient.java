// Stand-in for the Agora RTM 1.x SDK (io.agora.rtm.RtmClient), not served by Maven.
// Real-time messaging is an outside service; this stand-in works inside this process only, with
// no network: a user is online while some RtmClient here is logged in with that id, channel
// messages go to the other RtmChannel objects of the same channel id, and call invitations go to
// the callee's RtmCallManager. Every answer comes later on the main thread.
package io.agora.rtm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RtmClient {
    /** Logged-in clients by user id; only touched on the main thread. */
    static final Map<String, RtmClient> LOGGED_IN = new HashMap<>();

    private final RtmCallManager callManager = new RtmCallManager(this);
    /** The user id while logged in, else null. */
    String userId;

    private RtmClient() {
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) {
        return new RtmClient();
    }

    public void login(String token, final String userId, final ResultCallback<Void> callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (userId == null || userId.isEmpty()) {
                    fail(callback, 3, "invalid user id");
                } else if (RtmClient.this.userId != null) {
                    fail(callback, 8, "already logged in");
                } else {
                    RtmClient.this.userId = userId;
                    LOGGED_IN.put(userId, RtmClient.this);
                    succeed(callback, null);
                }
            }
        });
    }

    public void logout(final ResultCallback<Void> callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (userId == null) {
                    fail(callback, 102, "not logged in");
                    return;
                }
                RtmChannel.leaveAll(RtmClient.this);
                if (LOGGED_IN.get(userId) == RtmClient.this) {
                    LOGGED_IN.remove(userId);
                }
                userId = null;
                succeed(callback, null);
            }
        });
    }

    public void queryPeersOnlineStatus(final Set<String> peerIds, final ResultCallback<Map<String, Boolean>> callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (userId == null) {
                    fail(callback, 102, "not logged in");
                    return;
                }
                Map<String, Boolean> status = new HashMap<>();
                for (String peerId : peerIds) {
                    status.put(peerId, LOGGED_IN.containsKey(peerId));
                }
                succeed(callback, status);
            }
        });
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener listener) {
        return new RtmChannel(this, channelId, listener);
    }

    public RtmMessage createMessage() {
        return new RtmMessage();
    }

    public RtmCallManager getRtmCallManager() {
        return callManager;
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    static <T> void succeed(ResultCallback<T> callback, T value) {
        if (callback != null) {
            callback.onSuccess(value);
        }
    }

    static void fail(ResultCallback<?> callback, int code, String description) {
        if (callback != null) {
            callback.onFailure(new ErrorInfo(code, description));
        }
    }
}
