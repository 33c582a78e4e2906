/*
 * Declares a source that returns a list of LogisticsData items and a count.
 */
package com.velrevia.android.ZZModule.tiaojieModule.adapter;

import com.velrevia.android.ZZModule.tiaojieModule.domain.LogisticsData;

import java.util.List;

public interface NodeProgressAdapter
{
    List<LogisticsData> getData();
    int getCount();
}
