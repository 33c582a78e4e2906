/*
 * Lists the attachments of a GongGaoDetailsBean passed in the fujian extra and lets the user
 * download each one and then open it. onCreate reads the bean, and init builds an adapter whose
 * convert sets each row's icon, title and date and wires two buttons. tv_xiazai downloads the file
 * into external storage under /zz and shows progress in the pitt view; on success tv_open appears
 * and hands the saved file to an OpenFileIntent helper chosen by extension. Download and open both
 * derive the file name through localFileName, which is how the open button finds the file the
 * download wrote.
 */
package com.velrevia.android.ZZModule.gonggaomodule.ui;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.gonggaomodule.bean.GongGaoDetailsBean;
import com.velrevia.android.ZZModule.gonggaomodule.xiazai.FreshDownloadView;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonWithToolbarActivity;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.main.util.OpenFileIntent;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;
import com.velrevia.android.packageModule.util.DateUtils;

import java.io.File;

public class FuJianXiaZaiActivity extends CommonWithToolbarActivity {

    @BindView(R.id.appRecycleView)
    RecyclerView mAppRecycleView;

    private MyQuickAdapter adapter;

    GongGaoDetailsBean gongGaoDetailsBean;

    private final int FLAG_SHOW_OK = 0x64;
    private final int FLAG_SHOW_ERROR = 0XB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gonggao_activity_fujianxiazai);
        ButterKnife.bind(this);

        // getExtras is dereferenced directly, so the launching Intent must carry extras; a missing
        // fujian entry yields null, which init handles.
        gongGaoDetailsBean = (GongGaoDetailsBean) getIntent().getExtras().getSerializable("fujian");
        init();
    }

    private void init() {
        setTitle("附件下载");
        mAppRecycleView.setLayoutManager(new LinearLayoutManager(this));
        // A null bean, a null list or an empty list all end here with a toast and no adapter,
        // which leaves the RecyclerView blank.
        if (gongGaoDetailsBean == null || gongGaoDetailsBean.getAttachList() == null || gongGaoDetailsBean.getAttachList().isEmpty()) {
            ToastUtils.showLongToast("获取附件失败");
            return;
        }
        adapter = new MyQuickAdapter<GongGaoDetailsBean.AttachListBean>(R.layout.gonggao_activity_fujianxiazai_item, gongGaoDetailsBean.getAttachList()) {

            @Override
            protected void convert(final BaseViewHolder holder, final GongGaoDetailsBean.AttachListBean attachBean) {
                super.convert(holder, attachBean);
                // file extension including the dot, empty when the name has none
                int dotIndex = attachBean.getAttachName().lastIndexOf(".");
                // Only the text after the last dot counts, so report.v2.PDF gives .PDF, and a name
                // with no dot gives the empty string, which matches no branch below.
                final String tempFileType = dotIndex >= 0 ? attachBean.getAttachName().substring(dotIndex, attachBean.getAttachName().length()) : "";
                // Icon matching is case-sensitive and covers only the listed spellings, so .Jpg or
                // .ZIP get the document icon.
                if (tempFileType.equals(".jpg") || tempFileType.equals(".png") || tempFileType.equals(".JPG") || tempFileType.equals(".PNG")) {
                    holder.getView(R.id.appicon).setBackgroundResource(R.mipmap.zz_tupian);
                } else if (tempFileType.equals(".zip")) {
                    holder.getView(R.id.appicon).setBackgroundResource(R.mipmap.zz_zip);
                } else {
                    holder.getView(R.id.appicon).setBackgroundResource(R.mipmap.zz_wendang);
                }
                holder.setText(R.id.appTitle, attachBean.getAttachName());
                holder.setText(R.id.appcontent, DateUtils.StringToData(attachBean.getUploadTime()));
                // Every bind resets all three controls, because view holders are recycled; a row
                // that scrolls out and back shows the download button again, even after its
                // download has finished.
                holder.getView(R.id.tv_xiazai).setVisibility(View.VISIBLE);
                holder.getView(R.id.pitt).setVisibility(View.GONE);
                holder.getView(R.id.tv_open).setVisibility(View.GONE);
                holder.getView(R.id.tv_open).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Built the same way as the download target, external storage plus /zz/
                        // plus the bare file name, so it points at the file a successful download
                        // saved.
                        String filePath = String.valueOf(Environment.getExternalStorageDirectory() + "/zz/" + localFileName(attachBean.getAttachName()));

                        // Extensions are compared in lower case only here, so a .JPG or .PDF
                        // attachment misses its branch and goes to getAllIntent.
                        if (tempFileType.equals(".m4a") || tempFileType.equals(".mp3") || tempFileType.equals(".mid")
                              || tempFileType.equals(".xmf") || tempFileType.equals(".ogg") || tempFileType.equals(".wav")) {
                            // Audio, video, .chm and archive types only show the not-supported
                            // toast and open nothing.
                            Toast.makeText(FuJianXiaZaiActivity.this, "暂时不支持此文件打开操作", Toast.LENGTH_SHORT).show();
                        } else if (tempFileType.equals(".3gp") || tempFileType.equals(".mp4")) {
                            Toast.makeText(FuJianXiaZaiActivity.this, "暂时不支持此文件打开操作", Toast.LENGTH_SHORT).show();
                        } else if (tempFileType.equals(".jpg") || tempFileType.equals(".gif") || tempFileType.equals(".png")
                              || tempFileType.equals(".jpeg") || tempFileType.equals(".bmp")) {
                            OpenFileIntent.getImageFileIntent(FuJianXiaZaiActivity.this, filePath);
                        } else if (tempFileType.equals(".apk")) {
                            OpenFileIntent.getApkFileIntent(FuJianXiaZaiActivity.this, filePath);
                        } else if (tempFileType.equals(".ppt")) {
                            OpenFileIntent.getPptFileIntent(FuJianXiaZaiActivity.this, filePath);
                        } else if (tempFileType.contains(".xls")) {
                            OpenFileIntent.getExcelFileIntent(FuJianXiaZaiActivity.this, filePath);
                        } else if (tempFileType.equals(".doc")) {
                            OpenFileIntent.getWordFileIntent(FuJianXiaZaiActivity.this, filePath);
                        } else if (tempFileType.equals(".pdf")) {
                            OpenFileIntent.getPdfFileIntent(FuJianXiaZaiActivity.this, filePath);
                        } else if (tempFileType.equals(".chm")) {
                            Toast.makeText(FuJianXiaZaiActivity.this, "暂时不支持此文件打开操作", Toast.LENGTH_SHORT).show();
                        } else if (tempFileType.equals(".txt")) {
                            OpenFileIntent.getTextFileIntent(FuJianXiaZaiActivity.this, filePath, false);
                        } else if (tempFileType.equals(".zip") || tempFileType.equals(".rar")) {
                            Toast.makeText(FuJianXiaZaiActivity.this, "暂时不支持此文件打开操作", Toast.LENGTH_SHORT).show();
                        } else {
                            OpenFileIntent.getAllIntent(FuJianXiaZaiActivity.this, filePath);
                        }
                    }
                });
                holder.getView(R.id.tv_xiazai).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The button is hidden and the progress view shown before the using()
                        // check, so when using() returns true the method returns without a request
                        // and the row stays in its progress state.
                        holder.getView(R.id.tv_xiazai).setVisibility(View.GONE);
                        holder.getView(R.id.pitt).setVisibility(View.VISIBLE);
                        final FreshDownloadView freshDownloadView = holder.getView(R.id.pitt);
                        if (freshDownloadView.using()) {
                            return;
                        }
                        OkBase build = new OkBase.Builder()
                              .setRequestType("downloadFile")
                              .setRequestUrl("https://www.portal.example//rest/upload/download/" + attachBean.getId())
                              .build();
                        System.out.println("https://www.portal.example//rest/upload/download/" + attachBean.getId() + "-----------下载地址");
                        // The file is saved under external storage /zz with the name from
                        // localFileName. The callbacks move the row between states: success shows
                        // only tv_open, failure restores tv_xiazai and shows a toast, and progress
                        // updates feed the pitt view.
                        finalOkGo.download(build, Environment.getExternalStorageDirectory() + "/zz", localFileName(attachBean.getAttachName()),
                              new Callback<Object>() {
                                  @Override
                                  public void onSuccess(Object o) {
                                      holder.getView(R.id.tv_xiazai).setVisibility(View.GONE);
                                      holder.getView(R.id.pitt).setVisibility(View.GONE);
                                      holder.getView(R.id.tv_open).setVisibility(View.VISIBLE);
                                  }

                                  @Override
                                  public void onDownloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                                      super.onDownloadProgress(currentSize, totalSize, progress, networkSpeed);
                                      // The progress value is passed to the view unchanged, on
                                      // whatever scale the download callback reports it.
                                      freshDownloadView.upDateProgress(progress);
                                  }

                                  @Override
                                  public void onFailed(ErrorInfo errorInfo) {
                                      super.onFailed(errorInfo);
                                      holder.getView(R.id.tv_xiazai).setVisibility(View.VISIBLE);
                                      holder.getView(R.id.pitt).setVisibility(View.GONE);
                                      holder.getView(R.id.tv_open).setVisibility(View.GONE);
                                      ToastUtils.showLongToast("下载失败，文件可能不存在");

                                  }
                              });
                    }
                });
            }
        };
        mAppRecycleView.setAdapter(adapter);
    }

    /**
     * getName keeps only the part after the last separator, so a/b/report.pdf becomes report.pdf
     * and the file lands directly in /zz. The method is static because it uses no activity state.
     */
    private static String localFileName(String attachName) {
        return new File(attachName).getName();
    }
}
