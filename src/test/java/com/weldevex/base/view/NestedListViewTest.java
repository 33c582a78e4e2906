/*
 * Builds an activity under Robolectric only as a context and fills a NestedListView with 20 text
 * rows. It then measures and lays the list out inside a 480 by 800 ScrollView. Finally it compares
 * the list's measured height with one row's height times the row count, plus the dividers.
 */
package com.weldevex.base.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NestedListViewTest {

    /** Inside a ScrollView a plain ListView shows one row; the nested one measures every row. */
    @Test
    public void measuresEveryRowInsideAScrollView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            rows.add("row " + i);
        }
        ListView list = new NestedListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
        ScrollView scroll = new ScrollView(activity);
        // Under WRAP_CONTENT inside a ScrollView, the scroll view measures its child's height as
        // unspecified, which is the case the nested list must expand for.
        scroll.addView(list, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        scroll.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 480, 800);

        // One row measured alone at the list's width gives the row height. With row height h and
        // divider height d, the list must be 20h + 19d, since dividers sit only between rows.
        View row = list.getAdapter().getView(0, null, list);
        row.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int expected = rows.size() * row.getMeasuredHeight() + (rows.size() - 1) * list.getDividerHeight();
        assertEquals(expected, list.getMeasuredHeight());
    }
}
