// Stand-in for the Agora RTM 1.x SDK (io.agora.rtm.RtmCallManager), not served by Maven.
// Call invitations between RtmClients of this process: an invitation reaches the callee's
// RtmCallEventListener if the callee is logged in here, else the caller hears
// onLocalInvitationFailure(invitation, 1) (peer offline). Answers come later on the main thread.
package io.agora.rtm;

/**
 * No invitation ever times out here, so onRemoteInvitationFailure is never raised and
 * onLocalInvitationFailure comes only for an absent callee, whereas the SDK also fails invitations
 * that expire unanswered.
 */
public class RtmCallManager {
    private final RtmClient client;
    private RtmCallEventListener listener;

    RtmCallManager(RtmClient client) {
        this.client = client;
    }

    public void setEventListener(RtmCallEventListener listener) {
        this.listener = listener;
    }

    public LocalInvitation createLocalInvitation(String calleeId) {
        return new LocalInvitation(calleeId);
    }

    public void sendLocalInvitation(final LocalInvitation invitation, final ResultCallback<Void> callback) {
        RtmClient.post(new Runnable() {
            @Override
            public void run() {
                if (client.userId == null) {
                    RtmClient.fail(callback, 102, "not logged in");
                    return;
                }
                RtmClient.succeed(callback, null);
                RtmClient callee = RtmClient.LOGGED_IN.get(invitation.getCalleeId());
                if (callee == null) {
                    if (listener != null) {
                        listener.onLocalInvitationFailure(invitation, 1);
                    }
                    return;
                }
                RtmCallManager calleeManager = callee.getRtmCallManager();
                invitation.remote = new RemoteInvitation(client.userId, invitation, RtmCallManager.this, calleeManager);
                if (calleeManager.listener != null) {
                    calleeManager.listener.onRemoteInvitationReceived(invitation.remote);
                }
                if (listener != null) {
                    listener.onLocalInvitationReceivedByPeer(invitation);
                }
            }
        });
    }

    public void cancelLocalInvitation(final LocalInvitation invitation, final ResultCallback<Void> callback) {
        RtmClient.post(new Runnable() {
            @Override
            public void run() {
                RtmClient.succeed(callback, null);
                if (listener != null) {
                    listener.onLocalInvitationCanceled(invitation);
                }
                RemoteInvitation remote = invitation.remote;
                if (remote != null && remote.calleeManager.listener != null) {
                    remote.calleeManager.listener.onRemoteInvitationCanceled(remote);
                }
            }
        });
    }

    public void acceptRemoteInvitation(final RemoteInvitation invitation, final ResultCallback<Void> callback) {
        RtmClient.post(new Runnable() {
            @Override
            public void run() {
                RtmClient.succeed(callback, null);
                if (listener != null) {
                    listener.onRemoteInvitationAccepted(invitation);
                }
                if (invitation.callerManager.listener != null) {
                    invitation.callerManager.listener.onLocalInvitationAccepted(invitation.local, invitation.response);
                }
            }
        });
    }

    public void refuseRemoteInvitation(final RemoteInvitation invitation, final ResultCallback<Void> callback) {
        RtmClient.post(new Runnable() {
            @Override
            public void run() {
                RtmClient.succeed(callback, null);
                if (listener != null) {
                    listener.onRemoteInvitationRefused(invitation);
                }
                if (invitation.callerManager.listener != null) {
                    invitation.callerManager.listener.onLocalInvitationRefused(invitation.local, invitation.response);
                }
            }
        });
    }
}
