package com.weldevex.base.util;

/**
 * 后台任务：即 android.os.AsyncTask（onPreExecute / doInBackground / onPostExecute）
 */
public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {
}
