/*
 * Generic result listener for HTTP calls: subclasses must implement onSuccess, while the
 * business-failure, error and progress hooks have empty bodies, so only the ones needed are
 * overridden. TokenRequest reports parsed results through onSuccess and every failure through
 * onFailed.
 */
package com.velrevia.android.common.commonModule.httpModule.callback;

import com.velrevia.android.common.commonModule.httpModule.response.ErrorInfo;

public abstract class Callback<T> {
   /**
    * 成功回调，返回泛型实体
    *
    * @param t
    */
   public abstract void onSuccess(T t);

   /**
    * 网络上返回的有结果，但业务上请求失败，在此方法中进行操作
    *
    * @param msg
    */
   public void onNoSuccess(String msg) {

   }

   /**
    * 发生异常（server error， json 解析）时回调此方法，可进行toast
    *
    * @param errorInfo
    */
   public void onFailed(ErrorInfo errorInfo) {

   }

   public void onDownloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
   }

   public void onUploadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

   }
}
