/*
 * A checked exception carrying only a message; callers must catch or declare it.
 */
package com.weldevex.base.exception;

/**
 * Webservice连接或解析失败
 */
public class AppWebserviceHttpException extends Exception {
    public AppWebserviceHttpException(String message) {
        super(message);
    }
}
