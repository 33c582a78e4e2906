// Stand-in for ksoap2 2.x (org.ksoap2.SoapEnvelope), not served by Maven.
// A SOAP 1.1 envelope: bodyOut is sent, bodyIn holds what came back. The XML writing and
// reading is done by SoapSerializationEnvelope.
package org.ksoap2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public abstract class SoapEnvelope {
    public static final int VER10 = 100;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public Object bodyIn;
    public Object bodyOut;
    public int version;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** The request document, UTF-8. */
    public abstract byte[] createRequestData();

    /** Reads a response document into bodyIn; a SOAP fault becomes an IOException. */
    public abstract void parse(XmlPullParser parser) throws IOException, XmlPullParserException;
}
