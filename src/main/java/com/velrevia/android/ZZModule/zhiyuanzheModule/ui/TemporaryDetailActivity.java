/*
 * Shows the detail of one task record. onCreate reads jlid, lsrwid and jlzht from the intent, and
 * init uses jlzht to choose which section is visible. requestList then fetches the detail by GET
 * and fills the text views, the attachment names and the image thumbnail. The reply also fills two
 * fields that onViewClicked reads later: ImageLists for the image pager and gongGaoDetailsBean for
 * the attachment download screen. The inherited pd dialog is shown before the request, and each
 * callback dismisses it through hideLoading.
 */
package com.velrevia.android.ZZModule.zhiyuanzheModule.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.gonggaomodule.bean.GongGaoDetailsBean;
import com.velrevia.android.ZZModule.gonggaomodule.ui.FuJianXiaZaiActivity;
import com.velrevia.android.ZZModule.zhiyuanzheModule.domain.TemporaryDetailBean;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.common.util.TimeUtil;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.packageModule.ui.activity.ImagePagerActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TemporaryDetailActivity extends CommonActivity {

    TextView txtTitle;
    TextView txtContent;
    TextView txtFbr;
    TextView txtAddress;
    TextView txtStartTime;
    TextView txtEndTime;
    TextView txtFujian;
    Button btnFinish;
    TextView txtDescription;
    ImageView ivCasedetailsCasepic;
    TextView tvCasedetailsCasepicnum;
    LinearLayout linearDetail;
    FrameLayout flCasedetailsCasepic;
    Toolbar idToolBar;


    private String jlid;
    private String lsrwid;
    /**
     * This defaults to 99 when the extra is missing, and init treats that like any value other
     * than -1.
     */
    private int jlzht;
    /**
     * Holds full image URLs built from the record attachments. The list is only ever appended to,
     * and it is handed to ImagePagerActivity.
     */
    private ArrayList<String> ImageLists = new ArrayList<>();
    /**
     * Holds the task attachments for FuJianXiaZaiActivity, and stays null unless the reply carries
     * task info.
     */
    GongGaoDetailsBean gongGaoDetailsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temporary_detail);
        // Binding must come after setContentView and before idToolBar is used, or the field is
        // still null.
        ButterKnife.bind(this);
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        jlid = getIntent().getStringExtra("jlid");
        lsrwid= getIntent().getStringExtra("lsrwid");
        jlzht = getIntent().getIntExtra("jlzht", 99);
        init();
    }

    private void init() {
        // A jlzht of -1 shows only the finish button. Any other value, for example the default 99,
        // hides the button and shows the record detail section.
        if (jlzht == -1) {
            btnFinish.setVisibility(View.VISIBLE);
            linearDetail.setVisibility(View.GONE);
        } else {
            btnFinish.setVisibility(View.GONE);
            linearDetail.setVisibility(View.VISIBLE);
        }
        requestList();
    }

    private void requestList() {
        pd.show();
        final HashMap<String, Object> map = new HashMap<>();
        map.put("jlid", jlid);
        map.put("lsrwid", lsrwid);
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://www.portal.example/rest/qzhfw/lsrw/appDetail")
                .setParams(map)
                .build();
        // Each of the three callbacks ends in hideLoading, so the dialog does not stay up after a
        // reply.
        finalOkGo.request(okBase, new Callback<TemporaryDetailBean>() {
            @Override
            public void onSuccess(TemporaryDetailBean responseBean) {
                if (responseBean != null) {
                    if (responseBean.getRwxx() != null) {
                        txtTitle.setText(responseBean.getRwxx().getRenWZhT());
                        txtContent.setText(responseBean.getRwxx().getRenWNR());
                        txtFbr.setText(responseBean.getRwxx().getFaBR());
                        txtAddress.setText(responseBean.getRwxx().getFaBDXName().getXxmc());
                        // The raw dates are passed with the pattern yyyyMMdd for the input and
                        // yyyy-MM-dd for display.
                        txtStartTime.setText(TimeUtil.formatTime(responseBean.getRwxx().getRenWKShRQ(), "yyyyMMdd", "yyyy-MM-dd"));
                        txtEndTime.setText(TimeUtil.formatTime(responseBean.getRwxx().getRenWJShRQ(), "yyyyMMdd", "yyyy-MM-dd"));

                        List<GongGaoDetailsBean.AttachListBean> taskAttList = responseBean.getRwxx().getAttachment();
                        // Each attachment name is appended with a comma, and the last character is
                        // then dropped: names a and b give "a,b," and then "a,b". An empty list
                        // leaves the builder empty, so the label keeps its layout text, and the
                        // txt_fujian click checks that text before opening the download screen.
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < taskAttList.size(); i++) {
                            sb.append(taskAttList.get(i).getAttachName() + ",");
                        }
                        if (sb.length() > 0) {
                            txtFujian.setText(sb.substring(0, sb.length() - 1));
                        }

                        // Wraps the task attachments in a GongGaoDetailsBean so they can be passed
                        // as the fujian extra.
                        gongGaoDetailsBean = new GongGaoDetailsBean();
                        gongGaoDetailsBean.setAttachList(taskAttList);
                    }
                    if (responseBean.getJlxx() != null) {
                        txtDescription.setText(responseBean.getJlxx().getQingKMSh());

                        List<GongGaoDetailsBean.AttachListBean> recordAttList = responseBean.getJlxx().getAttachment();
                        for (int i = 0; recordAttList != null && i < recordAttList.size(); i++) {
                            // Each file name is prefixed with the same base address the request
                            // uses, to form a full URL.
                            ImageLists.add("https://www.portal.example/" + recordAttList.get(i).getFileName());
                        }
                        // A null list, like an empty one, adds no image and leaves the thumbnail
                        // as laid out.
                        if (recordAttList != null && recordAttList.size() > 0) {
                            // Only the first image is loaded into the thumbnail, with a bundled
                            // image shown on error. The count label shows how many URLs were
                            // collected, so three attachments show 3.
                            Glide.with(TemporaryDetailActivity.this).load("https://www.portal.example/" + recordAttList.get(0).getFileName()).error(R.mipmap.zz_msg1_img).into(ivCasedetailsCasepic);
                            tvCasedetailsCasepicnum.setText(String.valueOf(ImageLists.size()));
                        }
                        // The frame is hidden when no URL was collected.
                        if (ImageLists.size() == 0) {
                            flCasedetailsCasepic.setVisibility(View.GONE);
                        } else {
                            flCasedetailsCasepic.setVisibility(View.VISIBLE);
                        }
                    }
                }
                hideLoading();
            }

            @Override
            public void onNoSuccess(String err_msg) {
                // onNoSuccess shows a fixed message, while onFailed shows the message carried in
                // ErrorInfo.
                super.onNoSuccess(err_msg);
                hideLoading();
                ToastUtils.showShortToast("数据解析错误");
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
                hideLoading();
                ToastUtils.showShortToast(errorInfo.getMsg());
            }
        });
    }

    /**
     * Checks that pd is not null and still showing, so calling this from any callback does no
     * harm.
     */
    private void hideLoading(){
        if (pd!= null && pd.isShowing()){
            pd.dismiss();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                // Opens the finish screen with only lsrwid and closes this screen, so going back
                // does not return to the detail.
                Intent intent = new Intent(TemporaryDetailActivity.this, TemporaryFinishActivity.class);
                intent.putExtra("lsrwid", lsrwid);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_casedetails_casepic:
                // With no URLs a tap does nothing; otherwise the pager opens at index 0 with the
                // full list.
                if (ImageLists.size() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("image_urls", ImageLists);
                    bundle.putInt("image_index", 0);
                    startActivity(ImagePagerActivity.class, bundle);
                }
                break;
            case R.id.txt_fujian:
                // Opens the download screen only when attachment names were shown.
                if (!TextUtils.isEmpty(txtFujian.getText().toString())) {
                    Intent intent2 = new Intent(TemporaryDetailActivity.this, FuJianXiaZaiActivity.class);
                    intent2.putExtra("fujian", gongGaoDetailsBean);
                    startActivity(intent2);
                }
                break;
            default:
                break;
        }
    }
}
