/*
 * Shows a tree of case types fetched from the server and returns the one the user picks to the
 * calling screen. onCreate clears the shared selection held in TreeAdapter's static fields, starts
 * the request and builds a TreeListView over the list field. The success callback caches the raw
 * response in app config, parses it, and flattens the nested types into that list through setdata.
 * The confirm text reads the selection back from TreeAdapter and finishes with it as the result.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.velrevia.android.R;
import com.velrevia.android.ZZModule.ShuShaiXuan.DATA;
import com.velrevia.android.ZZModule.ShuShaiXuan.ShaiXuanData;
import com.velrevia.android.ZZModule.ShuShaiXuan.TreeAdapter;
import com.velrevia.android.ZZModule.ShuShaiXuan.TreeListView;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.commonModule.httpModule.util.GsonUtil;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.common.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PiPeiLeiXingActivity extends CommonWithToolbarActivity {

    /**
     * Flat list shared with the TreeListView. setdata only appends to it, so it grows with every
     * call and is never cleared here.
     */
    List<DATA> list = new ArrayList<>();

    private TreeListView listView;
    DATA node;
    RelativeLayout relativeLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zz_activity_pipeishangbaoleixing);
        ButterKnife.bind(this);

        setTitle("请选择上报类型");
        setRightText("确定");
        // The selection lives in static fields that outlast this screen, so they are reset to
        // empty strings here. The confirm check below treats an empty id as no selection.
        TreeAdapter.SelectCurName = "";
        TreeAdapter.SelectCurId = "";
        TreeAdapter.firstleixingName = "";

        getShiJianClass();

        listView = new TreeListView(PiPeiLeiXingActivity.this, list);
        relativeLayout = findViewById(R.id.main_relative_layout);
        relativeLayout.addView(listView);

        setRightTextClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TreeAdapter.SelectCurId.equals("")) {
                    ToastUtils.showLongToast("请选择事件分类");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("leixingName", TreeAdapter.SelectCurName);
                    intent.putExtra("leixingId", TreeAdapter.SelectCurId);
                    intent.putExtra("firstleixingName", TreeAdapter.firstleixingName);
                    // Result code 1 carries the display name, the id and the top-level type name
                    // as extras.
                    setResult(1, intent);
                    finish();

                }
            }
        });


    }

    public void getShiJianClass() {
        HashMap<String, Object> params = new HashMap<>();
        // type is sent as the integer 1 with the GET request.
        params.put("type", 1);
        OkBase okBase = new OkBase.Builder()
                .setRequestType("getForString")
                .setRequestUrl("https://api.example/rest/case/sjlx/all")
                .setParams(params)
                .build();
        finalOkGo.request(okBase, new Callback<String>() {
            @Override
            public void onSuccess(final String shiJianBHBean) {
                if (shiJianBHBean != null) {
                    // The raw JSON is saved under AllLeiXing and then read back, so the value
                    // parsed is the stored copy, with an empty string as the fallback.
                    ProjectNameApp.getInstance().getAppConfig().setString("AllLeiXing", shiJianBHBean);
                    String leixing = ProjectNameApp.getInstance().getAppConfig().getString("AllLeiXing", "");
                    Log.i("ssssssdda", leixing);

                    ShaiXuanData shaiXuanData = GsonUtil.stringToObject(leixing, ShaiXuanData.class);
                    //设置数据
                    relativeLayout = findViewById(R.id.main_relative_layout);
                    setdata(shaiXuanData.getData());

                }
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);

            }
        });
    }

    /**
     * Flattens the tree depth-first, each parent before its children, copying name, parentid and
     * id into a new DATA with a fixed second argument. For A with children B and C, where B has
     * child D, the list gains A, B, D, C. A null or empty child list ends the recursion for that
     * node.
     */
    public void setdata(List<DATA> data) {
        for (DATA daTA : data) {
            DATA data1 = new DATA(daTA.name, "dfs", daTA.parentid, daTA.id);
            list.add(data1);
            if (!(daTA.getChildrens() == null || daTA.getChildrens().isEmpty())) {
                setdata(daTA.getChildrens());
            }
        }
    }
}
