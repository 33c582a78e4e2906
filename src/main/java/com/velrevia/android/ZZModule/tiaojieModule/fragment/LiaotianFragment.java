/*
 * Runs a text chat over an Agora RTM channel and turns control messages from that channel into
 * EventBus events. onCreateView binds the views, registers for EventBus, fills the message list,
 * joins the channel and sets this fragment as the channel callback. Chat text and speak requests
 * go out as JSON {type:2,msg}, and audio-off requests go out as {type:1,msg:{account,oper}}.
 * Incoming type 1 messages are reposted as OperEvent, and any other type becomes a chat bubble.
 * The sender's role label and bubble colour come from the JSON in result, looked up under tjshInfo
 * by user id.
 */
package com.velrevia.android.ZZModule.tiaojieModule.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.agora.adapter.MessageAdapter;
import com.velrevia.android.ZZModule.agora.common.ButtonBean;
import com.velrevia.android.ZZModule.agora.model.MessageBean;
import com.velrevia.android.ZZModule.agora.model.MessageListBean;
import com.velrevia.android.ZZModule.agora.utils.Constant;
import com.velrevia.android.ZZModule.agroaIoModule.AgoraManager;
import com.velrevia.android.ZZModule.tiaojieModule.domain.OperEvent;
import com.velrevia.android.common.ui.fragment.CommonFragment;
import com.velrevia.android.common.util.ToastUtils;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class LiaotianFragment extends CommonFragment implements AgoraManager.AgoraRtmChannelCallback {
    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.edt)
    EditText editText;
    @BindView(R.id.select_channel)
    TextView selectChannelButton;
    private RtmClient mRtmClient;
    /**
     * The adapter holds this same list object, so adding an item and then notifying the adapter is
     * how a bubble appears; in single mode it is the list returned by the cached MessageListBean.
     */
    private List<MessageBean> messageBeanList;
    private MessageAdapter adapter;
    /**
     * Used as the RTM channel to join, the cache key and the peer id in single mode, and the
     * account sent with the closeAudio request.
     */
    private String channelName = "123456";
    /**
     * This user's RTM id, used to find the user's own role in tjshInfo, to drop echoes of the
     * user's own chat, and to match the account of targeted commands.
     */
    private String selfName = "123457";
    private boolean stateSingleMode = false;
    /**
     * The values are written straight into fields, not into the arguments Bundle, so only this
     * instance carries them.
     */
    public static LiaotianFragment newInstance(boolean stateSingleMode,String channelName,String selfName,int channelUserCount,String result) {
        LiaotianFragment fragment = new LiaotianFragment();
        fragment.stateSingleMode = stateSingleMode;
        fragment.channelName = channelName;
        fragment.selfName =selfName;
        fragment.channelUserCount = channelUserCount;
        fragment.result = result;
        return fragment;
    }
    /**
     * JSON text expected to hold tjshInfo, an object keyed by user id whose entries carry a
     * shenFName role string; each send and receive path parses it again, and if it cannot be
     * parsed or lacks the entry, that path stops at its JSONException catch.
     */
    public String result = "";
    private int channelUserCount = 3;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_liaotian, container, false);
        // Binding must come before setupData, which uses recyclerView right away.
        unbinder = ButterKnife.bind(this, view);
        // EventBus throws if an object registers twice, so the registration is checked first;
        // because of the sticky subscriber, the last ButtonBean posted as sticky is delivered here
        // right away.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//订阅
        }
        // The client is fetched before setupData, because the send paths create their messages
        // from it.
        mRtmClient = AgoraManager.getInstance().getRtmClient();
        setupData();
        return view;
    }
