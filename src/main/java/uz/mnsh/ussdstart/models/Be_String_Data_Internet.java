/*
 * Uzmobile's text row as a Be_Base_Data_Internet; getType returns 2.
 */
package uz.mnsh.ussdstart.models;

public class Be_String_Data_Internet extends Uz_String_Data_Internet implements Be_Base_Data_Internet {
    public Be_String_Data_Internet(String text) {
        super(text);
    }
}
