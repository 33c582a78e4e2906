package com.velrevia.android.ZZModule.agora.common;

import android.widget.ImageView;

/**
 * EventBus event from the live-room control bar: which button (name) and its image, whose tag holds
 * the Boolean state the button shows (true = on).
 */
public class ButtonBean {
    private String name;
    private ImageView img;

    public ButtonBean(String name, ImageView img) {
        this.name = name;
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public ImageView getImg() {
        return img;
    }
}
