/*
 * Adapts a java.net.HttpURLConnection to ksoap2's ServiceConnection interface. Each call is
 * forwarded to the single connection opened in the constructor. The request method, headers and
 * connect timeout only take effect if they are set before connect() is called or a stream is
 * opened, because HttpURLConnection fixes them once it is connected.
 */
package com.weldevex.base.webservice;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.ksoap2.transport.ServiceConnection;

/**
 * Custom封装的ServiceConnection实现类
 * 作用：可设置连接超时时间
 */
public class AppServiceConnection implements ServiceConnection {

    private HttpURLConnection connection;

    public AppServiceConnection(String url) throws IOException{
        // openConnection only creates the connection object; no network traffic happens until
        // connect() or a stream call.
        connection = (HttpURLConnection)new URL(url).openConnection();
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
    }
    
    @Override
    public void connect() throws IOException{
    	connection.connect();
    }

    @Override
    public void disconnect() {
    	connection.disconnect();
    }

    @Override
    public void setRequestProperty(String requestMethod, String requestContent) {
    	connection.setRequestProperty(requestMethod, requestContent);
    }

    @Override
    public void setRequestMethod(String requestMethod) throws IOException {
    	connection.setRequestMethod(requestMethod);
    }

    @Override
    public OutputStream openOutputStream() throws IOException {
        return connection.getOutputStream();
    }

    @Override
    public InputStream openInputStream() throws IOException{
        return connection.getInputStream();
    }

    @Override
    public InputStream getErrorStream() {
        // Null when the server reported no error.
        return connection.getErrorStream();
    }
    
    public void setConnectionTimeOut(int timeout){
    	// Limits only establishing the connection, not reading the response.
    	connection.setConnectTimeout(timeout);
    }
}
