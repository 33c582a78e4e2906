/*
 * Shows a two-column grid of video monitoring spots for a region named by the fragment title.
 * getInstance stores the title both in a field and in the arguments. onCreateView binds the views,
 * resolves the title, sets the heading, and then initDate builds a fixed list of four spots,
 * filters it by region and attaches an adapter. Tapping an item only shows a toast, and
 * onDestroyView releases the ButterKnife bindings.
 */
package com.velrevia.android.ZZModule.xuelianggongchengModule.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrevia.android.R;
import com.velrevia.android.ZZModule.xuelianggongchengModule.domain.ShiPingBean;
import com.velrevia.android.common.ui.fragment.CommonFragment;
import com.velrevia.android.common.util.ToastUtils;
import com.velrevia.android.packageModule.adapter.MyQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class TaiYuanFragment extends CommonFragment {


  /**
   * Instance new fragment.
   *
   * @param title the title
   * @return the fragment
   */
  public static TaiYuanFragment getInstance(String title) {
      // The title is also kept in the arguments, so it survives fragment re-creation.
      TaiYuanFragment sf = new TaiYuanFragment();
    // Set directly for immediate use. After the system re-creates the fragment this field is
    // empty, and onCreateView reads the argument instead.
    sf.mTitle = title;
    Bundle args = new Bundle();
    args.putString("title", title);
    sf.setArguments(args);
    return sf;
  }

  private View mView;
  private String mTitle;

  MyQuickAdapter<ShiPingBean> mAdapter;
  List<ShiPingBean> mList;

  @BindView(R.id.rv_list)
  RecyclerView mRecyclerView;
  @BindView(R.id.txt_title)
  TextView mTxtTitle;
  Unbinder unbinder;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    mView = inflater.inflate(R.layout.fragment_tai_yuan, container, false);
    unbinder = ButterKnife.bind(this,mView);
    // Falls back to the arguments only when the field was not set, for example after re-creation.
    if (mTitle == null && getArguments() != null) {
      mTitle = getArguments().getString("title");
    }
    // This title is replaced with the province name, so the heading covers the whole province and
    // initDate removes no entries.
    if (mTitle.equals("重点关注")){
      mTitle="山西";
    }
    mTxtTitle.setText(mTitle+"重点区域视频监看");
    // Two columns, so items at odd adapter positions sit in the right column.
    mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
    initDate();

    return mView;
  }

  private void initDate() {
    mList=new ArrayList<>();
    mList.add(new ShiPingBean("山西大剧院","太原市晋源区商务区场南街", R.mipmap.b1,"1234"));
    mList.add(new ShiPingBean("五一广场","太原市迎泽区迎泽大街30号", R.mipmap.b2,"1287"));
    mList.add(new ShiPingBean("大同南城墙","大同市城区操场城西街130号", R.mipmap.b3,"1264"));
    mList.add(new ShiPingBean("大同城区街道","大同市城区关南街道", R.mipmap.b4,"1214"));
    // Removes the higher index first so index 2 still points at the intended item; 太原 keeps items
    // 0 and 1.
    if (mTitle.equals("太原")){
      mList.remove(3);
      mList.remove(2);
    }
    // Removing 1 and then 0 leaves the two 大同 entries, which shift to positions 0 and 1.
    if (mTitle.equals("大同")){
      mList.remove(1);
      mList.remove(0);
    }
    mAdapter=new MyQuickAdapter<ShiPingBean>(R.layout.item_xueliang,mList) {
      @Override
      protected void convert(BaseViewHolder baseViewHolder, ShiPingBean shiPingBean) {
        super.convert(baseViewHolder, shiPingBean);
        baseViewHolder.setText(R.id.item_title,shiPingBean.getName());
        baseViewHolder.setText(R.id.item_address,shiPingBean.getAddress());
        baseViewHolder.setText(R.id.eye_count,shiPingBean.getCount());
        ImageView view = baseViewHolder.getView(R.id.item_icon);
        Glide.with(getActivity()).load(shiPingBean.getIcon()).placeholder(R.mipmap.background_pasx).into(view);
        TextView fgx = baseViewHolder.getView(R.id.fgx);
        //将分割线去除
        if (mAdapter.getViewHolderPosition(baseViewHolder)%2!=0){
          fgx.setVisibility(View.GONE);
        }
      }
    };
    mRecyclerView.setAdapter(mAdapter);

    // Every position shows the same toast, and no playback is started from here.
    mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ToastUtils.showShortToast("监控资源未连接");
      }
    });

  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Releases the view references bound in onCreateView, so the fragment stops holding the
    // destroyed view hierarchy.
    unbinder.unbind();
  }
}
