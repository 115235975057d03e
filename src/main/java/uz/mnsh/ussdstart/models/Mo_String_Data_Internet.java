/*
 * Uzmobile's text row as a Mo_Base_Data_Internet; getType returns 2.
 */
package uz.mnsh.ussdstart.models;

public class Mo_String_Data_Internet extends Uz_String_Data_Internet implements Mo_Base_Data_Internet {
    public Mo_String_Data_Internet(String text) {
        super(text);
    }
}
