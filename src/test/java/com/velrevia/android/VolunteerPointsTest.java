/*
 * Tests the points screen: the balance and the goods it affords, the daily check-in, the goods
 * details and the mall by category. It then relaunches to check that the check-in can't repeat on
 * the same day but works again after VolunteerArea.nextDay. reopenPoints restarts the app and
 * returns the points screen once the balance has loaded.
 */
package com.velrevia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.VolunteerArea;

import com.velrevia.android.ZZModule.JiFenModule.JiFenActivity;
import com.velrevia.android.ZZModule.JiFenModule.ShoppingActivity;
import com.velrevia.android.ZZModule.JiFenModule.ShoppingDetailsActivity;
import com.velrevia.android.packageModule.ui.activity.CommonHomeActivity;

import host.Device;

import org.junit.Test;

public class VolunteerPointsTest extends VolunteerAreaTest {

    /**
     * 我的 › 我的积分: the balance, the goods it affords, the daily check-in, and the mall by category; at the next
     * launch the check-in is closed the same day and open again the next.
     */
    @Test
    public void checksInAndBrowsesTheMall() {
        tapMyRow(logIn(PHONE, PASSWORD), "我的积分");
        JiFenActivity points = device.waitFor(JiFenActivity.class);
        // The account starts with 120 points, and the goods list is read only after that balance
        // has loaded.
        device.runUntil(() -> "120".equals(text(points, R.id.txt_integral_count)), 20000);
        waitForText(points, "羽毛球拍");
        assertTrue(Device.texts(points).contains("环保购物袋"));
        assertFalse(Device.texts(points).contains("保温杯")); // 200 points

        click(points, R.id.btn_qiandao);
        expectToast("签到成功!");
        // A check-in adds 5 points: 120 becomes 125, both on screen and in the server's record,
        // and isQianD marks the day as done.
        assertEquals("125", text(points, R.id.txt_integral_count));
        assertEquals(125, VolunteerArea.stored(server, "points").get(0).getAsJsonObject().get("youXJF").getAsInt());
        assertEquals("1", server.account(PHONE).get("isQianD").getAsString());

        tapRow(points, "环保购物袋");
        ShoppingDetailsActivity goods = device.waitFor(ShoppingDetailsActivity.class);
        device.runUntil(() -> "城关镇便民服务中心一楼".equals(text(goods, R.id.txt_address)), 20000);
        assertEquals("50", text(goods, R.id.txt_jifen));
        click(goods, R.id.btn_duihuan);
        // Goods are not exchanged in the app; the button only points to the address.
        expectToast("请到指定地址兑换!");
        goods.finish();

        click(device.waitFor(JiFenActivity.class), R.id.txt_more);
        ShoppingActivity mall = device.waitFor(ShoppingActivity.class);
        waitForText(mall, "保温杯");
        // Switches to the 文体用品 category before tapping the racket.
        clickText(mall, "文体用品");
        tapRow(mall, "羽毛球拍");
        ShoppingDetailsActivity racket = device.waitFor(ShoppingDetailsActivity.class);
        device.runUntil(() -> "城关区文体中心".equals(text(racket, R.id.txt_address)), 20000);

        JiFenActivity again = reopenPoints();
        click(again, R.id.btn_qiandao);
        // A second check-in on the same day is refused, so the balance stays 125. There is no
        // toast to wait for, hence the fixed settle.
        device.settle(1000);
        assertEquals("125", text(again, R.id.txt_integral_count));
        // Moving the server to the next day opens the check-in again, and 125 becomes 130.
        VolunteerArea.nextDay(server);
        JiFenActivity nextDay = reopenPoints();
        click(nextDay, R.id.btn_qiandao);
        expectToast("签到成功!");
        assertEquals("130", text(nextDay, R.id.txt_integral_count));
    }

    /** The app closed and launched again (it logs in by itself), then 我的 › 我的积分 with its balance shown. */
    private JiFenActivity reopenPoints() {
        device.closeAll();
        device.launch();
        CommonHomeActivity home = device.waitFor(CommonHomeActivity.class);
        tapMyTab(home);
        // The phone in the 我的 header shows the automatic login has finished before the row is
        // tapped.
        device.runUntil(() -> PHONE.equals(text(home, R.id.title_Phone)), 20000);
        tapMyRow(home, "我的积分");
        JiFenActivity points = device.waitFor(JiFenActivity.class);
        // Waits for 125, the balance after the first check-in, so this helper fits only the
        // sequence in checksInAndBrowsesTheMall.
        device.runUntil(() -> "125".equals(text(points, R.id.txt_integral_count)), 20000);
        return points;
    }
}
