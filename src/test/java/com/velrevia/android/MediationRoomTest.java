/*
 * Plays the respondent's side of the seeded case. The first test follows the case from the
 * mediation list into its progress screen. From there it opens the earlier session's place, whose
 * route goes to an installed map app. It then enters and leaves the video room and signs the
 * agreement in a popup, after which the sign button is gone. The second test logs a second
 * messaging client in as the mediator and waits until the staff user shows online. Then, inside
 * the room, it joins and leaves video as the mediator, swaps channel messages both ways and ends
 * the mediation with a control message.
 */
package com.velrevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.velrevia.android.ZZModule.agora.openlive.ui.LiveRoomActivity;
import com.velrevia.android.ZZModule.tiaojieModule.JinDuActivity;
import com.velrevia.android.ZZModule.tiaojieModule.MyApplyActivity;
import com.velrevia.android.ZZModule.tiaojieModule.OnlineAdjustmentActivity;
import com.velrevia.android.ZZModule.tiaojieModule.PDFActivity;
import com.velrevia.android.ZZModule.tiaojieModule.TiaojieListActivity;
import com.velrevia.android.ZZModule.tiaojieModule.XianXiaMapActivity;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmMessage;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** 张三's part in the seeded application: its progress, the online mediation room, the agreement. */
public class MediationRoomTest extends MediationAppTest {
    /**
     * The staff and mediator ids are the messaging accounts. The session id names both the video
     * channel and the message channel, and the uid is the tag under which the room's tile for the
     * mediator is looked up.
     */
    private static final String STAFF_ID = "ff80818170a1000001";
    private static final String MEDIATOR_ID = "ff80818173d3100001";
    private static final String SESSION_ID = "ff80818173d4100001";
    private static final int MEDIATOR_UID = 20001;

