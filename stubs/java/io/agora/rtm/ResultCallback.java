// Stand-in for the Agora RTM 1.x SDK (io.agora.rtm.ResultCallback), not served by Maven.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
