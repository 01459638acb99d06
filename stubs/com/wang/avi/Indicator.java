package com.wang.avi;

/**
 * Stand-in for the AVLoadingIndicatorView library's Indicator, which no registry here serves.
 * SwitcherActivity only declares a field of this type, so the type alone is enough.
 */
public abstract class Indicator {
}