    /** 我的调解 → the case → 进度: the schedule and the mediator, the room from there, then signing the agreement. */
    @Test
    public void followsTheCaseAndSignsTheAgreement() {
        // Storage permissions are granted before any screen opens, ahead of the agreement PDF
        // opened later.
        shadowOf(host.Device.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        openFromHomeGrid(logIn(PHONE, PASSWORD), "在线调解");
        click(device.waitFor(OnlineAdjustmentActivity.class), R.id.myLin);
        TiaojieListActivity list = device.waitFor(TiaojieListActivity.class);
        pause();
        tapRow(list, SEEDED_CASE);
        MyApplyActivity detail = device.waitFor(MyApplyActivity.class);
        waitForText(detail, "调解员赵敏正在为您调解中");
        assertEquals("王五", text(detail, R.id.shenqingren));
        // 张三 is the respondent: no withdrawal
        assertFalse(visible(detail, R.id.chexiaoBtn));

        click(detail, R.id.jindubtn);
        JinDuActivity progress = device.waitFor(JinDuActivity.class);
        waitForText(progress, "已安排线上调解\n请于：2024年06月10日 09:00准时参加调解");
        assertTrue(shows(progress, "调解员信息"));

        // the earlier session's place, and the way there in the installed map app
        clickText(progress, "位置信息");
        XianXiaMapActivity place = device.waitFor(XianXiaMapActivity.class);
        assertEquals("迎泽区人民调解委员会调解室", text(place, R.id.address));
        // The map app's package is registered with the shadowed package manager before the
        // navigation button is pressed.
        PackageInfo tencentMap = new PackageInfo();
        tencentMap.packageName = "com.tencent.map";
        shadowOf(host.Device.app().getPackageManager()).installPackage(tencentMap);
        click(place, R.id.daohang);
        PopupWindow maps = shadowOf(host.Device.app()).getLatestPopupWindow();
        maps.getContentView().findViewById(R.id.tengxun).performClick();
        device.settle(300);
        maps.dismiss();
        // The last recorded outside intent holds the route. It must use the map app's route
        // scheme, end at the place's coordinates starting 37.8, and carry no start coordinates.
        String route = device.outside.get(device.outside.size() - 1).getDataString();
        assertTrue(route, route.startsWith("qqmap://map/routeplan?") && route.contains("&to=终点&tocoord=37.8")
                && !route.contains("fromcoord"));
        place.finish();

        pause();
        // Entering the room from progress and hanging up returns to the progress screen.
        clickText(device.waitFor(JinDuActivity.class), "进入调解室");
        LiveRoomActivity room = device.waitFor(LiveRoomActivity.class);
        waitForText(room, "已进入调解室");
        assertEquals("调解室 " + SESSION_ID, text(room, R.id.live_title));
        click(room, R.id.guaduan);
        device.waitFor(JinDuActivity.class);

        clickText(progress, "调解协议");
        PDFActivity pdf = device.waitFor(PDFActivity.class);
        waitForText(pdf, "PDF temp.pdf");
        assertEquals("调解协议", text(pdf, R.id.center_text));
        // The sign button opens a popup that holds the signature pad. One stroke and OK upload the
        // signature, and a progress screen follows with the signed note.
        click(pdf, R.id.btn_sign);
        PopupWindow popup = shadowOf(host.Device.app()).getLatestPopupWindow();
        device.settle(300);
        View pad = popup.getContentView().findViewById(R.id.sign_view);
        stroke(pad);
        popup.getContentView().findViewById(R.id.img_ok).performClick();
        expectToast("上报成功");
        JinDuActivity again = device.waitFor(JinDuActivity.class);
        waitForText(again, "张三已签名确认");

        // signed: the agreement opens without the sign button
        pause();
        clickText(again, "调解协议");
        PDFActivity signed = device.waitFor(PDFActivity.class);
        waitForText(signed, "PDF temp.pdf");
        assertFalse(visible(signed, R.id.btn_sign));
    }

    /**
     * With the messaging service that the home screen starts (AgroaService), 在线调解's room: the
     * record, messages with the mediator both ways, and the mediator ending the mediation.
     */
    @Test
    public void mediatesOnlineWithTheMediator() {
        openFromHomeGrid(logIn(PHONE, PASSWORD), "在线调解");
        OnlineAdjustmentActivity menu = device.waitFor(OnlineAdjustmentActivity.class);
        // A second messaging client plays the mediator; it is used only to query presence and to
        // talk on the session channel.
        RtmClient mediator = RtmClient.createInstance(host.Device.app(), "", new ClientListener());
        mediator.login(null, MEDIATOR_ID, null);
        // Waiting until the staff user shows online makes sure the app's own client has logged in
        // before the room steps start.
        awaitOnline(mediator, STAFF_ID);

        click(menu, R.id.onlineLin);
        LiveRoomActivity room = device.waitFor(LiveRoomActivity.class);
        waitForText(room, "已进入调解室");
        waitForText(room, "调解员：赵敏。申请人王五陈述：楼上漏水损坏吊顶。被申请人张三陈述：愿意承担维修费用。");

        // the mediator's video joins the room: each side hears of the other, and the room shows its tile
        List<Integer> seen = new ArrayList<>();
        RtcEngine mediatorVideo = RtcEngine.create(host.Device.app(), "", new IRtcEngineEventHandler() {
            @Override
            public void onUserJoined(int uid, int elapsed) {
                seen.add(uid);
            }
        });
        mediatorVideo.joinChannel(null, SESSION_ID, null, MEDIATOR_UID);
        ViewGroup tiles = (ViewGroup) room.findViewById(R.id.live_remote);
        // Both must hold together: the room holds a view tagged with the mediator's uid, and the
        // mediator's engine has heard exactly one join.
        device.runUntil(() -> tiles.findViewWithTag(MEDIATOR_UID) != null && seen.size() == 1, 20000);

        List<String> heard = new ArrayList<>();
        RtmChannel channel = mediator.createChannel(SESSION_ID, new ChannelListener(heard));
        channel.join(null);
        // The settle after joining gives the channel time before the first send.
        device.settle(300);
        // Chat lines travel as JSON with type 2 and the text in msg, and the room labels this one
        // as the mediator's.
        send(mediator, channel, "{\"type\":2,\"msg\":\"请双方陈述意见\"}");
        waitForText(room, "请双方陈述意见");
        assertTrue(shows(room, "调解员"));

        type(room, R.id.edt, "同意赔偿维修费用");
        click(room, R.id.send_channel);
        waitForText(room, "被申请人");
        // The app's own line reaches the mediator's listener with msg before type, and the match
        // is on that exact string, so key order matters.
        device.runUntil(() -> heard.contains("{\"msg\":\"同意赔偿维修费用\",\"type\":2}"), 20000);

        mediatorVideo.leaveChannel();
        // Once the mediator leaves video, the room removes its tile, leaving the container empty.
        device.runUntil(() -> tiles.getChildCount() == 0, 20000);

        // A type 1 message whose msg is an object with oper stopTJ makes the room toast and close
        // back to the mediation menu.
        send(mediator, channel, "{\"type\":1,\"msg\":{\"oper\":\"stopTJ\",\"account\":\"\"}}");
        expectToast("调解已结束");
        device.waitFor(OnlineAdjustmentActivity.class);

        mediator.logout(null);
        device.settle(300);
    }

    /** Runs the app until the messaging service reports the peer online. */
    private void awaitOnline(RtmClient client, String peer) {
        // The one-slot array lets the callback, which may run after the query call returns, hand
        // its result to the lambda. Each poll sends a fresh query and settles 200 ms. Only TRUE
        // for the peer ends the wait; null or false keeps polling up to the 20000 limit.
        Boolean[] status = new Boolean[1];
        device.runUntil(() -> {
            client.queryPeersOnlineStatus(Collections.singleton(peer), new ResultCallback<Map<String, Boolean>>() {
                @Override
                public void onSuccess(Map<String, Boolean> result) {
                    status[0] = result.get(peer);
                }

                @Override
                public void onFailure(ErrorInfo errorInfo) {
                }
            });
            device.settle(200);
            return Boolean.TRUE.equals(status[0]);
        }, 20000);
    }

    /**
     * Sends with no result callback, then settles so the app can handle the message before the
     * next check.
     */
    private void send(RtmClient client, RtmChannel channel, String text) {
        RtmMessage message = client.createMessage();
        message.setText(text);
        channel.sendMessage(message, null);
        device.settle(300);
    }

    /** A finger's stroke across the signature pad. */
    private void stroke(View pad) {
        // All three events share one down time, with the move and the up at 20 ms steps. The
        // points run (10,10), (50,30), (90,50): a diagonal line across the pad.
        long now = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            MotionEvent e = MotionEvent.obtain(now, now + i * 20, actions[i], 10 + i * 40, 10 + i * 20, 0);
            pad.dispatchTouchEvent(e);
            // Each obtained event is returned to the pool after dispatch.
            e.recycle();
        }
    }

    /**
     * No-op listener, passed only because creating the mediator's client takes one; none of its
     * events are used.
     */
    private static class ClientListener implements RtmClientListener {
        @Override
        public void onConnectionStateChanged(int state, int reason) {
        }

        @Override
        public void onMessageReceived(RtmMessage message, String peerId) {
        }

        @Override
        public void onTokenExpired() {
        }
    }

    /**
     * Collects the text of each channel message into the list the test checks; the other callbacks
     * do nothing.
     */
    private static class ChannelListener implements RtmChannelListener {
        private final List<String> heard;

        ChannelListener(List<String> heard) {
            this.heard = heard;
        }

        @Override
        public void onMemberCountUpdated(int count) {
        }

        @Override
        public void onAttributesUpdated(List<RtmChannelAttribute> attributes) {
        }

        @Override
        public void onMessageReceived(RtmMessage message, RtmChannelMember member) {
            heard.add(message.getText());
        }

        @Override
        public void onMemberJoined(RtmChannelMember member) {
        }

        @Override
        public void onMemberLeft(RtmChannelMember member) {
        }
    }
}
