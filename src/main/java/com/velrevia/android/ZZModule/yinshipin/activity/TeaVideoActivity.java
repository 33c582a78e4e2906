/*
 * Plays a video from the "url" intent extra in a full-size VideoView created in code, with a
 * standard media controller. If there is no URL it shows a toast and finishes. Otherwise it starts
 * playback and finishes itself when playback completes, and onDestroy stops playback and drops the
 * view.
 */
package com.velrevia.android.ZZModule.yinshipin.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrevia.android.R;
import com.velrevia.android.common.ui.activity.CommonActivity;

// 视频播放
public class TeaVideoActivity extends CommonActivity implements MediaPlayer.OnCompletionListener {

    // 加载视频应用资源控件
    private VideoView videoView;
    private String spurl="";

    @BindView(R.id.relative_ll)
    RelativeLayout mRelativeLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tea_video);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback when the activity goes away, which also runs after the empty-URL path has
        // called finish.
        videoView.stopPlayback();
        videoView=null;
    }

    private void init() {
        // getExtras() returns null when the intent carries no extras, so callers must always pass
        // a "url" extra.
        spurl = getIntent().getExtras().getString("url");
        System.out.println("视频播放地址=========="+spurl);
        videoView = new VideoView(this);
        // -1 is MATCH_PARENT for both width and height, so the video fills the container.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                -1, -1);
        //设置videoView居中
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        videoView.setLayoutParams(layoutParams);
        // Index 0 places the video beneath any views already declared inside the container.
        mRelativeLl.addView(videoView, 0);

        // 创建并使用媒体控制器
        videoView.setMediaController(new MediaController(this));
        // 如果没有视频地址则提示并关闭页面
        if(spurl ==null||"".equals(spurl)){
            Toast.makeText(this, "暂无视频，请先上传视频！！！", Toast.LENGTH_SHORT).show();
            finish();
        }else{
            if(pd !=null){
                pd.show();
            }
            videoView.setVideoPath(spurl);

            videoView.start();
            // videoview播放完成事件
            videoView.setOnCompletionListener(this);
        }
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if(pd.isShowing()){
                    pd.dismiss();
                }
            }
        });
    }

    /**
     * The listener is registered only when a URL exists, so this runs only after real playback
     * ends.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // 播放完成后，关闭当前页面
        finish();
    }
}
