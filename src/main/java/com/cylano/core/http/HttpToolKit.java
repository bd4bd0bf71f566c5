/*
 * Sends JSON POST requests through Apache HttpClient and answers questions about the device's
 * network connection. post builds the request and asks getProxyHost for a proxy, which it only
 * returns when isWapProxyNeeded accepts the active mobile connection. post then executes the
 * request and reads the body line by line through getResponseStream, which unwraps gzip, using
 * getLineSeparator between lines. The other static helpers query ConnectivityManager on their own
 * and turn failures into null or false. The only state is the Context kept for post's proxy
 * lookup.
 */
package com.cylano.core.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.protocol.HTTP;
import org.json.JSONObject;

import com.cylano.core.util.HashUtils;

public class HttpToolKit {

	public static int HTTP_OK = 200;

	/**
	 * Used only by post to look up a proxy for the current connection.
	 */
	private Context mContext;

	public HttpToolKit(Context context) {
		mContext = context;
	}

	/**
	 * Posts data as JSON to url, appends the response body to response and
	 * returns the HTTP status code (0 if no response was received).
	 */
	public int post(String url, JSONObject data, StringBuffer response, int timeout) {
		// Stays 0 unless execute returns, and is set before the body is read, so a failure while
		// reading still reports the real status code.
		int nFlag = 0;

		BufferedReader mReader = null;
		try {
			HttpClient client = new DefaultHttpClient();
			HttpPost request = new HttpPost(url);
			// Pairs with getResponseStream, which unwraps the body when the server answers with
			// gzip.
			request.addHeader("Accept-Encoding", "gzip");

			String str = "";
			// A null payload sends an empty body instead of failing.
			if (data != null) {
				str = data.toString();
			}
			StringEntity entity = new StringEntity(str, "UTF-8");
			entity.setContentType(new BasicHeader(HTTP.CONTENT_TYPE, "application/json"));
			entity.setContentEncoding(new BasicHeader(HTTP.CONTENT_ENCODING, HTTP.UTF_8));

			request.setEntity(entity);

			HttpHost proxy = HttpToolKit.getProxyHost(mContext);
			if (proxy != null) {
				client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
			}
			// The same timeout, in milliseconds, limits both connecting and waiting for data.
			client.getParams().setParameter(HttpConnectionParams.CONNECTION_TIMEOUT, timeout);
			client.getParams().setParameter(HttpConnectionParams.SO_TIMEOUT, timeout);

			HttpResponse httpResponse = client.execute(request);

			nFlag = httpResponse.getStatusLine().getStatusCode();

			InputStream input = getResponseStream(httpResponse);

			mReader = new BufferedReader(new InputStreamReader(input));

			String lineStr = HttpToolKit.getLineSeparator();

			String sTmp = null;

			// Every line, the last one included, gets the separator appended, so a body "a\nb"
			// becomes "a" + sep + "b" + sep.
			while ((sTmp = mReader.readLine()) != null) {
				response.append(sTmp + lineStr);
			}

			mReader.close();

		} catch (Exception e) {
			// Failures are only logged, so the caller sees a status of 0, or a real status with a
			// partial body if reading broke off.
			Log.e("HttpToolKit", e.toString());
		} finally {
			if (mReader != null) {
				try {
					mReader.close();
				} catch (IOException e) {
					Log.e("HttpToolKit", e.toString());
				}
				mReader = null;
			}
		}

		return nFlag;
	}

	/**
	 * Wraps the entity content in a GZIPInputStream only when the first Content-Encoding header is
	 * gzip, in any letter case; other encodings pass through unchanged.
	 */
	private static InputStream getResponseStream(HttpResponse response) throws Exception {
		HttpEntity entity = response.getEntity();
		InputStream is = entity.getContent();
		if (is == null) {
			return null;
		}

		Header header = response.getFirstHeader("Content-Encoding");

		if (header != null && "gzip".equalsIgnoreCase(header.getValue())) { // 使用GZIP
			is = new GZIPInputStream(is);
		}
		return is;
	}
	
	public static String getLineSeparator(){
	    String lineSep;
	    try{
	    	lineSep=System.getProperty("line.separator");//中可能报错：NoSuchMethodError
	    }catch(NoSuchMethodError e){
	    	e.printStackTrace();
	    	// Falls back to a Unix newline when the property lookup is unavailable.
	    	lineSep="\n";
	    }
	    return lineSep;
	}
	
	/**
	 * True only when the active network's type name is MOBILE, its extra info contains "wap" in
	 * any case, and the system default proxy host is non-empty; for example, extra info
	 * "Internet.WAP" lowercases to "internet.wap" and matches. Any exception or NoSuchMethodError
	 * gives false.
	 */
	private static boolean isWapProxyNeeded(Context context){
		try{
			ConnectivityManager manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (manager==null){
		        return false;
		    }
		    android.net.NetworkInfo xinfo = manager.getActiveNetworkInfo();
		    if (xinfo==null){
			    return false;
		    }	
			if(xinfo.getTypeName().equalsIgnoreCase("MOBILE")){
				String extraInfo = xinfo.getExtraInfo();
				if (extraInfo!=null && extraInfo.toLowerCase().contains("wap") && 
						!TextUtils.isEmpty(Proxy.getDefaultHost())){
					return true;
				}
			}
			return false;
		}catch(Exception e){
			e.printStackTrace();
		}catch(NoSuchMethodError e){
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Returns the default proxy when on a mobile WAP connection, otherwise null.
	 */
	public static HttpHost getProxyHost(Context context){
	    HttpHost proxy=null;
	    if(isWapProxyNeeded(context)){ 
	    	Log.v("HttpToolKit", android.net.Proxy.getDefaultHost());
	    	Log.v("HttpToolKit", Integer.toString(android.net.Proxy.getDefaultPort()));
	        proxy = new HttpHost(android.net.Proxy.getDefaultHost(), android.net.Proxy.getDefaultPort());
	    }
	    return proxy;
	}
	public static boolean isNetworkAvailable(Context context) {
		// True when getConnectedNetworkType finds any network in the CONNECTED state.
		return getConnectedNetworkType(context) != null;
	}

	public static String getConnectedNetworkType(Context context) {
		String type = null;
		try {
			Context appContext = HashUtils.toApplicationContext(context);
			ConnectivityManager manager =
					(ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (manager == null) {
				return type;
			}

			// Scans every network, not only the active one.
			NetworkInfo[] infos = manager.getAllNetworkInfo();
			if (infos == null) {
				return type;
			}

			// There is no break, so when several networks are connected, the type name of the last
			// one in the array wins.
			for (int i = 0; i < infos.length; ++i) {
				if (infos[i].getState() == NetworkInfo.State.CONNECTED) {
					type = infos[i].getTypeName();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} catch (NoSuchMethodError e) {
			e.printStackTrace();
		}
		return type;
	}
	public static boolean isWifiConnected(Context context){
    	boolean isWifiConnected = false;
    	try{
	    	final ConnectivityManager connectivityManager= (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
       		if(connectivityManager!=null){
				final android.net.NetworkInfo wifiNetworkInfo = connectivityManager
							.getActiveNetworkInfo();
				if (wifiNetworkInfo != null) {
					// Only the active network is checked, so Wi-Fi that is connected but not
					// active reports false.
					isWifiConnected = wifiNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI;
				}
	    	}
		}catch(Exception e){
			e.printStackTrace();
		} catch (NoSuchMethodError e) {
			e.printStackTrace();
		}
		return isWifiConnected;
	}
}
