/*
 * Looks up the activity's views by resource id, stores each in a field of the target activity, and
 * sends taps on twelve of them to the activity's single onViewClicked method. The constructor must
 * run after the activity's layout is in place, since every lookup is required and fails if the id
 * is missing or the view has the wrong class. unbind reverses the work: it clears the target's
 * view fields and detaches the twelve click listeners, and a second call throws. The binder keeps
 * the target and the clickable views in fields between these two steps, so unbind can later reach
 * the listeners it set.
 */
package com.velrevia.android.ZZModule.shangbaomodule.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.weldevex.base.view.NestedGridView;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.yinshipin.other.RecordButton;

/**
 * One instance serves one activity for the span from construction to unbind; the target field
 * tells which phase it is in, since it is non-null while bound and null once cleared.
 */
public class WoYaoShangBao_sjActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and reset to null by unbind, which checks it first so bindings are
     * cleared only once.
     */
    private WoYaoShangBao_sjActivity target;

    /**
     * The twelve fields below keep the views that received listeners, so unbind can pass null to
     * setOnClickListener on each without looking them up again.
     */
    private View imgRsClickView;
    private View relJjcdClickView;
    private View relJsdwClickView;
    private View relLeiixingClickView;
    private View tvGuimoClickView;
    private View imgShipinClickView;
    private View imgDelClickView;
    private View imgYuyinClickView;
    private View imgDel2ClickView;
    private View paizhaoClickView;
    private View shipinClickView;
    private View yinpinClickView;

    /**
     * Uses the window's decor view as the search root, which covers the whole content hierarchy of
     * the activity; calling this before the content view is set makes the first required lookup
     * fail.
     */
    public WoYaoShangBao_sjActivity_ViewBinding(WoYaoShangBao_sjActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Fills the target's fields in layout-id order, so if one id is absent the exception stops the
     * binding partway, with the earlier fields already assigned and no listener set for later
     * views.
     */
    public WoYaoShangBao_sjActivity_ViewBinding(final WoYaoShangBao_sjActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id under source and casts to the given class; the
        // quoted text only names the field in the exception message if the view is absent or of
        // another type.
        target.mMapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mMapview'", MapView.class);
        target.mSzwz = Utils.findRequiredViewAsType(source, R.id.szwz, "field 'mSzwz'", TextView.class);
        target.mTvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'mTvDw'", EditText.class);
        // One local is reused for each clickable view so the same object can be cast into the
        // field, kept for unbind and given a listener.
        View view;
        // Clickable views are found untyped first and cast in a second step, because the untyped
        // view is what gets stored and handed the listener; the message names both the field and
        // the handler for the error case.
        view = Utils.findRequiredView(source, R.id.img_rs, "field 'mImgRs' and method 'onViewClicked'");
        target.mImgRs = Utils.castView(view, R.id.img_rs, "field 'mImgRs'", ImageView.class);
        imgRsClickView = view;
        // The debouncing listener shares one enabled flag across all its instances and re-enables
        // it on a post to the view's thread, so a second tap on any of these twelve views within
        // the same frame is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same method and passes the tapped view, so the activity
                // tells the twelve sources apart, for example by p0.getId().
                target.onViewClicked(p0);
            }
        });
        target.mFindDanwei = Utils.findRequiredViewAsType(source, R.id.find_danwei, "field 'mFindDanwei'", RelativeLayout.class);
        target.mTv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
        target.mTvJjcd = Utils.findRequiredViewAsType(source, R.id.tv_jjcd, "field 'mTvJjcd'", TextView.class);
        target.mImgR = Utils.findRequiredViewAsType(source, R.id.img_r, "field 'mImgR'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rel_jjcd, "field 'mRelJjcd' and method 'onViewClicked'");
        target.mRelJjcd = Utils.castView(view, R.id.rel_jjcd, "field 'mRelJjcd'", RelativeLayout.class);
        relJjcdClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvs = Utils.findRequiredViewAsType(source, R.id.tvs, "field 'mTvs'", TextView.class);
        target.mTvJsdw = Utils.findRequiredViewAsType(source, R.id.tv_jsdw, "field 'mTvJsdw'", TextView.class);
        target.mImgJsdw = Utils.findRequiredViewAsType(source, R.id.img_jsdw, "field 'mImgJsdw'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rel_jsdw, "field 'mRelJsdw' and method 'onViewClicked'");
        target.mRelJsdw = Utils.castView(view, R.id.rel_jsdw, "field 'mRelJsdw'", RelativeLayout.class);
        relJsdwClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mLeixings = Utils.findRequiredViewAsType(source, R.id.leixings, "field 'mLeixings'", TextView.class);
        target.mTvLeixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'mTvLeixing'", TextView.class);
        target.mImgLeixing = Utils.findRequiredViewAsType(source, R.id.img_leixing, "field 'mImgLeixing'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rel_leiixing, "field 'mRelLeiixing' and method 'onViewClicked'");
        target.mRelLeiixing = Utils.castView(view, R.id.rel_leiixing, "field 'mRelLeiixing'", RelativeLayout.class);
        relLeiixingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A TextView is wired the same way as the image and layout rows; the listener does not
        // depend on the view's class.
        view = Utils.findRequiredView(source, R.id.tv_guimo, "field 'mTvGuimo' and method 'onViewClicked'");
        target.mTvGuimo = Utils.castView(view, R.id.tv_guimo, "field 'mTvGuimo'", TextView.class);
        tvGuimoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mEditShejirenshu = Utils.findRequiredViewAsType(source, R.id.edit_shejirenshu, "field 'mEditShejirenshu'", EditText.class);
        target.mEditShejidanwei = Utils.findRequiredViewAsType(source, R.id.edit_shejidanwei, "field 'mEditShejidanwei'", EditText.class);
        target.mRgSfszydsr = Utils.findRequiredViewAsType(source, R.id.rg_sfszydsr, "field 'mRgSfszydsr'", RadioGroup.class);
        target.mEditXingming = Utils.findRequiredViewAsType(source, R.id.edit_xingming, "field 'mEditXingming'", EditText.class);
        target.mEditShenfenzhenghao = Utils.findRequiredViewAsType(source, R.id.edit_shenfenzhenghao, "field 'mEditShenfenzhenghao'", EditText.class);
        target.mEditJuzhudizhi = Utils.findRequiredViewAsType(source, R.id.edit_juzhudizhi, "field 'mEditJuzhudizhi'", EditText.class);
        target.mLinSfsdsr = Utils.findRequiredViewAsType(source, R.id.lin_sfsdsr, "field 'mLinSfsdsr'", LinearLayout.class);
        target.mIncludeMaoduntiaojie = Utils.findRequiredViewAsType(source, R.id.include_maoduntiaojie, "field 'mIncludeMaoduntiaojie'", LinearLayout.class);
        target.mIsniming = Utils.findRequiredViewAsType(source, R.id.isniming, "field 'mIsniming'", TextView.class);
        target.mRg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'mRg'", RadioGroup.class);
        target.mRelSfnm = Utils.findRequiredViewAsType(source, R.id.rel_sfnm, "field 'mRelSfnm'", RelativeLayout.class);
        target.mLianxiRenEt = Utils.findRequiredViewAsType(source, R.id.lianxiRen_et, "field 'mLianxiRenEt'", EditText.class);
        target.mLianxiRenPhoneEt = Utils.findRequiredViewAsType(source, R.id.lianxiRenPhone_et, "field 'mLianxiRenPhoneEt'", EditText.class);
        target.mLinLianxiren = Utils.findRequiredViewAsType(source, R.id.lin_lianxiren, "field 'mLinLianxiren'", LinearLayout.class);
        target.mShiJMShEt = Utils.findRequiredViewAsType(source, R.id.shiJMSh_et, "field 'mShiJMShEt'", EditText.class);
        // This pair of clickable images and the similar pair at img_yuyin and img_del2 each go to
        // the same shared handler as the rest, with no argument beyond the view itself.
        view = Utils.findRequiredView(source, R.id.img_shipin, "field 'mImgShipin' and method 'onViewClicked'");
        target.mImgShipin = Utils.castView(view, R.id.img_shipin, "field 'mImgShipin'", ImageView.class);
        imgShipinClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_del, "field 'mImgDel' and method 'onViewClicked'");
        target.mImgDel = Utils.castView(view, R.id.img_del, "field 'mImgDel'", ImageView.class);
        imgDelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRelShipin = Utils.findRequiredViewAsType(source, R.id.rel_shipin, "field 'mRelShipin'", RelativeLayout.class);
        // Looked up without a class argument, so any view type under this id is accepted and no
        // cast can fail here.
        target.mViewShipin = Utils.findRequiredView(source, R.id.view_shipin, "field 'mViewShipin'");
        target.mImgYinpin = Utils.findRequiredViewAsType(source, R.id.img_yinpin, "field 'mImgYinpin'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.img_yuyin, "field 'mImgYuyin' and method 'onViewClicked'");
        target.mImgYuyin = Utils.castView(view, R.id.img_yuyin, "field 'mImgYuyin'", ImageView.class);
        imgYuyinClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_del2, "field 'mImgDel2' and method 'onViewClicked'");
        target.mImgDel2 = Utils.castView(view, R.id.img_del2, "field 'mImgDel2'", ImageView.class);
        imgDel2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRelYinpin = Utils.findRequiredViewAsType(source, R.id.rel_yinpin, "field 'mRelYinpin'", RelativeLayout.class);
        target.mViewYinpin = Utils.findRequiredView(source, R.id.view_yinpin, "field 'mViewYinpin'");
        // Assigned as a NestedGridView, so the layout must declare that exact class or a subclass
        // at this id.
        target.mGridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'mGridview'", NestedGridView.class);
        view = Utils.findRequiredView(source, R.id.paizhao, "field 'mPaizhao' and method 'onViewClicked'");
        target.mPaizhao = Utils.castView(view, R.id.paizhao, "field 'mPaizhao'", ImageView.class);
        paizhaoClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.shipin, "field 'mShipin' and method 'onViewClicked'");
        target.mShipin = Utils.castView(view, R.id.shipin, "field 'mShipin'", ImageView.class);
        shipinClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yinpin, "field 'mYinpin' and method 'onViewClicked'");
        // The last clickable view is cast to RecordButton, so the layout must use that class here;
        // it still receives the same debouncing click listener as the plain images.
        target.mYinpin = Utils.castView(view, R.id.yinpin, "field 'mYinpin'", RecordButton.class);
        yinpinClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Final lookup; once it returns, all of the target's bound fields are set and all twelve
        // listeners are attached.
        target.mLinBottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'mLinBottom'", LinearLayout.class);
    }

    /**
     * Called once when the activity no longer needs its views, typically as it is destroyed, so
     * neither the activity nor this binder keeps the view tree reachable.
     */
    @Override
    public void unbind() {
        // Copies the field to a local so the target can still be written to after the field itself
        // is reset below.
        WoYaoShangBao_sjActivity target = this.target;
        // A second unbind finds the field already null and throws instead of repeating the
        // clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Reset before any other work so that even if a later step throws, a repeat call is still
        // refused.
        this.target = null;

        // Nulls every view field the constructor assigned, including those that also got
        // listeners, so the activity stops holding references to the view tree.
        target.mMapview = null;
        target.mSzwz = null;
        target.mTvDw = null;
        target.mImgRs = null;
        target.mFindDanwei = null;
        target.mTv = null;
        target.mTvJjcd = null;
        target.mImgR = null;
        target.mRelJjcd = null;
        target.mTvs = null;
        target.mTvJsdw = null;
        target.mImgJsdw = null;
        target.mRelJsdw = null;
        target.mLeixings = null;
        target.mTvLeixing = null;
        target.mImgLeixing = null;
        target.mRelLeiixing = null;
        target.mTvGuimo = null;
        target.mEditShejirenshu = null;
        target.mEditShejidanwei = null;
        target.mRgSfszydsr = null;
        target.mEditXingming = null;
        target.mEditShenfenzhenghao = null;
        target.mEditJuzhudizhi = null;
        target.mLinSfsdsr = null;
        target.mIncludeMaoduntiaojie = null;
        target.mIsniming = null;
        target.mRg = null;
        target.mRelSfnm = null;
        target.mLianxiRenEt = null;
        target.mLianxiRenPhoneEt = null;
        target.mLinLianxiren = null;
        target.mShiJMShEt = null;
        target.mImgShipin = null;
        target.mImgDel = null;
        target.mRelShipin = null;
        target.mViewShipin = null;
        target.mImgYinpin = null;
        target.mImgYuyin = null;
        target.mImgDel2 = null;
        target.mRelYinpin = null;
        target.mViewYinpin = null;
        target.mGridview = null;
        target.mPaizhao = null;
        target.mShipin = null;
        target.mYinpin = null;
        target.mLinBottom = null;

        // Each listener is an inner object that captures the target, so detaching it lets the
        // views stop pointing back at the activity; the stored view is then dropped as well.
        imgRsClickView.setOnClickListener(null);
        imgRsClickView = null;
        relJjcdClickView.setOnClickListener(null);
        relJjcdClickView = null;
        relJsdwClickView.setOnClickListener(null);
        relJsdwClickView = null;
        relLeiixingClickView.setOnClickListener(null);
        relLeiixingClickView = null;
        tvGuimoClickView.setOnClickListener(null);
        tvGuimoClickView = null;
        imgShipinClickView.setOnClickListener(null);
        imgShipinClickView = null;
        imgDelClickView.setOnClickListener(null);
        imgDelClickView = null;
        imgYuyinClickView.setOnClickListener(null);
        imgYuyinClickView = null;
        imgDel2ClickView.setOnClickListener(null);
        imgDel2ClickView = null;
        paizhaoClickView.setOnClickListener(null);
        paizhaoClickView = null;
        shipinClickView.setOnClickListener(null);
        shipinClickView = null;
        yinpinClickView.setOnClickListener(null);
        yinpinClickView = null;
    }
}
