// Stand-in for ksoap2 2.x (org.ksoap2.transport.ServiceConnection), not served by Maven.
// The HTTP connection a transport sends one SOAP request over (the app supplies its own).
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public interface ServiceConnection {
    void connect() throws IOException;

    void disconnect() throws IOException;

    void setRequestProperty(String key, String value) throws IOException;

    void setRequestMethod(String requestMethod) throws IOException;

    OutputStream openOutputStream() throws IOException;

    InputStream openInputStream() throws IOException;

    InputStream getErrorStream();
}
