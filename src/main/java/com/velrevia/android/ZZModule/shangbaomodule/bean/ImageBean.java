package com.velrevia.android.ZZModule.shangbaomodule.bean;

/**
 * Reply of rest/upload/ for one uploaded file: the stored file's id and its path on the server.
 */
public class ImageBean {

    private String id;
    private String fileName;

    public String getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }
}
