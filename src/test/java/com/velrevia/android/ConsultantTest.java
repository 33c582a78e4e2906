/*
 * Drives the smart consultation chat opened from the online mediation menu. It checks the greeting
 * and the answer to a listed question, then asks for a new batch of questions. Finally it sends
 * one typed question with the send button and another with the keyboard's send action.
 */
package com.velrevia.android;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.velrevia.android.ZZModule.tiaojieModule.ChratSmartActivity;
import com.velrevia.android.ZZModule.tiaojieModule.OnlineAdjustmentActivity;

import org.junit.Test;

public class ConsultantTest extends MediationAppTest {

    /**
     * 在线调解 → 智能咨询: a listed question and its answer, another batch, and questions typed in,
     * sent by the button and by the keyboard.
     */
    @Test
    public void answersTheUsersQuestions() {
        logIn(PHONE, PASSWORD);
        OnlineAdjustmentActivity menu = device.start(OnlineAdjustmentActivity.class,
                new Intent(host.Device.app(), OnlineAdjustmentActivity.class));
        click(menu, R.id.zhinengLin);
        ChratSmartActivity chat = device.waitFor(ChratSmartActivity.class);
        assertTrue(shows(chat, "您好，我是您的咨询助手，请问您要咨询什么问题？"));
        waitForText(chat, "人民调解收费吗？").performClick();
        waitForText(chat, "人民调解不收取任何费用。");

        clickText(chat, "换一批");
        waitForText(chat, "对方不同意调解怎么办？");

        type(chat, R.id.chart_edit, "邻居占用楼道怎么办");
        click(chat, R.id.send_btn);
        waitForText(chat, "邻居占用楼道怎么办");
        waitForText(chat, "暂时没有找到相关答案，您可以点击下方的问题，或转人工客服咨询。");

        RecyclerView messages = chat.findViewById(R.id.msg_recycler_view);
        // Counted before the second question so the wait below can expect a fixed growth; with 6
        // items shown it waits for 8.
        int shown = messages.getAdapter().getItemCount();
        type(chat, R.id.chart_edit, "楼上漏水怎么办");
        ((TextView) chat.findViewById(R.id.chart_edit)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitForText(chat, "楼上漏水怎么办");
        device.runUntil(() -> messages.getAdapter().getItemCount() == shown + 2, 20000); // the question and its answer
        // The literal text null must appear nowhere in the window once the second reply has
        // arrived.
        assertFalse(shows(chat, "null"));
    }
}
