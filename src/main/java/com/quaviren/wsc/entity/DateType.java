package com.quaviren.wsc.entity;

/**
 * Which fields the date picker offers: all, year-month-day-hour-minute, year-month-day-hour,
 * year-month-day, hour-minute.
 */
public enum DateType {
    TYPE_ALL, TYPE_YMDHM, TYPE_YMDH, TYPE_YMD, TYPE_HM
}
