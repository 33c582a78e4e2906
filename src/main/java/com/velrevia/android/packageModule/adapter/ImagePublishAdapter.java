/*
 * Backs a grid of picked image paths followed by an add cell. The add cell disappears once the
 * list holds nine. getView inflates a new cell on every call. At the position equal to the list
 * size it shows the add icon; elsewhere it loads the path with Glide and shows a delete icon.
 * Tapping the delete icon passes its position to the registered OnClickListener, which must be set
 * before any delete icon is tapped.
 */
package com.velrevia.android.packageModule.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.weldevex.base.util.BitmapUtil;
import com.velrevia.android.R;

import java.util.ArrayList;
import java.util.List;

public class ImagePublishAdapter extends BaseAdapter {
    private List<String> mDataList = new ArrayList<String>();
    private Context mContext;
    private String tag;
    private OnClickListener listener;
    private Bitmap perBitmap;
    private BitmapUtil bitmapUtil;
    private Bitmap bitmap;
    private Double picWidth;
    private Double picHight;

    public ImagePublishAdapter(Context context, List<String> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    public ImagePublishAdapter(Context context, List<String> dataList, String tag) {
        mContext = context;
        mDataList = dataList;
        this.tag = tag;
    }

    @Override
    public int getCount() {
        // A null list still yields one cell, the add cell at position 0.
        if (mDataList == null) {
            return 1;
        } else if (mDataList.size() == 9) {
            // With 9 paths all nine cells are images and there is no add cell, whereas 3 paths
            // give 4 cells, with the add cell at position 3.
            return 9;
        } else {
            return mDataList.size() + 1;
        }

    }

    @Override
    public Object getItem(int position) {
        // Maps positions the same way getView indexes mDataList; the add cell has no item.
        if (mDataList == null || mDataList.size() != 9) {
            if (mDataList != null && position >= 0 && position < mDataList.size()) {
                return mDataList.get(position);
            } else {
                return null;
            }
        } else {
            return mDataList.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnClickListener(OnClickListener listeners) {
        listener = listeners;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = View.inflate(mContext, R.layout.pictureselect_module_multimg_list_item_publish, null);
        ImageView item_grid_image = view.findViewById(R.id.item_grid_image);
        final ImageView image_shanchu = view.findViewById(R.id.image_shanchu);
        image_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the index; removing the path and refreshing the grid is left to the
                // listener.
                listener.OnClick(position);
            }
        });


        picWidth = picHight = 80.0;
        // True only when position equals the list size, so with nine paths no cell qualifies.
        if (isShowAddItem(position)) {
            image_shanchu.setVisibility(View.GONE);
            Glide.with((Activity) mContext).load(R.mipmap.new_btn_add_pic).into(item_grid_image);
        } else {
            image_shanchu.setVisibility(View.VISIBLE);
            // Both known tags and the null or empty tag load the image the same way, while any
            // other tag leaves the image view unloaded.
            if (tag != null && !tag.equals("")) {
                if (tag.equals("上报")) {
                    Glide.with((Activity) mContext).load(mDataList.get(position)).placeholder(R.mipmap.zz_msg1_img).error(R.mipmap.zz_msg1_img).into(item_grid_image);
                } else if (tag.equals("编辑上报")) {
                    Glide.with((Activity) mContext).load(mDataList.get(position)).placeholder(R.mipmap.zz_msg1_img).error(R.mipmap.zz_msg1_img).into(item_grid_image);
                }
            } else {
                Glide.with((Activity) mContext).load(mDataList.get(position)).placeholder(R.mipmap.zz_msg1_img).error(R.mipmap.zz_msg1_img).into(item_grid_image);
            }

        }

        return view;
    }

    private boolean isShowAddItem(int position) {
        int size = mDataList == null ? 0 : mDataList.size();
        return position == size;
    }


    /**
     * Callback for delete taps, receiving the tapped cell's index into the data list.
     */
    public interface OnClickListener {
        void OnClick(int position);

    }
}
