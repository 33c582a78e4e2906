package com.velrevia.android.ZZModule.tiaojieModule.domain;

/**
 * One node of a progress timeline; only used as an element type (JinDuActivity, NodeProgressAdapter).
 */
public class LogisticsData {
}
