// Stand-in for ksoap2 2.x (org.ksoap2.serialization.SoapSerializationEnvelope), not served by
// Maven. Writes bodyOut (a SoapObject) as the SOAP body, its properties as child elements in
// order (in the method's namespace when dotNet is set, as .NET services expect), and reads the
// first element of the response body into bodyIn as a SoapObject.
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class SoapSerializationEnvelope extends SoapEnvelope {
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    /** The first property of the response, or null when there is none. */
    public Object getResponse() {
        if (!(bodyIn instanceof SoapObject)) return null;
        SoapObject in = (SoapObject) bodyIn;
        // Only the first property is returned, even when the response holds several; ksoap2
        // returns all of them as a Vector in that case.
        return in.propertyValues.isEmpty() ? null : in.propertyValues.get(0);
    }

    @Override
    public byte[] createRequestData() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        xml.append("<v:Envelope xmlns:i=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:v=\"")
                .append(ENV).append("\"><v:Header /><v:Body>");
        if (bodyOut instanceof SoapObject) {
            SoapObject out = (SoapObject) bodyOut;
            if (dotNet) {
                xml.append('<').append(out.name).append(" xmlns=\"").append(escape(out.namespace)).append("\">");
            } else {
                xml.append("<n0:").append(out.name).append(" xmlns:n0=\"").append(escape(out.namespace)).append("\">");
            }
            writeProperties(xml, out);
            xml.append(dotNet ? "</" : "</n0:").append(out.name).append('>');
        }
        xml.append("</v:Body></v:Envelope>");
        return xml.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void writeProperties(StringBuilder xml, SoapObject object) {
        for (int i = 0; i < object.propertyNames.size(); i++) {
            String name = object.propertyNames.get(i);
            Object value = object.propertyValues.get(i);
            if (value == null) {
                xml.append('<').append(name).append(" i:nil=\"true\" />");
                continue;
            }
            xml.append('<').append(name).append('>');
            if (value instanceof SoapObject) {
                writeProperties(xml, (SoapObject) value);
            } else {
                // Values are written without an i:type attribute, which ksoap2 leaves out only
                // when implicitTypes is set.
                xml.append(escape(String.valueOf(value)));
            }
            xml.append("</").append(name).append('>');
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** The parser must process namespaces. */
    @Override
    public void parse(XmlPullParser parser) throws IOException, XmlPullParserException {
        int event = parser.next();
        while (event != XmlPullParser.END_DOCUMENT
                && !(event == XmlPullParser.START_TAG && "Body".equals(parser.getName()) && ENV.equals(parser.getNamespace()))) {
            event = parser.next();
        }
        if (event == XmlPullParser.END_DOCUMENT) {
            throw new XmlPullParserException("no SOAP body");
        }
        parser.nextTag();
        if (parser.getEventType() != XmlPullParser.START_TAG) {
            bodyIn = null;
            return;
        }
        Object body = readElement(parser);
        if ("Fault".equals(parser.getName()) && ENV.equals(parser.getNamespace())) {
            // A fault is thrown here as an IOException, whereas ksoap2 stores it in bodyIn as a
            // SoapFault that getResponse then throws.
            throw new IOException("SOAP fault: " + (body instanceof SoapObject ? faultString((SoapObject) body) : body));
        }
        bodyIn = body instanceof SoapObject ? body : new SoapObject(parser.getNamespace(), parser.getName());
    }

    private static String faultString(SoapObject fault) {
        int i = fault.propertyNames.indexOf("faultstring");
        return i < 0 ? "" : String.valueOf(fault.propertyValues.get(i));
    }

    /** Reads the element at a START_TAG up to its END_TAG: a String if it has no child elements. */
    private static Object readElement(XmlPullParser parser) throws IOException, XmlPullParserException {
        SoapObject object = new SoapObject(parser.getNamespace(), parser.getName());
        StringBuilder text = new StringBuilder();
        boolean hasChildren = false;
        int event;
        while ((event = parser.next()) != XmlPullParser.END_TAG) {
            if (event == XmlPullParser.START_TAG) {
                hasChildren = true;
                String childName = parser.getName();
                object.addProperty(childName, readElement(parser));
            } else if (event == XmlPullParser.TEXT) {
                text.append(parser.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new XmlPullParserException("unexpected end of document");
            }
        }
        // Simple elements come back as plain Strings, where ksoap2 gives SoapPrimitive values.
        return hasChildren ? object : text.toString();
    }
}
