/*
 * Callbacks for video-call events: first remote video frame decoded, channel joined, and a remote
 * user joining or going offline.
 */
package com.velrevia.android.ZZModule.agroaIoModule.service;

public interface AGEventHandler {
    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);
    void onJoinChannelSuccess(String channel, int uid, int elapsed);
    void onUserOffline(int uid, int reason);
    void onUserJoined(int uid, int elapsed);
}
