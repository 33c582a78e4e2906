/*
 * Describes one HTTP request, meaning its type string, URL, headers, parameters and upload files,
 * together with UI hooks: a progress-dialog flag, a button and a LoadSir state view. The nested
 * Builder gathers these values through chained setters, and build() copies them into a fresh
 * OkBase through its setters. Every field is public and also has a getter and setter. Maps, button
 * and LoadService are stored by reference, so later changes the caller makes to them are seen
 * through the request object.
 */
package com.velrevia.android.common.commonModule.httpModule.domain;

import android.widget.Button;

import com.kingja.loadsir.core.LoadService;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OkBase {
    /**
     * 请求类型
     */
    public String requestType;
    /**
     * 请求连接
     */
    public String requestUrl;
    /**
     * 请求header
     */
    public HashMap<String, String> requestHeaders;
    /**
     * 请求参数
     */
    public HashMap<String, Object> params;
    /**
     * 上传文件存放
     */
    public HashMap<String, List<File>> files;
    /**
     * 判断是否展示进度框
     */
    public boolean isLoading = false;
    /**
     * 是否更新过公共参数
     */
    public boolean isTokenRefreshed = false;
    /**
     * 控件状态，用于稍后在刷新操作后重新启用状态
     */
    public Button mButton;
    /**
     * 状态视图
     */
    public LoadService mLoadSir;

    /**
     * 获取按钮
     *
     * @return
     */
    public Button getButton() {
        return mButton;
    }

    /**
     * 设置按钮
     *
     * @param mButton
     */
    public void setButton(Button mButton) {
        this.mButton = mButton;
    }


    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public LoadService getLoadSir() {
        return mLoadSir;
    }

    public void setLoadSir(LoadService mLoadSir) {
        this.mLoadSir = mLoadSir;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public HashMap<String, String> getRequestHeaders() {
        return requestHeaders;
    }

    public void setRequestHeaders(HashMap<String, String> requestHeaders) {
        this.requestHeaders = requestHeaders;
    }

    public HashMap<String, Object> getParams() {
        return params;
    }

    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }

    public HashMap<String, List<File>> getFiles() {
        return files;
    }

    public void setFiles(HashMap<String, List<File>> files) {
        this.files = files;
    }

    /**
     * Mutable builder with fluent setters. build() reads the current fields on each call, so one
     * builder can produce several OkBase objects that share the same map and view references.
     */
    public static class Builder {
        public String requestType;
        public String requestUrl;
        public HashMap<String, String> requestHeaders;
        public HashMap<String, Object> params;
        public HashMap<String, List<File>> files;
        /**
         * Defaults to false, so the progress flag stays off unless setIsLoading(true) is called.
         */
        public boolean isLoading = false;
        public Button mButton;
        public LoadService mLoadSir;

        /**
         * All fields start null, except isLoading, which starts false, until a setter assigns
         * them.
         */
        public Builder() {

        }

        public Builder setRequestType(String requestType) {
            this.requestType = requestType;
            return this;
        }

        public Builder setIsLoading(boolean isLoading) {
            this.isLoading = isLoading;
            return this;
        }

        public Builder setRequestUrl(String requestUrl) {
            this.requestUrl = requestUrl;
            return this;
        }

        public Builder setRequestHeaders(HashMap<String, String> requestHeaders) {
            this.requestHeaders = requestHeaders;
            return this;
        }

        public Builder setParams(Map<String, Object> params) {
            // A null argument or an existing HashMap is kept as the same instance, not copied. Any
            // other Map is copied into a new HashMap so the field type holds; for example, a
            // two-entry TreeMap becomes a new two-entry HashMap, and later edits to that TreeMap
            // are not seen.
            this.params = (params == null || params instanceof HashMap) ? (HashMap<String, Object>) params : new HashMap<>(params);
            return this;
        }

        public Builder setFiles(HashMap<String, List<File>> files) {
            this.files = files;
            return this;
        }

        public Builder setLoadSir(LoadService mLoadSir) {
            this.mLoadSir = mLoadSir;
            return this;
        }

        public Builder setButton(Button mbutton) {
            this.mButton = mbutton;
            return this;
        }

        /**
         * isTokenRefreshed has no builder setter, so every built instance starts with it false.
         */
        public OkBase build() {
            OkBase okBase = new OkBase();
            okBase.setRequestType(requestType);
            okBase.setRequestUrl(requestUrl);
            okBase.setRequestHeaders(requestHeaders);
            okBase.setParams(params);
            okBase.setFiles(files);
            okBase.setLoadSir(mLoadSir);
            okBase.setLoading(isLoading);
            okBase.setButton(mButton);
            return okBase;
        }


    }
}
