package com.bravonia.response;

/**
 * Item type of CircularFragment's list field, which no code reads or fills.
 */
public class DashBoard_Data {
}
