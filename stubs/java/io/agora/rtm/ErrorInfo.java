// Stand-in for the Agora RTM 1.x SDK (io.agora.rtm.ErrorInfo), not served by Maven.
// Codes the stand-in reports: 3 invalid user id, 8 already logged in, 102 not logged in,
// 1 other failure (not in the channel).
package io.agora.rtm;

public class ErrorInfo {
    private final int errorCode;
    private final String errorDescription;

    ErrorInfo(int errorCode, String errorDescription) {
        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    @Override
    public String toString() {
        return "ErrorInfo{errorCode=" + errorCode + ", errorDescription='" + errorDescription + "'}";
    }
}
