/*
 * Covers the event-case screens reached from the home grid, for two accounts. The first account
 * gets a tabbed view: turning its pager shows another category's cases, and opening one shows its
 * title and body. The second account gets a list for a single category. It opens a case, then
 * finishes the article and the list to get back home. Last, it opens a category whose list stays
 * empty.
 */
package com.velrevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.velrevia.android.ZZModule.shijiananliModule.ui.EventCaseActivity;
import com.velrevia.android.ZZModule.shijiananliModule.ui.EventCaseListActivity;
import com.velrevia.android.packageModule.ui.activity.ArticleInfoActivity;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;

import org.junit.Test;

public class EventCaseTest extends MediationAppTest {

    /** A pilot user's 事件案例: the cases of each category in its tab, and a case opened. */
    @Test
    public void showsTheCasesByCategory() {
        openFromHomeGrid(logIn(PHONE, PASSWORD), "事件案例");
        EventCaseActivity cases = device.waitFor(EventCaseActivity.class);
        waitForText(cases, "工资拖欠纠纷调解成功");
        ((ViewPager) cases.findViewById(R.id.mViewPager)).setCurrentItem(1);
        waitForText(cases, "夜间噪音扰民问题得到解决");

        pause();
        tapRow(cases, "夜间噪音扰民问题得到解决");
        ArticleInfoActivity article = device.waitFor(ArticleInfoActivity.class);
        assertEquals("夜间噪音扰民问题得到解决", text(article, R.id.article_title));
        // The body is compared after trimming, so only surrounding whitespace may differ.
        assertEquals("社区民警与网格员联合上门劝导，商户调整了营业时间。", text(article, R.id.article_content).trim());
    }

    /** Another user's home grid opens one category's list; a category without cases shows the empty view. */
    @Test
    public void listsOneCategory() {
        CommonHomeActivity home = logIn("13900139000", "Demo#5678");
        openFromHomeGrid(home, "矛盾纠纷");
        EventCaseListActivity list = device.waitFor(EventCaseListActivity.class);
        assertEquals("矛盾纠纷", text(list, R.id.center_text));
        waitForText(list, "邻里漏水纠纷经调解握手言和");
        assertTrue(shows(list, "工资拖欠纠纷调解成功"));
        pause();
        tapRow(list, "工资拖欠纠纷调解成功");
        assertEquals("工资拖欠纠纷调解成功", text(device.waitFor(ArticleInfoActivity.class), R.id.article_title));
        // Finishing the article and then the list returns to the home screen without pressing
        // BACK; the home screen is awaited before the next tap.
        device.top().finish();
        device.waitFor(EventCaseListActivity.class).finish();

        device.waitFor(CommonHomeActivity.class);
        pause();
        tapRow(home, "信访诉求");
        EventCaseListActivity empty = device.waitFor(EventCaseListActivity.class);
        // An empty category is recognised by the no-data image turning visible while the swipe
        // layout that holds the list stays hidden.
        device.runUntil(() -> visible(empty, R.id.img_nodata), 20000);
        assertFalse(visible(empty, R.id.swipeLayout));
    }
}
