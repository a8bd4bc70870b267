/*
 * Plain holder pairing a lecture's name with its lecture number.
 */
package com.bravonia.response.studentTimeTable;

public class DayWiseTimeTable {
    public String lactureName;
    public int lectureNumber;

}
