package com.velrevia.android.ZZModule.agora.model;

/**
 * One chat line of the live room: who sent it (role name), the text, whether it is the user's own,
 * and the bubble colour.
 */
public class MessageBean {
    private String account;
    private String message;
    private boolean beSelf;
    private int background;

    public MessageBean(String account, String message, boolean beSelf) {
        this.account = account;
        this.message = message;
        this.beSelf = beSelf;
    }

    public String getAccount() {
        return account;
    }

    public String getMessage() {
        return message;
    }

    public boolean isBeSelf() {
        return beSelf;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }
}
