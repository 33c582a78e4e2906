/*
 * String constants naming request kinds: GET and POST variants, a JSON post, file upload and file
 * download.
 */
package com.velrevia.android.common.commonModule.httpModule.request;

public class RequestType {

    public final static String GET = "get";
    public final static String GETForString = "getForString";
    public final static String POST = "post";
    public final static String POSTFORSTRING = "postForString";
    public final static String POSTJSON = "postJson";
    public final static String UPLOADFILE = "uploadFile";
    public final static String DOWNLOADFILE = "downloadFile";
}
