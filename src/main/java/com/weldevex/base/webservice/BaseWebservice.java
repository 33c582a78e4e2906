/*
 * Calls SOAP 1.0 web services through ksoap2 and returns the response body as a SoapObject. The
 * two getSyncData methods fix the operation name and its three arguments. setMapByOne and
 * setMapByMany pack names and values into an ordered map. setWebservice turns that map into the
 * request, sends it with a 5000 ms connect timeout, and converts failures into the two application
 * exceptions for the caller to handle.
 */
package com.weldevex.base.webservice;

import android.content.Context;

import com.weldevex.base.exception.AppWebserviceHttpException;
import com.weldevex.base.exception.AppWebserviceNoneException;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParserException;

/**
 * 封装的WebService请求
 * 将异常抛给调用者，由调用者选择对此异常的处理方式
 */
public class BaseWebservice {

	//超时时间（毫秒）
	private static final Integer TIMEOUT = 5000;
	
	/**
	 * 请求：webService，以Xml字符串传参
	 * 
	 * 返回：org.ksoap2.serialization.SoapObject
	 * */
	@SuppressWarnings({ "static-access", "unchecked" } )
	public static SoapObject getSyncDataByXml(Context context, String URL, String NamesSpace, String tranCode, String loginName, String xmlPara) throws AppWebserviceHttpException, AppWebserviceNoneException{
		//设置ws指定方法
		String action = NamesSpace.endsWith("/")?NamesSpace+"getSyncDataByXml":NamesSpace+"/getSyncDataByXml";
		// The action above joins the namespace to the operation name, adding a slash only when the
		// namespace has no trailing one: both ns/ and ns give ns/getSyncDataByXml.
		String method ="getSyncDataByXml";//webService里面的方法名
		String[] name = {"tranCode","loginName","xmlPara"};
		Object[] value = new Object[3];
		value[0] = tranCode;
		value[1] = loginName;
		value[2] = xmlPara;
		//将方法参数组装到SoapObject
		return setMapByMany(context, URL, NamesSpace, method, name, value, action);
	}
	
	/**
	 * 请求：webService，以Json字符串传参
	 * 
	 * 返回：org.ksoap2.serialization.SoapObject
	 * */
	@SuppressWarnings({ "static-access", "unchecked" } )
	public static SoapObject getSyncDataByJson(Context context, String URL, String NamesSpace, String tranCode, String loginName, String jsonPara) throws AppWebserviceHttpException, AppWebserviceNoneException{
		//设置ws指定方法
		String action = NamesSpace.endsWith("/")?NamesSpace+"getSyncDataByJson":NamesSpace+"/getSyncDataByJson";
		// Same action rule as getSyncDataByXml; only the operation name and the third argument
		// name differ.
		String method ="getSyncDataByJson";//webService里面的方法名
		String[] name = {"tranCode","loginName","jsonPara"};
		Object[] value = new Object[3];
		value[0] = tranCode;
		value[1] = loginName;
		value[2] = jsonPara;
		//将方法参数组装到SoapObject
		return setMapByMany(context, URL, NamesSpace, method, name, value, action);
	}
	
	/**
	 * 传入单个参数 请求webService 返回组装成SoapObject对象
	 * 
	 * */
	@SuppressWarnings("unchecked" )
	@Deprecated//已废弃的
	public static SoapObject setMapByOne(Context context, String URL, String NamesSpace, String method, String name, String value, String action ) throws AppWebserviceHttpException, AppWebserviceNoneException{
		HashMap<Object,Object> m = null;
		// With a null name the map stays null, and the request is sent with no parameters.
		if(name!=null){
			m = new LinkedHashMap<Object,Object>();
			m.put(name, value);
		}
		//将方法参数组装到SoapObject
		return setWebservice(context, URL, NamesSpace, method, m, action);
	}
	
	/**
	 * 传入多个参数 请求webService 返回组装成SoapObject对象
	 * 
	 * */
	@SuppressWarnings({ "unchecked", "static-access" })
	public static SoapObject setMapByMany(Context context, String URL, String NamesSpace, String method, String[] name, Object[] value, String action ) throws AppWebserviceHttpException, AppWebserviceNoneException{
		//组装入参
		HashMap<Object,Object> m = new LinkedHashMap<Object,Object>();
		// The loop runs over value, so name needs at least as many entries. The LinkedHashMap
		// keeps the array order, which the SOAP body follows.
		for (int i = 0; i < value.length; i++) {
			m.put(name[i], value[i]);
		}
		//将方法参数组装到SoapObject
		return setWebservice(context, URL, NamesSpace, method, m, action);
	}
	
	/**
	 * 请求webService 返回组装成SoapObject对象
	 * 
	 * */
	@SuppressWarnings({ "unchecked", "static-access" })
	private static SoapObject setWebservice(Context context, String URL, String NamesSpace, String method, HashMap<Object,Object> m, String action ) throws AppWebserviceHttpException, AppWebserviceNoneException{
		//将方法参数组装到SoapObject
        SoapObject param = new SoapObject(NamesSpace, method);
        if (m != null) {
            for (Map.Entry<Object, Object> e : m.entrySet()) {
                // Keys become property names through toString, in insertion order.
                param.addProperty(e.getKey().toString(), e.getValue());
            }
        }
        //生成SoapSerializationEnvelope
        SoapSerializationEnvelope envelop = new SoapSerializationEnvelope(SoapEnvelope.VER10);
        envelop.bodyOut = param;
        // ksoap2 switch for services hosted on .NET.
        envelop.dotNet = true;
        envelop.setOutputSoapObject(param);
        //生成HttpTransportSE
        AppHttpTransport ht = new AppHttpTransport(URL,TIMEOUT);
        try{
        	//调用Webservice
            ht.call(action, envelop);
            // A null response is turned into AppWebserviceNoneException. Otherwise bodyIn is cast
            // to SoapObject, so a body of any other type throws ClassCastException.
            if(null != envelop.getResponse()){
            	//获取Webservice解析返回数据并返回
            	return envelop.bodyIn==null? null:(SoapObject) envelop.bodyIn;
            }else{
            	throw new AppWebserviceNoneException("Webservice返回为空");
            }
        }catch(IOException e){
        	// Network failures, including timeouts, become AppWebserviceHttpException with a fixed
        	// message, and the caught exception is not attached.
        	throw new AppWebserviceHttpException("Webservice连接异常");
        }catch(XmlPullParserException e){
        	// An unparseable reply also becomes AppWebserviceHttpException, told apart only by its
        	// message.
        	throw new AppWebserviceHttpException("Webservice解析返回信息异常");
        }
	}
}
