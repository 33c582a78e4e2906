/*
 * Launches the home screen with no account and waits for three things together: an article title
 * on screen, a non-empty client token in the app config, and an adapter on the banner's pager. It
 * then expects exactly 4 articles in the list and 2 banner pages.
 */
package com.velrevia.android;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import host.Device;

import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.packageModule.domain.NoTokenDomain;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.Banner;

import org.junit.Test;

public class FirstLaunchTest extends AppTest {

    /** No account: the network check, the client token, then 首页 with the banner and the articles. */
    @Test
    public void opensTheHomeTabWithBannerAndArticlesFromTheBackend() {
        CommonHomeActivity home = launchHome();
        // All three conditions must hold at once, because the counts below read the list and the
        // banner adapter directly.
        device.runUntil(() -> Device.texts(home).contains("社区开展防诈骗宣传活动")
                && !clientToken().isEmpty() && banner(home).getAdapter() != null, 20000);

        RecyclerView articles = (RecyclerView) home.findViewById(R.id.recyleview);
        assertEquals(4, ((BaseQuickAdapter) articles.getAdapter()).getData().size());
        assertEquals(2, banner(home).getAdapter().getCount());
    }

    /**
     * The banner's first child is the pager whose adapter holds the pages.
     */
    private static ViewPager banner(CommonHomeActivity home) {
        return (ViewPager) ((Banner) home.findViewById(R.id.banner)).getChildAt(0);
    }

    private static String clientToken() {
        return ProjectNameApp.getInstance().getAppConfig().getConfig(NoTokenDomain.class).getAccess_token();
    }
}
