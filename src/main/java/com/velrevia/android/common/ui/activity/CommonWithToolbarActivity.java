/*
 * Adds a toolbar to every page layout. setContentView passes the layout through ToolBarHelper,
 * which finds or creates a Toolbar and attaches a centered title, right-side text and image, and a
 * hidden search row. The activity then shows the helper's content view, which is either the layout
 * itself or a wrapper with the toolbar above it. A title set before the layout exists is kept in
 * pendingTitle and applied when the helper is built. The right-side setters dereference
 * mToolBarHelper, so they need setContentView to have run first.
 */
package com.velrevia.android.common.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrevia.android.R;

/**
 * 带标题栏的 Activity 基类。setContentView 时找到布局中的 Toolbar（id toolbar，否则布局中的任一 Toolbar），
 * 布局中没有时在内容上方加一个；标题居中显示（布局中有 center_text 时使用它），右侧可放文字或图标，
 * 另有一个默认隐藏的搜索框。返回箭头 / home 关闭页面。
 */
public class CommonWithToolbarActivity extends CommonActivity {
    protected Toolbar toolbar;
    protected ToolBarHelper mToolBarHelper;
    /**
     * Holds the last title given to setCenterText, so a later setContentView can apply it to the
     * new helper.
     */
    private CharSequence pendingTitle;

    @Override
    public void setContentView(int layoutResID) {
        // Inflating against a throwaway FrameLayout parent, without attaching, keeps the root
        // view's layout_* attributes; with a null parent they would be dropped.
        setContentView(getLayoutInflater().inflate(layoutResID, new FrameLayout(this), false));
    }

