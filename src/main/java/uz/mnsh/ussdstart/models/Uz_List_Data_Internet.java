/*
 * Keeps the given list itself, not a copy, so rows added to it later show through getData.
 */
package uz.mnsh.ussdstart.models;

import java.util.ArrayList;

/**
 * The rows of one pager tab.
 */
public class Uz_List_Data_Internet {

    private final ArrayList<Uz_Base_Data_Internet> data;

    public Uz_List_Data_Internet(ArrayList<Uz_Base_Data_Internet> data) {
        this.data = data;
    }

    public ArrayList<Uz_Base_Data_Internet> getData() {
        return data;
    }
}
