/*
 * Shows one reported case: it loads the case's processing timeline into a vertical list, then
 * loads the case detail to fill the address, the description, the result text and two attachment
 * groups (reported media and result media). The two GET requests run in sequence, because both
 * callbacks of the timeline request start the detail request, so the detail always sees the
 * timeline's step count in count. The detail response fills the shared fields (shijianId, lat,
 * lng, media paths, image lists) that the click handler and the withdraw request read later.
 * Withdrawal posts the case id and the staff id, then opens the exposure list and calls
 * ActivityCollector.finishAll.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.ActivityCollector;
import com.velrevia.android.ZZModule.rizhimodule.bean.CodeBean;
import com.velrevia.android.ZZModule.shangbaomodule.bean.LiuChengBean;
import com.velrevia.android.ZZModule.yinshipin.activity.TeaVideoActivity;
import com.velrevia.android.ZZModule.yinshipin.other.MediaManager;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.util.MyRecycleView;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;
import com.velrevia.android.packageModule.domain.NewDaiBanDeatilBean;
import com.velrevia.android.packageModule.ui.activity.DiTuXiangQingActivity;
import com.velrevia.android.packageModule.ui.activity.ImagePagerActivity;
import com.velrevia.android.packageModule.ui.activity.MyBaoGuangActivity;
import com.velrevia.android.packageModule.util.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewSJDetailsActivity extends CommonActivity {


    @BindView(R.id.back_icon)
    ImageView mBackIcon;
    @BindView(R.id.vertical_rv)
    MyRecycleView mVerticalRv;
    @BindView(R.id.locate_address)
    TextView mLocateAddress;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.sjms)
    CardView mSjms;
    @BindView(R.id.content_cljg)
    TextView mContentCljg;
    @BindView(R.id.name_cljg)
    TextView mNameCljg;
    @BindView(R.id.cljg)
    CardView mCljg;
    @BindView(R.id.audio_icon)
    ImageView mAudioIcon;
    @BindView(R.id.video_icon)
    ImageView mVideoIcon;
    @BindView(R.id.audio_layout)
    LinearLayout mAudioLayout;
    @BindView(R.id.video_layout)
    LinearLayout mVideoLayout;
    @BindView(R.id.name_xcxx)
    TextView mNameXcxx;
    @BindView(R.id.icon_xcxx)
    ImageView mIconXcxx;
    @BindView(R.id.xcxx)
    CardView mXcxx;
    @BindView(R.id.audio_icon_jctp)
    ImageView mAudioIconJctp;
    @BindView(R.id.video_icon_jctp)
    ImageView mVideoIconJctp;
    @BindView(R.id.audio_layout_jctp)
    LinearLayout mAudioLayoutJctp;
    @BindView(R.id.video_layout_jctp)
    LinearLayout mVideoLayoutJctp;
    @BindView(R.id.icon_jctp)
    ImageView mIconJctp;
    @BindView(R.id.name_jctp)
    TextView mNameJctp;
    @BindView(R.id.jctp)
    CardView mJctp;
    @BindView(R.id.tijiao_xinzeng)
    TextView mTijiaoXinzeng;
    @BindView(R.id.name)
    TextView mName;
    /**
     * URLs of the reported group's audio and video, null until the detail arrives; if several mp3
     * or mp4 attachments exist, the last one parsed wins.
     */
    private String VIDEO_PATH, AUDIO_PATH;
    /**
     * Same as the reported-group paths, but filled from the result attachments (getJieGTP) and
     * used by the *_jctp click targets.
     */
    private String VIDEO_PATH_JG, AUDIO_PATH_JG;
    /**
     * Case id from the "id" extra; it is appended to both GET URLs, so it must be set before
     * initVerticalData runs.
     */
    String mid;

    String name;
    /**
     * Coordinates kept as strings from the detail; on an address click lng goes under the "jingdu"
     * key and lat under "weidu".
     */
    private String lat;
    private String lng;

    /**
     * Timeline step count; it stays 0 when the timeline request fails, which keeps the withdraw
     * button hidden.
     */
    int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_sjdetails);
        ButterKnife.bind(this);
        ActivityCollector.addActivity(this);
        // The launching Intent must carry an extras Bundle with "id" (and "name"), since
        // getExtras() is dereferenced directly.
        mid = getIntent().getExtras().getString("id");
        name = getIntent().getExtras().getString("name");


        // The detail is requested once the timeline has answered (see its callbacks): the withdraw
        // button it shows depends on the timeline's step count.
        initVerticalData();


    }


    /**
     * Parsed timeline rows; row 0 is drawn highlighted by the adapter below.
     */
    List<LiuChengBean> listLiuChengBean;

    private void initVerticalData() {
        mVerticalRv.setLayoutManager(new LinearLayoutManager(this));
        // Turns off the list's own nested scrolling, so it does not take scroll gestures from an
        // enclosing scrolling parent.
        mVerticalRv.setNestedScrollingEnabled(false);
        // pd comes from CommonActivity; each callback dismisses it only if it is still showing,
        // and the detail request shows it again.
        pd.show();
        String url = "https://portal.example/rest/case/info/proc/qunzh/" + mid;
        System.out.println("流程url======" + url);
        OkBase request = new OkBase.Builder().setRequestType("getForString").setRequestUrl(url).build();
        finalOkGo.request(request, new Callback<String>() {

            @Override
            public void onSuccess(final String resultBean) {

                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // The body is parsed as a JSON array of LiuChengBean, and count is taken from its
                // size, e.g. a single-step timeline gives count 1.
                listLiuChengBean = GsonUtil.stringToList(resultBean, LiuChengBean.class);
                count = listLiuChengBean.size();
                MyQuickAdapter quickAdapter = new MyQuickAdapter<LiuChengBean>(R.layout.time_line_item, listLiuChengBean) {

                    @Override
                    protected void convert(BaseViewHolder helper, LiuChengBean item) {
                        super.convert(helper, item);

                        TextView content = helper.getView(R.id.content);
                        ImageView mTime_line_icon = helper.getView(R.id.time_line_icon);
                        // Only the row at layout position 0 gets the primary text colour and the
                        // red dot; the other rows keep the item layout's defaults.
                        if (helper.getLayoutPosition() == 0) {
                            content.setTextColor(NewSJDetailsActivity.this.getResources().getColor(R.color.colorPrimary));
                            Glide.with(NewSJDetailsActivity.this).load(R.mipmap.red_yuan).into(mTime_line_icon);

                        }
                        content.setText(item.getText());

                        // The raw time string is converted by DateUtils.StringToData before it is
                        // shown.
                        helper.setText(R.id.time, DateUtils.StringToData(item.getTime()));

                    }
                };
                mVerticalRv.setAdapter(quickAdapter);
                // The detail request is chained here, after count is set, so its withdraw-button
                // check uses the real step count.
                initHorizintalData();

            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                Log.i("error", "*****" + info.toString());
                // The detail is still requested after a timeline failure; count then keeps its
                // earlier value (0 on first load).
                initHorizintalData();

            }


        });

    }


    /**
     * Full-size image URLs per group for ImagePagerActivity; only the first entry of each is used
     * as the thumbnail.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    private ArrayList<String> imgListJG = new ArrayList<>();

    /**
     * Case id from the detail response, sent as "shangBId" by CheHuiData; it stays empty until the
     * detail succeeds.
     */
    String shijianId = "";

    private void initHorizintalData() {
        pd.show();
        HashMap<String, Object> rsgin_params = new HashMap<>();
        OkBase request = new OkBase.Builder().setRequestType("get")
                .setRequestUrl("https://portal.example/rest/casemanage/detail/" + mid)
                .setParams(rsgin_params).build();

        finalOkGo.request(request, new Callback<NewDaiBanDeatilBean>() {

            @Override
            public void onSuccess(final NewDaiBanDeatilBean resultBean) {

                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // On a null body nothing is filled, and every card keeps its layout visibility.
                if (null != resultBean) {
                    Log.e("wxz", "" + resultBean.toString());
                    shijianId = resultBean.getId();

                    mLocateAddress.setText(resultBean.getShiFWZhMSh());
                    lat = resultBean.getLat();
                    lng = resultBean.getLng();

                    // A card becomes visible only when its text is non-null; an empty string still
                    // shows the card with no text.
                    if (null != resultBean.getShiJMSh()) {
                        mSjms.setVisibility(View.VISIBLE);
                        mContent.setText(resultBean.getShiJMSh());
                    }
                    if (null != resultBean.getChuLJG()) {
                        mCljg.setVisibility(View.VISIBLE);
                        mContentCljg.setText(resultBean.getChuLJG());
                    }

                    // Withdrawal is offered only when the status text differs from the
                    // closed-state string and the timeline has exactly one step, e.g. status other
                    // than closed with count 1 shows it, while count 2 leaves it hidden.
                    if (!resultBean.getShiJZhT().equals("已办结") && count == 1) {
                        mTijiaoXinzeng.setVisibility(View.VISIBLE);
                    }
                    // Each attachment is sorted by the text after its last dot, compared
                    // case-sensitively: "a.b.mp3" gives "mp3" (audio row), "clip.mp4" gives "mp4"
                    // (video row), and anything else, including "X.MP3" or a name with no dot
                    // (lastIndexOf -1 plus 1 gives the whole name), is treated as an image.
                    if (!resultBean.getShangBTP().isEmpty() && resultBean.getShangBTP().size() > 0) {
                        mXcxx.setVisibility(View.VISIBLE);
                        for (int i = 0; i < resultBean.getShangBTP().size(); i++) {
                            String type = resultBean.getShangBTP().get(i).getAttachName().substring(resultBean.getShangBTP().get(i).getAttachName().lastIndexOf(".") + 1, resultBean.getShangBTP().get(i).getAttachName().length());
                            if (type.equals("mp3")) {
                                mAudioLayout.setVisibility(View.VISIBLE);
                                AUDIO_PATH = "https://portal.example/" + resultBean.getShangBTP().get(i).getFileName();
                            } else if (type.equals("mp4")) {
                                mVideoLayout.setVisibility(View.VISIBLE);
                                VIDEO_PATH = "https://portal.example/" + resultBean.getShangBTP().get(i).getFileName();
                            } else {
                                mIconXcxx.setVisibility(View.VISIBLE);
                                imgList.add("https://portal.example/" + resultBean.getShangBTP().get(i).getFileName());
                                // The thumbnail always shows imgList's first entry; later images
                                // only extend the list for the pager.
                                Glide.with(NewSJDetailsActivity.this).load(imgList.get(0)).into(mIconXcxx);
                            }

                        }
                    }


                    // Same classification as the reported group, writing to the result-group
                    // views, AUDIO_PATH_JG, VIDEO_PATH_JG and imgListJG.
                    if (!resultBean.getJieGTP().isEmpty() && resultBean.getJieGTP().size() > 0) {
                        mJctp.setVisibility(View.VISIBLE);
                        for (int i = 0; i < resultBean.getJieGTP().size(); i++) {
                            String type = resultBean.getJieGTP().get(i).getAttachName().substring(resultBean.getJieGTP().get(i).getAttachName().lastIndexOf(".") + 1, resultBean.getJieGTP().get(i).getAttachName().length());
                            if (type.equals("mp3")) {
                                mAudioLayoutJctp.setVisibility(View.VISIBLE);
                                AUDIO_PATH_JG = "https://portal.example/" + resultBean.getJieGTP().get(i).getFileName();
                            } else if (type.equals("mp4")) {
                                mVideoLayoutJctp.setVisibility(View.VISIBLE);
                                VIDEO_PATH_JG = "https://portal.example/" + resultBean.getJieGTP().get(i).getFileName();
                            } else {
                                mIconJctp.setVisibility(View.VISIBLE);
                                imgListJG.add("https://portal.example/" + resultBean.getJieGTP().get(i).getFileName());
                                Glide.with(NewSJDetailsActivity.this).load(imgListJG.get(0)).into(mIconJctp);
                            }

                        }
                    }


                }
            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // A failed detail request is only logged, so the shared fields stay unset and the
                // cards stay as laid out.
                Log.i("error", "*****" + info.toString());

            }
        });
    }

    /*
     * 点击事件
     * **/
    @OnClick({R.id.back_icon, R.id.locate_address, R.id.audio_layout_jctp, R.id.video_layout_jctp, R.id.icon_xcxx, R.id.icon_jctp, R.id.audio_layout, R.id.video_layout, R.id.tijiao_xinzeng})
    public void onViewClicked(View view) {



        switch (view.getId()) {

            case R.id.back_icon:
                finish();
                break;

            case R.id.locate_address:
                Intent intent = new Intent(NewSJDetailsActivity.this, DiTuXiangQingActivity.class);
                intent.putExtra("jingdu", lng);
                intent.putExtra("weidu", lat);
                startActivity(intent);
                break;

            case R.id.audio_layout:
                // The icon is swapped to the animation drawable before start() is called on it;
                // the completion listener puts the static triangle back when MediaManager finishes
                // AUDIO_PATH.
                mAudioIcon.setImageResource(R.drawable.play_anim_shangbao);
                ((AnimationDrawable) mAudioIcon.getDrawable()).start();
                MediaManager.playSound(AUDIO_PATH, new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mAudioIcon.setImageResource(R.mipmap.yinpin_sanjiao);
                    }

                });
                break;
            case R.id.video_layout:
                // TeaVideoActivity receives the reported video's URL under the "url" key.
                Intent i = new Intent(NewSJDetailsActivity.this, TeaVideoActivity.class);
                i.putExtra("url", VIDEO_PATH);
                startActivity(i);

                break;
            case R.id.tijiao_xinzeng:

                // The confirmation cannot be dismissed by back or by an outside tap; only the
                // positive button calls CheHuiData, and the negative one just closes the dialog.
                new MaterialDialog.Builder(this)
                        .cancelable(false)
                        .canceledOnTouchOutside(false)
                        .title("是否确定该操作？")
                        .content("是否确定该操作")
                        .negativeText("取消")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .positiveText("确定")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                CheHuiData();

                            }
                        })
                        .show();

                break;

            case R.id.audio_layout_jctp:
                // Same playback flow as the reported audio, using the result group's icon and
                // AUDIO_PATH_JG.
                mAudioIconJctp.setImageResource(R.drawable.play_anim_shangbao);
                ((AnimationDrawable) mAudioIconJctp.getDrawable()).start();
                MediaManager.playSound(AUDIO_PATH_JG, new MediaPlayer.OnCompletionListener() {

                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mAudioIconJctp.setImageResource(R.mipmap.yinpin_sanjiao);
                    }

                });
                break;
            case R.id.video_layout_jctp:
                // Opens the result video with VIDEO_PATH_JG under the same "url" key.
                Intent ing = new Intent(NewSJDetailsActivity.this, TeaVideoActivity.class);
                ing.putExtra("url", VIDEO_PATH_JG);
                startActivity(ing);
                break;

            case R.id.icon_xcxx:
                // The pager gets the whole reported image list, starts at index 0 and is tagged
                // "shangbao".
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("image_urls", imgList);
                bundle.putInt("image_index", 0);
                bundle.putString("tag", "shangbao");
                startActivity(ImagePagerActivity.class, bundle);
                break;

            case R.id.icon_jctp:
                // Same pager launch for the result images in imgListJG.
                Bundle bundle1= new Bundle();
                bundle1.putStringArrayList("image_urls", imgListJG);
                bundle1.putInt("image_index", 0);
                bundle1.putString("tag", "shangbao");
                startActivity(ImagePagerActivity.class, bundle1);
                break;
        }
    }

    /**
     * Posts the withdraw request for the loaded case on behalf of the current staff member and
     * reacts to the returned code.
     */
    private void CheHuiData() {
        pd.show();
        // The staff record is read from the app config; its id is sent as "clientStaffId" beside
        // the case id taken from the detail.
        Staff staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        final HashMap<String, Object> rsgin_params = new HashMap<>();
        rsgin_params.put("shangBId", shijianId);
        rsgin_params.put("clientStaffId", staff.getId());
        OkBase request = new OkBase.Builder().setRequestType("post")
                .setRequestUrl("https://portal.example/rest/casemanage/chehui")
                .setParams(rsgin_params).build();
        finalOkGo.request(request, new Callback<CodeBean>() {

            @Override
            public void onSuccess(CodeBean resultBean) {

                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
                // A null body or an empty code is ignored; code "0" means success, and any other
                // code shows the server message when it is not empty.
                if (null != resultBean && !resultBean.getCode().equals("")) {

                    if (resultBean.getCode().equals("0")) {
                        ToastUtils.showLongToast("撤回成功");

                        Bundle bundle = new Bundle();
                        bundle.putString("name", "我的曝光");
                        bundle.putInt("position", 0);
                        // The exposure list opens at position 0 before finishAll runs; this
                        // activity was registered in onCreate, so finishAll includes it.
                        startActivity(MyBaoGuangActivity.class, bundle);

                        ActivityCollector.finishAll();

                    } else {
                        if (!resultBean.getMsg().equals("")) {
                            ToastUtils.showLongToast(resultBean.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailed(ErrorInfo info) {
                super.onFailed(info);
                // On a transport failure the error message is toasted before the progress dialog
                // is closed.
                Toast.makeText(NewSJDetailsActivity.this, info.getMsg(), Toast.LENGTH_SHORT).show();
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Audio started from either play button is released only while MediaManager reports it is
        // still playing.
        if (MediaManager.isPlaying()) {
            MediaManager.release();//停止播放
        }
    }
}
