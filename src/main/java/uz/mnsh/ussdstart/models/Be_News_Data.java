/*
 * A Uz_News_Data item typed for Be_News_List and its listener.
 */
package uz.mnsh.ussdstart.models;

public class Be_News_Data extends Uz_News_Data {
    public Be_News_Data(String text, String title, String link) {
        super(text, title, link);
    }
}
