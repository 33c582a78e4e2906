/*
 * Image view that works as an on/off toggle. Each click flips a boolean, which starts as false.
 * The new value is then passed to the registered OnSwitchClickListener, if there is one. The
 * current state can be read back through isCheck().
 */
package com.quatevel.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * 切换的ImageView
 */
public class SwitchImageView extends ImageView {

    private boolean isCheck;
    private OnSwitchClickListener onSwitchClickListener;

    public interface OnSwitchClickListener{
        void onClick(boolean ischeck);
    }

    public SwitchImageView(Context context) {
        this(context,null);
    }

    public SwitchImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SwitchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The toggle depends on this click listener. Calling setOnClickListener on this view later
        // replaces it, and the state then stops changing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                isCheck = !isCheck;
                if(onSwitchClickListener != null) {
                	onSwitchClickListener.onClick(isCheck);
                }
            }
        });
    }

    public boolean isCheck(){
        return isCheck;
    }

    public void setOnSwitchClickListener(OnSwitchClickListener onSwitchClickListener) {
		this.onSwitchClickListener = onSwitchClickListener;
	}

}
