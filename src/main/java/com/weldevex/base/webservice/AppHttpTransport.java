/*
 * ksoap2 HTTP transport that supplies an AppServiceConnection with a configurable connect timeout
 * in milliseconds.
 */
package com.weldevex.base.webservice;

import java.io.IOException;

import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.ServiceConnection;

/**
 * 封装的HttpTransport类
 * 作用：可设置连接超时时间
 */
public class AppHttpTransport extends HttpTransportSE {

	/**
	 * Zero, left in place by the one-argument constructor, means HttpURLConnection waits without
	 * limit to connect.
	 */
	private int timeout = 0;
	
    public AppHttpTransport(String url) {
    	super(url);
    }
    
    public AppHttpTransport(String url, int timeout) {
    	super(url);
    	this.timeout = timeout;
    }

    /* 返回一个 org.ksoap2.transport.ServiceConnection 接口的实现类*/
    @Override
    protected ServiceConnection getServiceConnection()throws IOException {
    	// Each invocation opens a fresh connection to url.
    	AppServiceConnection connection = new AppServiceConnection(url);
    	connection.setConnectionTimeOut(timeout);
        return connection;
    }

}
