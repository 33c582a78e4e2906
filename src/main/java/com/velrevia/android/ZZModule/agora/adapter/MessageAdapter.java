/*
 * Shows each MessageBean of a list as one chat row: the sender on top and the message in a bubble
 * coloured from the bean. Rows are aligned to the end side for the user's own lines and to the
 * start side for the others. The list is held as given, so the caller adds messages to it and then
 * notifies the adapter.
 */
package com.velrevia.android.ZZModule.agora.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrevia.android.R;
import com.velrevia.android.ZZModule.agora.model.MessageBean;

import java.util.List;

/**
 * Live-room chat lines: sender role above a coloured bubble, the user's own lines on the right.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.Holder> {
    private final LayoutInflater mInflater;
    /**
     * Shared with the caller rather than copied. Any change must be followed by a notify call
     * before the RecyclerView sees it.
     */
    private final List<MessageBean> mList;

    public MessageAdapter(Context context, List<MessageBean> list) {
        mInflater = LayoutInflater.from(context);
        mList = list;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout params are resolved, and attachToRoot is false
        // because RecyclerView adds the view itself.
        return new Holder(mInflater.inflate(R.layout.zz_item_live_message, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MessageBean bean = mList.get(position);
        // START and END follow the layout direction, so the user's own lines go to the right in a
        // left-to-right locale.
        holder.root.setGravity(bean.isBeSelf() ? Gravity.END : Gravity.START);
        holder.sender.setText(bean.getAccount());
        holder.text.setText(bean.getMessage());
        // A bean whose background was never set holds 0, which is a transparent colour.
        holder.text.setBackgroundColor(bean.getBackground());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final LinearLayout root;
        final TextView sender;
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            // The item layout's root must be a LinearLayout, or this cast throws
            // ClassCastException.
            root = (LinearLayout) itemView;
            sender = itemView.findViewById(R.id.msg_sender);
            text = itemView.findViewById(R.id.msg_text);
        }
    }
}
