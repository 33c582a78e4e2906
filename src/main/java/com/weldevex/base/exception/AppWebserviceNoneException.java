/*
 * A checked exception carrying only a message; callers must catch or declare it.
 */
package com.weldevex.base.exception;

/**
 * Webservice返回为空
 */
public class AppWebserviceNoneException extends Exception {
    public AppWebserviceNoneException(String message) {
        super(message);
    }
}
