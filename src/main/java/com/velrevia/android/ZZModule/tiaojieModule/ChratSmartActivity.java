/*
 * Runs a question-and-answer chat screen in which each Msg's type picks its row layout: 4 is the
 * welcome image, 0 is a reply on the left, 1 is the user's own text on the right and 3 is a block
 * of tappable suggested questions. onCreate binds the views and installs the keyboard and input
 * listeners. It then seeds the list and builds the adapter before the first request goes out. User
 * text, whether from the send button or the keyboard SEND action, is appended as type 1, and
 * initAnswer appends the reply as type 0. Every network callback adds to the shared msgList and
 * notifies the single adapter of the inserted last row.
 */
package com.velrevia.android.ZZModule.tiaojieModule;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseViewHolder;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.tiaojieModule.domain.AnswerBean;
import com.velrevia.android.ZZModule.tiaojieModule.domain.Msg;
import com.velrevia.android.ZZModule.tiaojieModule.domain.QuestionBean;
import com.velrevia.android.ZZModule.tiaojieModule.view.ExpandableTextView;
import com.velrevia.android.common.ProjectNameApp;
import com.velrevia.android.common.commonModule.httpModule.callback.Callback;
import com.velrevia.android.common.commonModule.httpModule.domain.OkBase;
import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;
import com.velrevia.android.common.ui.activity.CommonActivity;
import com.velrevia.android.main.domain.Staff;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChratSmartActivity extends CommonActivity {
    @BindView(R.id.center_text)
    TextView centerText;
    @BindView(R.id.id_tool_bar)
    Toolbar idToolBar;
    Context mContext = this;
    @BindView(R.id.msg_recycler_view)
    RecyclerView msgRecyclerView;
    @BindView(R.id.titlelay)
    LinearLayout titlelay;
    @BindView(R.id.chart_edit)
    EditText chartEdit;
    @BindView(R.id.send_btn)
    TextView sendBtn;
    private Staff staff;
    MyQuickAdapter<Msg> adapter;
    /**
     * Backing list of the chat adapter; every append must be followed by notifyItemInserted on its
     * last index so the rows stay in step with the data.
     */
    private List<Msg> msgList = new ArrayList<>();
    private List<QuestionBean.DataMyMessageBean> SList = new ArrayList<>();
    /**
     * Remembers, per row position, whether an expandable reply is collapsed, so a recycled row
     * shows the state the user left it in.
     */
    SparseBooleanArray mCollapsedStatus;
    /**
     * Threshold for the text watcher: with 0, any text of length one or more, spaces included,
     * enables sending.
     */
    int MaxNum = 0;

    /**
     * Returns a layout listener that pads the bottom of contentView by the height the soft
     * keyboard covers, keeping the input bar and latest messages above it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(final View decorView, final View contentView) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                //获取屏幕的可见区域
                decorView.getWindowVisibleDisplayFrame(r);
                //获取屏幕的高度
                int screenHeight = decorView.getContext().getResources().getDisplayMetrics().heightPixels;

                //获得键盘高度
                int keypadHeight = screenHeight - r.bottom;

                if (keypadHeight != 0) {
                    //键盘弹出的时候,设置内容区域的底部padding为键盘的高度
                    if (contentView.getPaddingBottom() != keypadHeight) {
                        contentView.setPadding(0, 0, 0, keypadHeight);
                    }
                } else {
                    if (contentView.getPaddingBottom() != 0) {
                        //键盘收起的时候,将底部设置为0
                        contentView.setPadding(0, 0, 0, 0);
                    }
                }
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chrat_smart);
        // Views must be bound before initbulid, which uses the toolbar, edit box and send button.
        ButterKnife.bind(this);
        initbulid();
        // inirMsg creates the adapter, so it has to run before any callback or user action that
        // calls adapter.notifyItemInserted.
        inirMsg();
    }

    private void initbulid() {
        //获取根布局
        View decorView = getWindow().getDecorView();
        //获取内容布局
        View contentView = findViewById(android.R.id.content);
        //监听布局变化，键盘弹出时给内容区域留出底部空间
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(getGlobalLayoutListener(decorView, contentView));
        idToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The staff config supplies the clientStaffId sent with every answer request.
        staff = ProjectNameApp.getInstance().getAppConfig().getConfig(Staff.class);
        mCollapsedStatus=new SparseBooleanArray();
        chartEdit.addTextChangedListener(new DoubleTextWatcher());
        // Only IME_ACTION_SEND is consumed here; other actions return false and keep their default
        // handling.
        chartEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The text is trimmed, so whitespace-only input is dropped and surrounding spaces
                // are not sent.
                String s = chartEdit.getText().toString().trim();
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    chartEdit.clearFocus();
                    hideInput();

                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                    if (imm.isActive() && getWindow().getDecorView().findFocus() == null) {
                        imm.hideSoftInputFromWindow((IBinder) getWindow().getDecorView().findFocus(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    if (!s.equals("")) {
                        Msg msg = new Msg(s, 1);
                        msgList.add(msg);
                        adapter.notifyItemInserted(msgList.size() - 1);
                        msgRecyclerView.scrollToPosition(msgList.size() - 1);
                        initAnswer("");
                        // Clearing the box fires afterTextChanged with length 0, which turns the
                        // send button gray and removes the SEND action.
                        chartEdit.setText(null);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Hides the soft keyboard using the decor view's window token; if peekDecorView returns null
     * the call is skipped.
     */
    protected void hideInput() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Rows are recycled, so each type branch sets the visibility of all four areas, not just the
     * one it shows.
     */
    private void initView() {
        msgRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        msgRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new MyQuickAdapter<Msg>(R.layout.msg_item, msgList) {
            @Override
            protected void convert(BaseViewHolder holder, Msg msg) {
                super.convert(holder, msg);
                if (msg.getType() == 4) {
                    holder.getView(R.id.left_layout).setVisibility(View.GONE);
                    holder.getView(R.id.system_layout).setVisibility(View.GONE);
                    holder.getView(R.id.right_layout).setVisibility(View.GONE);
                    holder.getView(R.id.smart_img).setVisibility(View.VISIBLE);

                } else if (msg.getType() == 0) {
                    holder.getView(R.id.left_layout).setVisibility(View.VISIBLE);
                    holder.getView(R.id.system_layout).setVisibility(View.GONE);
                    holder.getView(R.id.right_layout).setVisibility(View.GONE);
                    holder.getView(R.id.smart_img).setVisibility(View.GONE);
                    // Collapse state is looked up by layout position in mCollapsedStatus, so it
                    // follows the row's place in the list.
                    ExpandableTextView expandableTextView = holder.getView(R.id.left_msg_text);
                    expandableTextView.setText(msg.getContent(), mCollapsedStatus, holder.getLayoutPosition());
                } else if (msg.getType() == 1) {
                    holder.getView(R.id.smart_img).setVisibility(View.GONE);
                    holder.getView(R.id.left_layout).setVisibility(View.GONE);
                    holder.getView(R.id.system_layout).setVisibility(View.GONE);
                    holder.getView(R.id.right_layout).setVisibility(View.VISIBLE);
                    ((TextView) holder.getView(R.id.right_msg_text)).setText(msg.getContent());
                } else if (msg.getType() == 3) {
                    holder.getView(R.id.smart_img).setVisibility(View.GONE);
                    holder.getView(R.id.left_layout).setVisibility(View.GONE);
                    holder.getView(R.id.right_layout).setVisibility(View.GONE);
                    holder.getView(R.id.system_layout).setVisibility(View.VISIBLE);
                    // The change link asks for a fresh set of questions, appended as a new type 3
                    // block below while older blocks stay in place.
                    holder.getView(R.id.change_tv).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            initQusetion();
                        }
                    });
                    RecyclerView recyclerView = holder.getView(R.id.system_recyclerview);
                    recyclerView.setLayoutManager(new LinearLayoutManager(ChratSmartActivity.this));
                    recyclerView.setNestedScrollingEnabled(false);
                    recyclerView.setFocusableInTouchMode(false);
                    recyclerView.requestFocus();
                    // Type 3 messages carry their question list through getStringList, cast here
                    // to the question bean type; each item shows its getWent text.
                    recyclerView.setAdapter(new MyQuickAdapter<QuestionBean.DataMyMessageBean>(R.layout.system_item, (List<QuestionBean.DataMyMessageBean>) msg.getStringList()) {
                        @Override
                        protected void convert(BaseViewHolder baseViewHolder, final QuestionBean.DataMyMessageBean s) {
                            super.convert(baseViewHolder, s);
                            final TextView system_tv = baseViewHolder.getView(R.id.system_tv);
                            system_tv.setText(s.getWent());
                            // Tapping a question posts its text as the user's message and requests
                            // the answer for that question's id, whereas typed text sends an empty
                            // id.
                            system_tv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Msg msg = new Msg(system_tv.getText().toString(), 1);
                                    msgList.add(msg);
                                    adapter.notifyItemInserted(msgList.size() - 1);
                                    msgRecyclerView.scrollToPosition(msgList.size() - 1);
                                    initAnswer(s.getId());
                                }
                            });
                        }
                    });
                }
            }
        };
        msgRecyclerView.setAdapter(adapter);
    }


    /**
     * Fetches the question list, appends it as a type 3 block and scrolls to it; on failure
     * nothing is added to the chat.
     */
    private void initQusetion() {
        HashMap<String, Object> map = new HashMap<>();
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://mediation.example/rest/mdjfzxtj/zxzx/getWenT")
                .setParams(map)
                .build();
        finalOkGo.request(okBase, new Callback<QuestionBean>() {
            @Override
            public void onSuccess(QuestionBean questionBean) {

                SList = new ArrayList<>();

                SList = questionBean.getData();
                Msg msg2 = new Msg(SList, 3);
                msgList.add(msg2);
                adapter.notifyItemInserted(msgList.size() - 1);
                msgRecyclerView.scrollToPosition(msgList.size() - 1);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
            }
        });
    }

    /**
     * id is added to the end of the URL path. An empty id, as sent for typed text, ends the
     * path at getDaAn/.
     */
    private void initAnswer(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("clientStaffId", staff.getId());
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://mediation.example/rest/mdjfzxtj/zxzx/getDaAn/" + id)
                .setParams(map)
                .build();
        finalOkGo.request(okBase, new Callback<AnswerBean>() {
            @Override
            public void onSuccess(AnswerBean answerBean) {
                // The reply text from getDaA becomes a type 0 row; a failed request adds nothing,
                // so the user's message stays unanswered.
                Msg msg = new Msg(answerBean.getDaA(), 0);
                msgList.add(msg);
                adapter.notifyItemInserted(msgList.size() - 1);
                msgRecyclerView.scrollToPosition(msgList.size() - 1);
            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
            }
        });
    }

    /**
     * After each edit, sets the send button style and the keyboard action from the text length;
     * the other two callbacks do nothing.
     */
    private class DoubleTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Typing "a" gives length 1, which is greater than 0, so the button turns blue and
            // SEND is offered; deleting it gives 0 and restores gray with no action.
            if (s.length() > MaxNum) {
                sendBtn.setBackground(getResources().getDrawable(R.drawable.btn_tiaojie_blue));
                chartEdit.setImeOptions(EditorInfo.IME_ACTION_SEND);
            } else {
                sendBtn.setBackground(getResources().getDrawable(R.drawable.btn_send_gray));
                chartEdit.setImeOptions(EditorInfo.IME_ACTION_NONE);
            }

        }
    }

    /**
     * Adds the welcome image and greeting before initView builds the adapter, so both appear on
     * first layout, then requests the first question block.
     */
    private void inirMsg() {
        Msg welcom = new Msg(4);
        msgList.add(welcom);
        Msg msg2 = new Msg("您好，我是您的咨询助手，请问您要咨询什么问题？", 0);
        msgList.add(msg2);
        SList = new ArrayList<>();
        initView();
        HashMap<String, Object> map = new HashMap<>();
        OkBase okBase = new OkBase.Builder()
                .setRequestType("get")
                .setRequestUrl("https://mediation.example/rest/mdjfzxtj/zxzx/getWenT")
                .setParams(map)
                .build();
        finalOkGo.request(okBase, new Callback<QuestionBean>() {
            @Override
            public void onSuccess(QuestionBean questionBean) {
                SList = questionBean.getData();
                Msg msg2 = new Msg(SList, 3);
                msgList.add(msg2);
                // Unlike initQusetion, this first load only notifies the adapter and does not
                // scroll to the new block.
                adapter.notifyItemInserted(msgList.size() - 1);

            }

            @Override
            public void onFailed(ErrorInfo errorInfo) {
                super.onFailed(errorInfo);
            }
        });
    }


    /**
     * Handles taps on the send button, wired through the view binding with click debouncing.
     */
    @OnClick(R.id.send_btn)
    public void onViewClicked() {
        // Unlike the keyboard SEND path, this sends the text untrimmed, but not when it is blank.
        if (chartEdit.getText().toString().trim().equals("")) {
            return;
        }
        Msg msg = new Msg(chartEdit.getText().toString(), 1);
        msgList.add(msg);
        adapter.notifyItemInserted(msgList.size() - 1);
        msgRecyclerView.scrollToPosition(msgList.size() - 1);
        // Typed text has no question id, so the answer request goes out with an empty id.
        initAnswer("");
        chartEdit.setText(null);
    }
}
