/*
 * Keeps the given list itself, not a copy, so rows added to it later show through getData.
 */
package uz.mnsh.ussdstart.models;

import java.util.ArrayList;

/**
 * The rows of one pager tab.
 */
public class Be_List_Data_Internet {

    private final ArrayList<Be_Base_Data_Internet> data;

    public Be_List_Data_Internet(ArrayList<Be_Base_Data_Internet> data) {
        this.data = data;
    }

    public ArrayList<Be_Base_Data_Internet> getData() {
        return data;
    }
}
