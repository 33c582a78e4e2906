/*
 * Opens the favourites list from the 我的 tab for two accounts. The account with favourites opens an
 * article and checks its title. The account without favourites waits for the no-data image and its
 * text.
 */
package com.velrevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.velrevia.android.ZZModule.collegeModule.CollegeActivity;
import com.velrevia.android.packageModule.ui.activity.ArticleInfoActivity;

import org.junit.Test;

public class FavouritesTest extends MediationAppTest {

    /** 我的 → 我的收藏: the user's favourite articles, one opened; a user without any sees the empty view. */
    @Test
    public void showsTheUsersFavourites() {
        clickText(logIn(PHONE, PASSWORD), "我的收藏");
        CollegeActivity favourites = device.waitFor(CollegeActivity.class);
        pause();
        tapRow(favourites, "矛盾纠纷调解中心正式启用");
        ArticleInfoActivity article = device.waitFor(ArticleInfoActivity.class);
        assertEquals("矛盾纠纷调解中心正式启用", text(article, R.id.article_title));
    }

    @Test
    public void showsTheEmptyViewWithoutFavourites() {
        clickText(logIn("13900139000", "Demo#5678"), "我的收藏");
        CollegeActivity favourites = device.waitFor(CollegeActivity.class);
        // The image is awaited first because the list loads after the screen opens; the text check
        // then runs only once.
        device.runUntil(() -> visible(favourites, R.id.img_nodata), 20000);
        assertTrue(shows(favourites, "暂无数据"));
    }
}
