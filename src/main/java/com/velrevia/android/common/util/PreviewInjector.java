/*
 * Puts an activity into read-only preview by disabling views. Fields and methods marked
 * OnlyPreview name the views to disable through reflection. setPagePreview2 also walks the content
 * view tree and disables each EditText and Button outside toolbars. Disabled views lose their
 * enabled, clickable and focusable state, which enableView restores.
 */
package com.velrevia.android.common.util;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.velrevia.android.common.util.annotation.OnlyPreview;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * description:添加编辑预览模式
 */

public class PreviewInjector {

    public static void setPagePreview(Activity activity) {

        //利用反射模式禁用 OnlyPreview 注解 的View
        reflectDisableClick(activity);

    }

    private static void reflectDisableClick(Activity activity) {
        // Declared members cover only the concrete activity class, not anything inherited from its
        // superclasses.
        Class<? extends Activity> objClass = activity.getClass();
        OnlyPreview onlyPreview = null;
        try {
            Field[] declaredFields = objClass.getDeclaredFields();
            Object obj;
            if (declaredFields != null) {
                for (Field field : declaredFields) {
                    onlyPreview = field.getAnnotation(OnlyPreview.class);
                    if (onlyPreview != null) {
                        // Lets private annotated fields be read; a null or non-View value is
                        // skipped.
                        field.setAccessible(true);
                        obj = field.get(activity);
                        if (obj instanceof View) {
                            View view = (View) obj;
                            disableView(view);
                        }

                    }
                }
            }

            Method[] declaredMethods = objClass.getDeclaredMethods();
            if (declaredMethods != null) {
                for (Method method : declaredMethods) {
                    onlyPreview = method.getAnnotation(OnlyPreview.class);
                    if (onlyPreview != null) {
                        int[] viewIds = onlyPreview.value();
                        // On methods the annotation carries view ids instead; -1 entries are
                        // skipped, and an id missing from the layout gives null, which disableView
                        // ignores.
                        if (viewIds != null && viewIds.length > 0) {
                            for (int viewId : viewIds) {
                                if (viewId != -1) {
                                    View view = activity.findViewById(viewId);
                                    disableView(view);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any reflection failure stops the rest of the scan but is only printed, so the page
            // still opens.
            e.printStackTrace();
        }
    }

    public static void setPagePreview2(Activity activity) {

        //利用反射模式禁用 OnlyPreview 注解 的View
        reflectDisableClick(activity);
        //根据视图层级关系禁用EditText，Button控件
        setViewGroupPreview((ViewGroup) activity.findViewById(android.R.id.content));

    }

    public static void setViewGroupPreview(ViewGroup viewGroup) {
        // A Toolbar is skipped whole, so its navigation and menu buttons stay usable.
        if (viewGroup instanceof Toolbar) {
            return;
        }
        View child = null;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            child = viewGroup.getChildAt(i);
            // Containers are recursed into but never disabled themselves; among leaf views only
            // EditText and Button are turned off.
            if (child instanceof ViewGroup) {
                setViewGroupPreview((ViewGroup) child);
            } else {
                if (child instanceof EditText || child instanceof Button) {
                    disableView(child);
                }
            }
        }
    }

    public static void disableView(View view) {
        if (view != null) {
            view.setEnabled(false);
            view.setClickable(false);
            view.setFocusable(false);
        }
    }

    public static void enableView(View view) {
        if (view != null) {
            view.setEnabled(true);
            view.setClickable(true);
            view.setFocusable(true);
        }
    }

}
