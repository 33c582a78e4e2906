/*
 * Shows a dialog listing the steps of a process from the given LiuChengBean list, with the step at
 * adapter position 0 marked by a ring drawable and red text and every other step in grey and
 * black. Each row shows the step's converted time and its text on two lines, and only the close
 * icon dismisses the dialog.
 */
package com.velrevia.android.ZZModule.shangbaomodule.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.shangbaomodule.bean.LiuChengBean;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;
import com.velrevia.android.packageModule.util.DateUtils;

import java.util.List;

public class SJLCDialog extends Dialog {

    RelativeLayout shangbao_dialog;
    ImageView img_close;
    RecyclerView mRecycleviewLv;
    Context context;
    List<LiuChengBean> mDataList;

    /**
     * The list is held by reference and handed to the adapter in onCreate, so it should be filled
     * before the dialog is first shown.
     */
    public SJLCDialog(Context context, List<LiuChengBean> mDataList) {
        super(context, R.style.ShangBaoDialog);
        this.context=context;
        this.mDataList = mDataList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popwindow_shangbao);
        // Back presses and outside touches no longer dismiss the dialog, which leaves img_close as
        // the only way out.
        setCancelable(false);
        mRecycleviewLv = findViewById(R.id.recycleview_lv);
        shangbao_dialog = findViewById(R.id.shangbao_dialog);
        img_close = findViewById(R.id.img_close);
        mRecycleviewLv.setLayoutManager(new LinearLayoutManager(context));
        // convert runs for every bound row, including rows whose views are recycled from another
        // position.
        MyQuickAdapter adapter = new MyQuickAdapter<LiuChengBean>(R.layout.zz_shangbao_guocheng_item, mDataList) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, LiuChengBean bean) {
                super.convert(baseViewHolder, bean);
                TextView textView = baseViewHolder.getView(R.id.tv_caozuoren);
                TextView yuanView = baseViewHolder.getView(R.id.tv_yuan);
                // The first (latest) step is highlighted
                if (baseViewHolder.getPosition() == 0) {
                    yuanView.setBackground(context.getResources().getDrawable(R.drawable.yuanhuan));
                    textView.setTextColor(context.getResources().getColor(R.color.red));
                } else {
                    // Both the background and the text colour are reset here, because a recycled
                    // view that last showed position 0 would otherwise keep its red highlight.
                    yuanView.setBackground(context.getResources().getDrawable(R.drawable.hui_yuan));
                    textView.setTextColor(context.getResources().getColor(R.color.black));

                }
                // The time and the text share the TextView coloured above, so both parts take the
                // same colour.
                baseViewHolder.setText(R.id.tv_caozuoren, DateUtils.StringToData(bean.getTime())+ "\n" + bean.getText());
            }
        };
        mRecycleviewLv.setAdapter(adapter);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // SJLCDialog.this is needed because a bare this would be the click listener.
                SJLCDialog.this.dismiss();
            }
        });


    }
}
