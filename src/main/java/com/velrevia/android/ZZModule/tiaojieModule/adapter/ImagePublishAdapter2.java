/*
 * Backs an image-picking grid that shows up to nine image paths, each with a delete badge, plus a
 * trailing add tile while fewer than nine are present. getCount decides whether that extra cell
 * exists, and getView uses isShowAddItem to tell the add tile from an image cell. Delete taps are
 * only reported to the registered OnClickListener with the cell position. The adapter never edits
 * the list itself, so the caller must change the list and refresh. mContext must be an Activity,
 * because every Glide call casts it.
 */
package com.velrevia.android.ZZModule.tiaojieModule.adapter;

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

public class ImagePublishAdapter2 extends BaseAdapter {

    /**
     * The caller's list is held by reference, so the caller's later edits show up on the next
     * refresh.
     */
    private List<String> mDataList = new ArrayList<String>();
    private Context mContext;
    private BitmapUtil bitmapUtil;
    private OnClickListener listener;
    private Double picHight;
    private Double picWidth;
    private Bitmap bitmap;
    private Bitmap perBitmap;
    /**
     * Selects the image-loading branch in getView; null or empty is handled like the two
     * recognised values.
     */
    private String tag;

    public ImagePublishAdapter2(Context context, List<String> datas) {
        mContext = context;
        mDataList = datas;
    }
    public ImagePublishAdapter2(Context context, List<String> datas,String tag) {
        mContext = context;
        mDataList = datas;
        this.tag = tag;
    }
    /**
     * For example, three paths give four cells, with the add tile at position 3; nine paths give
     * nine cells and no add tile; a null list gives the single add tile.
     */
    @Override
    public int getCount() {
        if (mDataList == null) {
            return 1;
        }
        if (mDataList.size() == 9) {
            return 9;
        }
        return mDataList.size() + 1;
    }

    /**
     * Positions map directly to images, matching getView; the add tile position yields null. A
     * full list maps directly.
     */
    @Override
    public Object getItem(int position) {
        if (mDataList != null && mDataList.size() == 9) {
            return mDataList.get(position);
        }
        if (mDataList != null && position >= 0 && position < mDataList.size()) {
            return mDataList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    public void setOnClickListener(OnClickListener listener){
        this.listener = listener;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is not reused, so no state carries
        // over between cells.
        View view = View.inflate(mContext, R.layout.pictureselect_module_multimg_list_item_publish, null);
        final ImageView image = view.findViewById(R.id.item_grid_image);
        ImageView shanchu = view.findViewById(R.id.image_shanchu);
        shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnClickListener must have been called first, since the listener is invoked
                // without a check.
                listener.OnClick(position);
            }
        });
        picWidth = picHight = 80.0;
        if (isShowAddItem(position)) {
            shanchu.setVisibility(View.GONE);
            Glide.with((Activity) mContext).load(R.mipmap.new_btn_add_pic).into(image);
        } else {
            shanchu.setVisibility(View.VISIBLE);
            // A non-empty tag other than the two recognised values skips the load, leaving the
            // image empty.
            if (tag != null && !tag.equals("")) {
                if (tag.equals("上报")) {
                    Glide.with((Activity) mContext).load(mDataList.get(position)).placeholder(R.mipmap.zz_msg1_img).error(R.mipmap.zz_msg1_img).into(image);
                }else if (tag.equals("编辑上报")) {
                    Glide.with((Activity) mContext).load(mDataList.get(position)).placeholder(R.mipmap.zz_msg1_img).error(R.mipmap.zz_msg1_img).into(image);
                }
            }else{
                Glide.with((Activity) mContext).load(mDataList.get(position)).placeholder(R.mipmap.zz_msg1_img).error(R.mipmap.zz_msg1_img).into(image);
            }
        }
        return view;
    }

    /**
     * The add tile is the cell just past the last image. With nine images, position 9 is never
     * requested, so no add tile appears.
     */
    private boolean isShowAddItem(int position) {
        int size = mDataList == null ? 0 : mDataList.size();
        return position == size;
    }

    /**
     * Receives the position of the image whose delete badge was tapped, which is its index in the
     * list.
     */
    public interface OnClickListener {
        void OnClick(int position);
    }
}
