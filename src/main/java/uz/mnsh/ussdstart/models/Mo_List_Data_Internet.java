/*
 * Keeps the given list itself, not a copy, so rows added to it later show through getData.
 */
package uz.mnsh.ussdstart.models;

import java.util.ArrayList;

/**
 * The rows of one pager tab.
 */
public class Mo_List_Data_Internet {

    private final ArrayList<Mo_Base_Data_Internet> data;

    public Mo_List_Data_Internet(ArrayList<Mo_Base_Data_Internet> data) {
        this.data = data;
    }

    public ArrayList<Mo_Base_Data_Internet> getData() {
        return data;
    }
}
