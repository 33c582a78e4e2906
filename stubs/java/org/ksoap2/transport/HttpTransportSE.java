// Stand-in for ksoap2 2.x (org.ksoap2.transport.HttpTransportSE), not served by Maven.
// Posts the envelope's request document to url over the ServiceConnection the subclass gives
// (the app's AppHttpTransport does) and parses the reply, or the error body of a failed reply
// (a SOAP fault comes with HTTP 500), into the envelope.
package org.ksoap2.transport;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class HttpTransportSE {
    protected String url;

    public HttpTransportSE(String url) {
        this.url = url;
    }

    protected abstract ServiceConnection getServiceConnection() throws IOException;

    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        byte[] request = envelope.createRequestData();
        ServiceConnection connection = getServiceConnection();
        try {
            connection.setRequestProperty("User-Agent", "ksoap2-android");
            connection.setRequestProperty("SOAPAction", "\"" + (soapAction == null ? "" : soapAction) + "\"");
            connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            connection.setRequestProperty("Content-Length", String.valueOf(request.length));
            connection.setRequestMethod("POST");
            connection.connect();
            OutputStream out = connection.openOutputStream();
            out.write(request);
            out.flush();
            out.close();
            InputStream in;
            try {
                in = connection.openInputStream();
            } catch (IOException e) {
                in = connection.getErrorStream();
                if (in == null) {
                    throw e;
                }
            }
            try {
                XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
                parser.setInput(in, null);
                envelope.parse(parser);
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }
}
