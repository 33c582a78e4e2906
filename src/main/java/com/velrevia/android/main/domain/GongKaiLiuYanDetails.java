/*
 * Holds the attachment list of a message, each entry exposing only its file name.
 */
package com.velrevia.android.main.domain;

import java.util.List;

/**
 * 留言详情（提交留言 addliuy 的返回体）
 */
public class GongKaiLiuYanDetails {
    /** 附件 */
    private List<AttchIdArrBean> attchIdArr;

    public static class AttchIdArrBean {
        private String fileName;

        public String getFileName() {
            return fileName;
        }
    }
}
