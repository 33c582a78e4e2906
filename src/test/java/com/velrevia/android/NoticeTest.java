/*
 * Drives the notices screen reached from the home screen. readsANoticeAndDownloadsItsAttachment
 * goes from the list to a notice, then to its attachment's download and back.
 * searchesTheNoticesByTitle filters the same list through the toolbar's search field. Both tests
 * reach the list through openNotices. They read row counts with the inherited rows helper and each
 * row's read label through status. In the first test the read label is checked before the notice
 * is opened and again after returning, so its steps must run in this order.
 */
package com.velrevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.velrevia.android.ZZModule.gonggaomodule.ui.FuJianXiaZaiActivity;
import com.velrevia.android.ZZModule.gonggaomodule.ui.GongGaoDetailsActivity;
import com.velrevia.android.ZZModule.gonggaomodule.ui.GongGaoListActivity;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The notices (消息) from the home screen: the list, a notice, its attachment, the search. */
public class NoticeTest extends ReportsTestBase {

    /** A notice opened from the list shows its header and its body's page, marks it read, and its attachment downloads and opens. */
    @Test
    public void readsANoticeAndDownloadsItsAttachment() throws Exception {
        GongGaoListActivity notices = openNotices(logIn(PHONE, PASSWORD));
        RecyclerView list = (RecyclerView) notices.findViewById(R.id.recycleview_lv);
        // Waits for two notices in the adapter's data and for more than one row view to be laid
        // out. status reads row views by child index, so data without children yet would not be
        // enough.
        device.runUntil(() -> rows(list) == 2 && list.getChildCount() > 1, 20000);
        // Before the notice is opened its first row shows 未读.
        assertEquals("未读", status(list, 0));

        tapRow(list, 0);
        GongGaoDetailsActivity notice = device.waitFor(GongGaoDetailsActivity.class);
        // The header is filled in asynchronously, so waiting for the title also gates the
        // publisher and time checks below.
        device.runUntil(() -> "关于开展夏季安全大检查的通知".equals(text(notice, R.id.tv_title)), 20000);
        assertEquals("发布人: 城关镇综治中心", text(notice, R.id.tv_faburen));
        assertEquals("2024-05-21 09:00:00", text(notice, R.id.tv_fabutime));
        // The body is not shown in the activity's own views. The WebView is pointed at a server
        // page whose URL carries an access token, so the test fetches that page itself with the
        // app's OkGo client to check the body text.
        String page = shadowOf((WebView) notice.findViewById(R.id.web)).getLastLoadedUrl();
        assertTrue(page, page.contains("/tzgg/detail_content/ff80818174e5000001?access_token="));
        try (Response body = OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(page).build()).execute()) {
            assertTrue(body.body().string().contains("<p>各社区：定于六月开展夏季安全大检查，请做好自查。</p>"));
        }

        clickText(notice, "附件");
        FuJianXiaZaiActivity files = device.waitFor(FuJianXiaZaiActivity.class);
        // The attachment screen shows the file's name in its title before anything is downloaded.
        assertTrue(visible(files, R.id.appTitle) && "检查安排.txt".equals(text(files, R.id.appTitle)));
        click(files, R.id.tv_xiazai);
        // The open button becoming visible marks the finished download. The saved file under zz on
        // external storage must then match the served text exactly when read as UTF-8.
        device.runUntil(() -> visible(files, R.id.tv_open), 20000);
        File saved = new File(Environment.getExternalStorageDirectory(), "zz/检查安排.txt");
        assertEquals("六月三日至六月十日，各社区逐户检查用电、用气安全。",
                new String(Files.readAllBytes(saved.toPath()), StandardCharsets.UTF_8));
        click(files, R.id.tv_open);
        // device.outside collects intents sent outside the app. The last one is the viewer intent
        // for the .txt file, checked for the text/plain type.
        Intent open = device.outside.get(device.outside.size() - 1);
        assertEquals("text/plain", open.getType());

        // Finishing both screens returns to the list, which must then show the first notice as 已读.
        files.finish();
        notice.finish();
        device.waitFor(GongGaoListActivity.class);
        device.runUntil(() -> "已读".equals(status(list, 0)), 20000);
        // Closes every activity and opens the list again from a new home launch. This shows that
        // the read state outlives the old list's views: the opened notice stays 已读 and the second
        // stays 未读.
        device.closeAll();
        RecyclerView again = (RecyclerView) openNotices(launchHome()).findViewById(R.id.recycleview_lv);
        device.runUntil(() -> rows(again) == 2 && again.getChildCount() > 1, 20000);
        assertEquals("已读", status(again, 0));
        assertEquals("未读", status(again, 1));
    }

    /** The search in the toolbar lists the notices whose title holds the words. */
    @Test
    public void searchesTheNoticesByTitle() {
        GongGaoListActivity notices = openNotices(logIn(PHONE, PASSWORD));
        RecyclerView list = (RecyclerView) notices.findViewById(R.id.recycleview_lv);
        device.runUntil(() -> rows(list) == 2, 20000);
        Toolbar toolbar = (Toolbar) notices.findViewById(R.id.toolbar);
        // Clicks each visible ImageView in the toolbar that is not an ImageButton, which opens the
        // search. The toolbar's last child is then taken as the container of the search field.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageView && !(child instanceof ImageButton) && child.getVisibility() == View.VISIBLE) {
                child.performClick();
            }
        }
        ((TextView) ((ViewGroup) toolbar.getChildAt(toolbar.getChildCount() - 1)).getChildAt(0)).setText("例会"); // the search field
        // After the words are typed, tapping 取消 is expected to narrow the list from two notices to
        // the one whose title holds 例会.
        clickText(notices, "取消");
        device.runUntil(() -> rows(list) == 1, 20000);
        assertEquals("平安志愿者例会通知", text(notices, R.id.notifiTitle));
    }

    /** 首页's notices button. */
    private GongGaoListActivity openNotices(CommonHomeActivity home) {
        ((ViewGroup) home.findViewById(R.id.tabLayout_father)).getChildAt(0).performClick();
        // After the first tab is tapped, settling lets its content appear before its img_qiandao
        // button is clicked.
        device.settle(300);
        click(home, R.id.img_qiandao);
        return device.waitFor(GongGaoListActivity.class);
    }

    /**
     * Reads a laid-out row's tv_status by child index, so row must be below the list's child
     * count. Otherwise getChildAt returns null and this throws NullPointerException.
     */
    private static String status(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_status)).getText().toString();
    }
}
