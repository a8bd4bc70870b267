/*
 * Collects CircularData_Table objects in a LinkedList created on the first add, so
 * getCircularDataTables returns null until something has been added.
 */
package com.bravonia.response;

import java.util.LinkedList;
import java.util.List;

public class CircularArrayClass {
    List<CircularData_Table> circularDataTables;

    public List<CircularData_Table> getCircularDataTables() {
        return circularDataTables;
    }

    public void add(CircularData_Table table){
        if(circularDataTables==null){
            circularDataTables=new LinkedList<>();
        }
        circularDataTables.add(table);
    }
}
