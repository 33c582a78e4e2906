/*
 * Shows a case's progress as a vertical timeline. Each row has a message, a date and time from the
 * same timestamp, a dot, a connector and an optional action button. onBindViewHolder chooses the
 * button's label and target from the item's jfczCode and, for code 10, its tjfs value. The button
 * opens the mediator info, map or PDF screens directly. For online mediation it first sends a
 * check request, and the response supplies the uid and token passed to LiveRoomActivity. The
 * loading dialog pd is shown for the length of that request.
 */
package com.velrevia.android.ZZModule.tiaojieModule.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.agora.openlive.ui.LiveRoomActivity;
import com.velrevia.android.ZZModule.tiaojieModule.PDFActivity;
import com.velrevia.android.ZZModule.tiaojieModule.TiaojieyuanInfo2Activity;
import com.velrevia.android.ZZModule.tiaojieModule.XianXiaMapActivity;
import com.velrevia.android.ZZModule.tiaojieModule.domain.JinDuInfoBean;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.request.FinalOkGo;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.main.util.JiaZaiDialog;
import com.velrevia.android.packageModule.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticsAdapter extends RecyclerView.Adapter<LogisticsAdapter.LogisticsAdapterHolder> {
    private Context ctx;
    /**
     * Passed on unchanged as the mdjfId extra when the live room is opened.
     */
    private String id;
    /**
     * The same list object the caller passed in, already reversed by the constructor.
     */
    private List<JinDuInfoBean.DataMyMessageBean> jsonArray = new ArrayList<>();
    private String TAG = getClass().getSimpleName();
    private LayoutInflater mLayoutInflater;
    /**
     * Shown when the check request starts and dismissed in both its success and failure callbacks.
     */
    protected JiaZaiDialog pd;
    protected FinalOkGo finalOkGo;

    public LogisticsAdapter(Context context, List<JinDuInfoBean.DataMyMessageBean> jsons, String id) {
        ctx = context;
        mLayoutInflater = LayoutInflater.from(context);
        jsonArray = jsons;
        this.id = id;
        // The caller's list is reversed in place, so the caller sees the new order too. Passing a,
        // b, c yields rows c, b, a, and building a second adapter on the same list reverses it
        // back.
        Collections.reverse(jsons);
        pd = new JiaZaiDialog(context);
        // The field has no initializer, so this test always passes and each adapter creates its
        // own request helper.
        if (finalOkGo == null) {
            finalOkGo = new FinalOkGo(context);
        }
    }

    @Override
    public int getItemCount() {
        return jsonArray.size();
    }

    @Override
    public LogisticsAdapterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LogisticsAdapterHolder(mLayoutInflater.inflate(R.layout.item_jindu, parent, false));
    }

    @Override
    public void onBindViewHolder(final LogisticsAdapterHolder holder, final int position) {
        // Each later test overwrites the text set before it. A failure reason replaces the
        // appointment line, and when both shbtgyy and tjsbyy are present, tjsbyy is the one shown.
        final JinDuInfoBean.DataMyMessageBean info = jsonArray.get(position);
        if (info.getTjsKSSJ() == null) {
            holder.tv_status.setText(info.getXx());
        } else {
            holder.tv_status.setText(info.getXx() + "\n" + "请于：" + DateUtils.StringToDate(info.getTjsKSSJ()) + "准时参加调解");
        }

        if (info.getShbtgyy() != null) {
            holder.tv_status.setText(info.getXx() + "\n" + "失败原因：" + info.getShbtgyy());
        }

        if (info.getTjsbyy() != null) {
            holder.tv_status.setText(info.getXx() + "\n" + "失败原因：" + info.getTjsbyy());
        }
        // The date and time fields are both derived from the same creation timestamp.
        holder.tv_time.setText(DateUtils.StringToData(info.getChuangJShJ()));
        holder.tv_time2.setText(DateUtils.StringToTime(info.getChuangJShJ()));
        // Only codes 7, 10, 11, 19, 20, 22 and 23 make the button visible. The rest hide it,
        // including codes that match no case.
        switch (info.getJfczCode()) {
            // Every branch sets the button's visibility, which matters because holders are
            // recycled and would otherwise keep the previous row's state.
            case 0:
                holder.get_into.setVisibility(View.GONE);
                break;
            case 1:
                holder.get_into.setVisibility(View.GONE);
                break;
            case 2:
                holder.get_into.setVisibility(View.GONE);
                break;
            case 3:
                holder.get_into.setVisibility(View.GONE);
                break;
            case 4:
                holder.get_into.setVisibility(View.GONE);
                break;
            case 5:
                holder.get_into.setVisibility(View.GONE);
                break;
            case 6:
                holder.get_into.setVisibility(View.GONE);
                break;
            // Opens the mediator details, passing the item's tjyId under the key id.
            case 7:
                holder.get_into.setVisibility(View.VISIBLE);
                holder.get_into.setText("调解员信息");
                holder.get_into.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(ctx, TiaojieyuanInfo2Activity.class);
                        intent.putExtra("id", info.getTjyId());
                        ctx.startActivity(intent);
                    }
                });
                break;
            case 9:
                holder.get_into.setVisibility(View.GONE);
                break;
            case 10:
                // For code 10, tjfs must be non-null, because equals is called on it directly. The
                // value 0 leads to the online room, 1 to the map, and anything else to the
                // mediation record PDF.
                if (info.getTjfs().equals("0")) {
                    holder.get_into.setVisibility(View.VISIBLE);
                    holder.get_into.setText("进入调解室");
                    holder.get_into.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The dialog is raised before the request so the user cannot act while
                            // the check is pending.
                            pd.show();
                            Map<String, Object> map = new HashMap<>();
                            // The check is made for the logged-in staff member and this item's
                            // tjsId, which later also serves as the channel.
                            map.put("clientStaffId", ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class).getId());
                            map.put("tjshId", info.getTjsId());
                            OkBase base2 = new OkBase.Builder()
                                    .setRequestType("getForString")
                                    .setRequestUrl("https://mediation.example/rest/zaixtjsh/check")
                                    .setParams(map)
                                    .build();
                            finalOkGo.request(base2, new Callback<String>() {
                                @Override
                                public void onSuccess(String ckeckcodeBean) {
                                    if (pd != null){
                                        pd.dismiss();
                                    }
                                    // Gson reads a raw Map, so every JSON number in the response
                                    // arrives as a Double.
                                    Map<String,Object> resultMap = new Gson().fromJson(ckeckcodeBean,Map.class);
                                    // The literal comes first, so a missing code gives false
                                    // instead of an exception. A numeric 1000 would arrive as the
                                    // Double 1000.0 and not match; only the string 1000 does.
                                    if ("1000".equals(resultMap.get("code"))){
                                        String appId = ctx.getString(R.string.agora_app_id);
                                        Staff s = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
                                        String channelKey = s.getId();
                                        // enter the live mediation room as broadcaster
                                        Intent intent = new Intent(ctx, LiveRoomActivity.class);
                                        intent.putExtra("C_Role", 1);
                                        String chanelId = info.getTjsId();
                                        intent.putExtra("ecHANEL", chanelId);
                                        // For example, a uid of 12345 arrives as 12345.0, its
                                        // toString is parsed back to a double, and the cast
                                        // truncates it to the int 12345. A value outside the int
                                        // range becomes the nearest int limit.
                                        double db = new Double(resultMap.get("uid").toString());
                                        int uid = (int) db;
                                        intent.putExtra("uid", uid);
                                        intent.putExtra("tjsmc", info.getTjsId());
                                        // A success response must carry rtcToken and tjshzht,
                                        // since toString is called on both.
                                        intent.putExtra("rtcToken", resultMap.get("rtcToken").toString());

                                        intent.putExtra("mdjfId", id);
                                        // The raw response text is also forwarded whole so the
                                        // room can read any other field.
                                        intent.putExtra("result",ckeckcodeBean);
                                        intent.putExtra("tjshzht",resultMap.get("tjshzht").toString());
                                        ctx.startActivity(intent);
                                    }else {
                                        // Any other code shows the response's reason text, so
                                        // failure responses must include reason.
                                        new MaterialDialog.Builder(ctx)
                                                .title("温馨提示")
                                                .content(resultMap.get("reason").toString())
                                                .positiveText("确定")
                                                .show();
                                    }

                                }

                                @Override
                                public void onFailed(ErrorInfo errorInfo) {
                                    // The dialog is dismissed only if it is still showing, in case
                                    // it was already closed.
                                    super.onFailed(errorInfo);
                                    if (null != pd && pd.isShowing()) {
                                        pd.dismiss();
                                    }
                                }
                            });
                        }
                    });
                } else if (info.getTjfs().equals("1")) {
                    // This branch shows the button and sets its text and handler.
                    holder.get_into.setVisibility(View.VISIBLE);
                    holder.get_into.setText("位置信息");
                    holder.get_into.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Hands off to the private overload below, which reads the location
                            // from the bound item.
                            onClick(info, false);
                        }

                        private void onClick(JinDuInfoBean.DataMyMessageBean info, boolean sma) {
                            // The map screen receives the item's coordinates and name as extras.
                            Intent intent = new Intent(ctx, XianXiaMapActivity.class);
                            intent.putExtra("lat", info.getLat());
                            intent.putExtra("lng", info.getLng());
                            intent.putExtra("name", info.getName());
                            ctx.startActivity(intent);
                        }
                    });
                } else {
                    // With a tjfs other than 0 or 1, the button appears only when a record PDF
                    // exists.
                    if (TextUtils.isEmpty(info.getPdfUrl())) {
                        holder.get_into.setVisibility(View.GONE);
                    } else {
                        holder.get_into.setVisibility(View.VISIBLE);
                        holder.get_into.setText("查看调解记录");
                        holder.get_into.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(ctx, PDFActivity.class);
                                // The item's confirmed value travels with the PDF under the key
                                // sfqm.
                                intent.putExtra("sfqm", info.getConfirmed());
                                intent.putExtra("pdfUrl", info.getPdfUrl());
                                intent.putExtra("title", "调解记录");
                                ctx.startActivity(intent);
                            }
                        });
                    }
                }
                break;
            case 11:
                // Codes 11, 19, 22 and 23 follow one pattern: the button appears only when pdfUrl
                // is non-empty, and its label is also the title of the PDF screen.
                if (TextUtils.isEmpty(info.getPdfUrl())) {
                    holder.get_into.setVisibility(View.GONE);
                } else {
                    holder.get_into.setVisibility(View.VISIBLE);
                    holder.get_into.setText("调解协议");
                    holder.get_into.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(ctx, PDFActivity.class);
                            intent.putExtra("sfqm", info.getConfirmed());
                            intent.putExtra("pdfUrl", info.getPdfUrl());
                            intent.putExtra("title", "调解协议");
                            ctx.startActivity(intent);
                        }
                    });
                }
                break;
            case 12:
                holder.get_into.setVisibility(View.GONE);
                break;
            case 13:
                holder.get_into.setVisibility(View.GONE);
                break;
            case 14:
                holder.get_into.setVisibility(View.GONE);
                break;
            case 15:
                holder.get_into.setVisibility(View.GONE);
                break;
            case 16:
                holder.get_into.setVisibility(View.GONE);
                break;
            case 17:
                holder.get_into.setVisibility(View.GONE);
                break;
            case 18:
                holder.get_into.setVisibility(View.GONE);
                break;
            case 19:
                // Same PDF pattern as code 11, with the follow-up record label.
                if (TextUtils.isEmpty(info.getPdfUrl())) {
                    holder.get_into.setVisibility(View.GONE);
                } else {
                    holder.get_into.setVisibility(View.VISIBLE);
                    holder.get_into.setText("回访记录");
                    holder.get_into.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(ctx, PDFActivity.class);
                            intent.putExtra("sfqm", info.getConfirmed());
                            intent.putExtra("pdfUrl", info.getPdfUrl());
                            intent.putExtra("title", "回访记录");
                            ctx.startActivity(intent);
                        }
                    });
                }
                break;
            case 20:
                // The button shows a fixed label, and no click handler is set for it here.
                holder.get_into.setVisibility(View.VISIBLE);
                holder.get_into.setText("已撤销");
                break;
            case 21:
                holder.get_into.setVisibility(View.GONE);
                break;
            case 22:
                // Same PDF pattern as code 11, with its own label and title.
                if (TextUtils.isEmpty(info.getPdfUrl())) {
                    holder.get_into.setVisibility(View.GONE);
                } else {
                    holder.get_into.setVisibility(View.VISIBLE);
                    holder.get_into.setText("承诺书");
                    holder.get_into.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(ctx, PDFActivity.class);
                            intent.putExtra("sfqm", info.getConfirmed());
                            intent.putExtra("pdfUrl", info.getPdfUrl());
                            intent.putExtra("title", "承诺书");
                            ctx.startActivity(intent);
                        }
                    });
                }
                break;
            case 23:
                // Same PDF pattern as code 11, with its own label and title.
                if (TextUtils.isEmpty(info.getPdfUrl())) {
                    holder.get_into.setVisibility(View.GONE);
                } else {
                    holder.get_into.setVisibility(View.VISIBLE);
                    holder.get_into.setText("权力义务告知书");
                    holder.get_into.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(ctx, PDFActivity.class);
                            intent.putExtra("sfqm", info.getConfirmed());
                            intent.putExtra("pdfUrl", info.getPdfUrl());
                            intent.putExtra("title", "权力义务告知书");
                            ctx.startActivity(intent);
                        }
                    });
                }
                break;
            default:
                holder.get_into.setVisibility(View.GONE);
                break;

        }

        // Position 0 is tested first, so a single-row list gets the gray dot and a hidden
        // connector. With three rows, row 0 has the gray dot and a visible line, row 1 a visible
        // line, and row 2 no line.
        if (position == 0) {
            if (getItemCount() == 1) {
                holder.iv_line.setVisibility(View.INVISIBLE);
            } else {
                holder.iv_line.setVisibility(View.VISIBLE);
            }
            holder.iv_status.setImageResource(R.drawable.shape_circle_logistics_gray);
        } else if (position == jsonArray.size() - 1) {
            holder.iv_line.setVisibility(View.INVISIBLE);
            holder.iv_status.setImageResource(R.drawable.shape_circle_logistics_delect);
        } else {
            holder.iv_line.setVisibility(View.VISIBLE);
            holder.iv_status.setImageResource(R.drawable.shape_circle_logistics_delect);
        }


    }


    /**
     * Caches the row's views once per holder so binding avoids repeated lookups; the connector
     * with id line is held as a TextView.
     */
    public static class LogisticsAdapterHolder extends RecyclerView.ViewHolder {
        TextView iv_line, tv_status, tv_time, tv_time2, get_into;
        ImageView iv_status;

        LogisticsAdapterHolder(View itemView) {
            super(itemView);
            iv_line = (TextView) itemView.findViewById(R.id.line);
            iv_status = itemView.findViewById(R.id.iv_status);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            get_into = (TextView) itemView.findViewById(R.id.get_into);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_time2 = (TextView) itemView.findViewById(R.id.tv_time2);
        }

    }
}