    @Override
    public void setContentView(View view) {
        // A new helper is built on every call, so calling setContentView again adds a fresh set of
        // toolbar children to the new view.
        mToolBarHelper = new ToolBarHelper(this, view);
        toolbar = mToolBarHelper.toolbar;
        // The navigation icon, which the helper sets to a back arrow unless one already exists,
        // closes the page.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        if (pendingTitle != null) {
            mToolBarHelper.centerText.setText(pendingTitle);
        }
        // The activity receives either the passed view or the vertical wrapper that holds the
        // created toolbar above it.
        super.setContentView(mToolBarHelper.contentView);
    }

    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Hides the action bar's own title so that only centerText shows text.
            actionBar.setDisplayShowTitleEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // super still records the activity title; the text is also mirrored into the centered
        // TextView.
        setCenterText(title);
    }

    public void setCenterText(CharSequence text) {
        // The title is stored even when the helper exists, so it is reapplied if setContentView is
        // called again.
        pendingTitle = text;
        if (mToolBarHelper != null) {
            mToolBarHelper.centerText.setText(text);
        }
    }

    public void setRightText(String text) {
        // Requires setContentView to have run, since mToolBarHelper is dereferenced directly.
        mToolBarHelper.rightText.setText(text);
        mToolBarHelper.rightText.setVisibility(View.VISIBLE);
    }

    public void setRightTextClick(View.OnClickListener listener) {
        mToolBarHelper.rightText.setOnClickListener(listener);
    }

    public void setRightImg(int resId) {
        mToolBarHelper.rightImg.setImageResource(resId);
        mToolBarHelper.rightImg.setVisibility(View.VISIBLE);
    }

    public void setRightImgClick(View.OnClickListener listener) {
        mToolBarHelper.rightImg.setOnClickListener(listener);
    }

    /**
     * 标题栏中的控件
     */
    public static class ToolBarHelper {
        public final Toolbar toolbar;
        public final TextView centerText;
        public final TextView rightText;
        /**
         * Always a newly created view, unlike rightText, which may come from the layout.
         */
        public final ImageView rightImg;
        /** 搜索框（默认隐藏）：输入框 edt 和取消按钮 cancle */
        public final LinearLayout rel_sousuo;
        public final EditText edt;
        public final TextView cancle;
        /**
         * The view handed to the activity: the same as content when the layout had a Toolbar,
         * otherwise the wrapper.
         */
        final View contentView;

        ToolBarHelper(Context context, View content) {
            // Lookup order is the view with id toolbar, then the first Toolbar found depth-first
            // anywhere in the content.
            Toolbar found = content.findViewById(R.id.toolbar);
            if (found == null) {
                found = findToolbar(content);
            }
            if (found != null) {
                toolbar = found;
                contentView = content;
            } else {
                toolbar = new Toolbar(context);
                toolbar.setId(R.id.toolbar);
                TypedValue primary = new TypedValue();
                // The theme's colorPrimary is used only when it resolves to a color int; anything
                // else gets the fixed fallback color.
                boolean hasPrimary = context.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true)
                        && primary.type >= TypedValue.TYPE_FIRST_COLOR_INT && primary.type <= TypedValue.TYPE_LAST_COLOR_INT;
                toolbar.setBackgroundColor(hasPrimary ? primary.data : Color.parseColor("#3F51B5"));
                LinearLayout root = new LinearLayout(context);
                root.setOrientation(LinearLayout.VERTICAL);
                // The toolbar is 50dp tall. The content gets height 0 with weight 1, so it fills
                // all the remaining height below the toolbar.
                root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 50)));
                root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
                contentView = root;
            }
            // An icon set by the layout is kept; otherwise the appcompat back arrow is used.
            if (toolbar.getNavigationIcon() == null) {
                toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
            }

            // Title lookup searches the whole content for center_text, then toolbar_title. Failing
            // both, a white 18sp single-line TextView is centered in the toolbar.
            TextView center = content.findViewById(R.id.center_text);
            if (center == null) {
                center = content.findViewById(R.id.toolbar_title);
            }
            if (center == null) {
                center = new TextView(context);
                center.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                center.setTextColor(Color.WHITE);
                center.setSingleLine(true);
                toolbar.addView(center, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            centerText = center;

            // A right_text view from the layout is reused. Otherwise a hidden 15sp white TextView
            // with that id is placed at the toolbar's end.
            TextView right = content.findViewById(R.id.right_text);
            if (right == null) {
                right = new TextView(context);
                right.setId(R.id.right_text);
                right.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                right.setTextColor(Color.WHITE);
                right.setPadding(dp(context, 10), 0, dp(context, 10), 0);
                right.setVisibility(View.GONE);
                toolbar.addView(right, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
            }
            rightText = right;

            rightImg = new ImageView(context);
            rightImg.setPadding(dp(context, 10), 0, dp(context, 10), 0);
            rightImg.setVisibility(View.GONE);
            toolbar.addView(rightImg, new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));

            // The search row starts hidden and spans the toolbar width. The input takes all space
            // left by the cancel text (weight 1, 34dp tall), and the cancel text follows it.
            rel_sousuo = new LinearLayout(context);
            rel_sousuo.setOrientation(LinearLayout.HORIZONTAL);
            rel_sousuo.setGravity(Gravity.CENTER_VERTICAL);
            rel_sousuo.setVisibility(View.GONE);
            edt = new EditText(context);
            edt.setSingleLine(true);
            edt.setHint("请输入关键字");
            edt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            edt.setBackgroundColor(Color.WHITE);
            edt.setPadding(dp(context, 8), 0, dp(context, 8), 0);
            rel_sousuo.addView(edt, new LinearLayout.LayoutParams(0, dp(context, 34), 1));
            cancle = new TextView(context);
            cancle.setText("取消");
            cancle.setTextColor(Color.WHITE);
            cancle.setPadding(dp(context, 10), 0, dp(context, 10), 0);
            rel_sousuo.addView(cancle);
            toolbar.addView(rel_sousuo, new Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        }

        /**
         * Returns the view itself if it is a Toolbar; otherwise searches depth-first in child
         * order and returns the first match, or null.
         */
        private static Toolbar findToolbar(View view) {
            if (view instanceof Toolbar) {
                return (Toolbar) view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    Toolbar toolbar = findToolbar(group.getChildAt(i));
                    if (toolbar != null) {
                        return toolbar;
                    }
                }
            }
            return null;
        }

        private static int dp(Context context, int value) {
            // Converts dp to pixels and truncates: 10dp at density 2.0 gives 20px.
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }
    }
}
