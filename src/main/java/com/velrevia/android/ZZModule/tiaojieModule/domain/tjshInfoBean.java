/*
 * Declares an empty class with no fields, methods or state.
 */
package com.velrevia.android.ZZModule.tiaojieModule.domain;

public class tjshInfoBean {
}
