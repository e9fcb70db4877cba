/*
 * Read-only date given as int year, month and day, plus an array of time-slot strings for that
 * date.
 */
package com.sc.meihaomall.net.bean;

/**
 * 可选配送/自提日期及其时段
 */
public class TimeBean {
    private int year;
    private int month;
    private int day;
    private String[] time;

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    /**
     * getTime returns the array itself, not a copy, so changing its elements changes this object.
     */
    public String[] getTime() {
        return time;
    }
}
