/*
 * Plain holder of a title text and ARGB colours, each starting at a fixed default that the tests
 * compare against.
 */
package com.fendasz.moku.planet.entity;

/** Stand-in for the task SDK's look of its screens: title text and colours, each with a default. */
public class StyleConfig {
    private String titleText = "";
    private int titleColor = 0xFFFFFFFF;
    private int statusBarColor = 0xFFFFFFFF;
    private int tabIndicatorColor = 0xFF2196F3;
    private int titleBackColor = 0xFF333333;
    private int titleTextColor = 0xFF333333;
    private int tabTextColor = 0xFF666666;
    private int tabSelectedTextColor = 0xFF2196F3;
    private int tabBackgroundColor = 0xFFFFFFFF;

    public String getTitleText() { return titleText; }
    public int getTitleColor() { return titleColor; }
    public int getStatusBarColor() { return statusBarColor; }
    public int getTabIndicatorColor() { return tabIndicatorColor; }

    public void setTitleText(String titleText) { this.titleText = titleText; }
    public void setTitleColor(int titleColor) { this.titleColor = titleColor; }
    public void setStatusBarColor(int statusBarColor) { this.statusBarColor = statusBarColor; }
    public void setTabIndicatorColor(int tabIndicatorColor) { this.tabIndicatorColor = tabIndicatorColor; }
    public void setTitleBackColor(int titleBackColor) { this.titleBackColor = titleBackColor; }
    public void setTitleTextColor(int titleTextColor) { this.titleTextColor = titleTextColor; }
    public void setTabTextColor(int tabTextColor) { this.tabTextColor = tabTextColor; }
    public void setTabSelectedTextColor(int tabSelectedTextColor) { this.tabSelectedTextColor = tabSelectedTextColor; }
    public void setTabBackgroundColor(int tabBackgroundColor) { this.tabBackgroundColor = tabBackgroundColor; }
}