private void setupData(){
    //第一步：设置RecyclerView
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    //第二步：构造数据
    if (stateSingleMode) {
        // In single mode, a list already cached for this channel name is reused, so earlier
        // bubbles reappear; when nothing is cached, or when not in single mode, the list starts
        // empty.
        MessageListBean messageListBean = Constant.getExistMesageListBean(channelName);
        if (messageListBean == null) {
            messageBeanList = new ArrayList<>();
        } else {
            messageBeanList = messageListBean.getMessageBeanList();
        }
    } else {
        messageBeanList = new ArrayList<>();
    }
    //第三步：设置 MessageAdapter 适配器
    adapter = new MessageAdapter(getContext(), messageBeanList);
    //第四步：为 RecyclerView 设置适配器
    recyclerView.setAdapter(adapter);
    if (stateSingleMode) {
        Set<String> peersID = new HashSet<>();
        peersID.add(channelName);
        mRtmClient.queryPeersOnlineStatus(peersID, new ResultCallback<Map<String, Boolean>>() {
            @Override
            public void onSuccess(Map<String, Boolean> stringBooleanMap) {
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {

            }
        });
    }
    //加入频道
    AgoraManager.getInstance().CreateAndJoinChannel(channelName);
    // The callback is set after the join call; from then on, channel messages reach
    // onMessageReceived.
    AgoraManager.getInstance().setAgoraRtmChannelCallback(this);
}
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        //离开频道
        if (mRtmClient != null && AgoraManager.getInstance().rtmChannel != null) {
            AgoraManager.getInstance().rtmChannel.leave(null);
        }
    }

    /**
     * 发送消息给对端
     */
    @OnClick(R.id.send_channel)
    public void onViewClicked() {
        // The payload is serialised before the emptiness check, but it is sent only when the text
        // is non-empty.
        String text = editText.getText().toString();
        Map<String ,Object> map = new HashMap<>();
        map.put("type", 2);
        map.put("msg", text);
        Gson gson = new Gson();
        String Mmgdata = gson.toJson(map);
        try {
            // Throws JSONException when result has no entry for selfName, which skips both the
            // bubble and the send.
            JSONObject hg = new JSONObject(result).getJSONObject("tjshInfo").getJSONObject(selfName);
            String shenFName = (String) hg.get("shenFName");
            // Empty input adds nothing and sends nothing, although the field is still cleared
            // below.
            if (text != null && !text.equals("")) {
                MessageBean messageBean = new MessageBean(shenFName, text, true);
                // The three role names map to fixed colours, for example 调解员 gets rgb(92,199,255);
                // any other role keeps the adapter's default background.
                if (shenFName.equals("调解员")){
                    messageBean.setBackground(Color.rgb(92,199,255));
                }else  if (shenFName.equals("申请人")){
                    messageBean.setBackground(Color.rgb(255,208,0));
                }else  if (shenFName.equals("被申请人")){
                    messageBean.setBackground(Color.rgb(245,53,53));
                }
                // The local bubble is added with the self flag true before any send, so it appears
                // even when no channel exists; the receive path drops the echo of this user's own
                // chat.
                messageBeanList.add(messageBean);
                adapter.notifyItemInserted(messageBeanList.size() - 1);
                recyclerView.scrollToPosition(messageBeanList.size() - 1);
                RtmMessage message = mRtmClient.createMessage();
                message.setText(Mmgdata);
                if (AgoraManager.getInstance().rtmChannel != null) {
                    AgoraManager.getInstance().rtmChannel.sendMessage(message, new ResultCallback<Void>() {
                        @Override
                        public void onSuccess(Void responseInfo) {
                        }

                        @Override
                        public void onFailure(ErrorInfo errorInfo) {
                        }
                    });
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs even after a JSONException, so the typed text is cleared in every case.
        editText.setText("");
    }
    /**
     * The subscriber is sticky and runs on the main thread, so an event posted before this
     * fragment registered still reaches it on creation.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEventPostThread(ButtonBean tabpoi) {
        String event = tabpoi.getName();
        switch (event) {
            case "yuyin2":
                // The image tag carries a boolean state; false sends a chat request to speak, and
                // true sends a closeAudio command instead.
                if (!(boolean)tabpoi.getImg().getTag()) {
                    Map<String ,Object> map = new HashMap<>();
                    map.put("type", 2);
                    map.put("msg", "申请发言");
                    Gson gson = new Gson();
                    String Mmgdata = gson.toJson(map);
                    try {
                        // The same role lookup and colouring as a typed message; the toast appears
                        // only when the lookup succeeds.
                        JSONObject hg = new JSONObject(result).getJSONObject("tjshInfo").getJSONObject(selfName);
                        String shenFName = (String) hg.get("shenFName");
                        MessageBean messageBean = new MessageBean(shenFName, "申请发言", true);
                        if (shenFName.equals("调解员")){
                            messageBean.setBackground(Color.rgb(92,199,255));
                        }else  if (shenFName.equals("申请人")){
                            messageBean.setBackground(Color.rgb(255,208,0));
                        }else  if (shenFName.equals("被申请人")){
                            messageBean.setBackground(Color.rgb(245,53,53));
                        }
                        messageBeanList.add(messageBean);
                        adapter.notifyItemInserted(messageBeanList.size() - 1);
                        recyclerView.scrollToPosition(messageBeanList.size() - 1);
                        RtmMessage message = mRtmClient.createMessage();
                        message.setText(Mmgdata);
                        if (AgoraManager.getInstance().rtmChannel != null) {
                            AgoraManager.getInstance().rtmChannel.sendMessage(message, new ResultCallback<Void>() {
                                @Override
                                public void onSuccess(Void responseInfo) {
                                }

                                @Override
                                public void onFailure(ErrorInfo errorInfo) {
                                }
                            });
                        }
                        ToastUtils.showLongToast("您已提交发言申请");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    // The command targets channelName as its account; receivers act on it only
                    // when that account equals their own selfName.
                    Map<String ,Object> map = new HashMap<>();
                    map.put("account", channelName);
                    map.put("oper", "closeAudio");
                    Map<String ,Object> map2 = new HashMap<>();
                    map2.put("type", 1);
                    map2.put("msg", map);
                    Gson gson = new Gson();
                    String Mmgdata = gson.toJson(map2);
                    RtmMessage message = mRtmClient.createMessage();
                    message.setText(Mmgdata);
                    if (AgoraManager.getInstance().rtmChannel != null) {
                        AgoraManager.getInstance().rtmChannel.sendMessage(message, new ResultCallback<Void>() {
                            @Override
                            public void onSuccess(Void responseInfo) {
                            }

                            @Override
                            public void onFailure(ErrorInfo errorInfo) {
                            }
                        });
                    }
                    // The tag is left true, and a ButtonBean named yuyin with the same image view
                    // is posted for another subscriber to act on.
                    tabpoi.getImg().setTag(true);//切换静音
                    EventBus.getDefault().post(new ButtonBean ("yuyin",tabpoi.getImg()));
                }
                break;
        }
    }

    /**
     * 接收到对方发送的消息
     */
    @Override
    public void onMessageReceived(final RtmMessage rtmMessage, final RtmChannelMember rtmChannelMember) {
        // Hops to the UI thread before touching the list, the adapter or the RecyclerView;
        // getActivity() must still be attached when this runs.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The sender's role is looked up before the type is checked, so a sender
                    // missing from tjshInfo makes the catch drop even command messages.
                    JSONObject hg = new JSONObject(result).getJSONObject("tjshInfo").getJSONObject(rtmChannelMember.getUserId());
                    String shenFName = (String) hg.get("shenFName");
                    JSONObject jsonObject = new JSONObject(rtmMessage.getText());
                    // The cast works because org.json returns small integer values as Integer.
                    int type = (int) jsonObject.get("type");
                    // Type 1 carries a nested msg object whose oper field picks the OperEvent to
                    // post; unknown opers are ignored.
                    if (type == 1) {//指令推送
                        JSONObject msg = jsonObject.getJSONObject("msg");
                        String oper = (String) msg.get("oper");
                        switch (oper) {
                            case "startTJ":
                                EventBus.getDefault().post(new OperEvent("startTJ"));
                                break;
                            case "stopTJ":
                                EventBus.getDefault().post(new OperEvent("stopTJ"));
                                break;
                            case "closeAudio":
                                // The audio and video commands are targeted: each is posted only
                                // when the message's account equals this user's selfName, and the
                                // others apply to every member.
                                if (((String) msg.get("account")).equals(selfName)) {
                                    //关闭音频
                                    EventBus.getDefault().post(new OperEvent("closeAudio"));
                                }
                                break;
                            case "closeVideo":
                                if (((String) msg.get("account")).equals(selfName)) {
                                    //关闭视频
                                    EventBus.getDefault().post(new OperEvent("closeVideo"));
                                }
                                break;
                            case "openVideo":
                                if (((String) msg.get("account")).equals(selfName)) {
                                    //打开视频
                                    EventBus.getDefault().post(new OperEvent("openVideo"));
                                }
                                break;
                            case "openAudio":
                                if (((String) msg.get("account")).equals(selfName)) {
                                    //打开音频
                                    EventBus.getDefault().post(new OperEvent("openAudio"));
                                }
                                break;
                            // newBL is picked up by TianjieFragment's subscriber, which reloads
                            // the record.
                            case  "newBL":
                                //刷新调解记录
                                EventBus.getDefault().post(new OperEvent("newBL"));
                                break;
                        }
                    } else {//聊天
                        // Channel messages include this user's own sends, which were already shown
                        // locally when sent, so they are skipped here.
                        if (rtmChannelMember.getUserId().equals(selfName)) {//是自己发送，排除自己
                            return;
                        }
                        // For chat, msg is a plain string; it is shown with the self flag false
                        // and the sender's role colour.
                        String msg = (String) jsonObject.get("msg");
                        MessageBean messageBean = new MessageBean(shenFName, msg, false);
                        if (shenFName.equals("调解员")){
                            messageBean.setBackground(Color.rgb(92,199,255));
                        }else  if (shenFName.equals("申请人")){
                            messageBean.setBackground(Color.rgb(255,208,0));
                        }else  if (shenFName.equals("被申请人")){
                            messageBean.setBackground(Color.rgb(245,53,53));
                        }
                        messageBeanList.add(messageBean);
                        adapter.notifyItemInserted(messageBeanList.size() - 1);
                        recyclerView.scrollToPosition(messageBeanList.size() - 1);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 有频道成员加入
     */
    @Override
    public void onMemberJoined(RtmChannelMember rtmChannelMember) {

    }

    @Override
    public void onMemberLeft(RtmChannelMember rtmChannelMember) {

    }

    @Override
    public void onAttributesUpdated(List<RtmChannelAttribute> list) {

    }

    @Override
    public void onMemberCountUpdated(int i) {

    }

}
