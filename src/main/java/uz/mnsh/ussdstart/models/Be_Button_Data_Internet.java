/*
 * Uzmobile's button row as a Be_Base_Data_Internet; its inherited getType returns 3.
 */
package uz.mnsh.ussdstart.models;

public class Be_Button_Data_Internet extends Uz_Button_Data_Internet implements Be_Base_Data_Internet {
    public Be_Button_Data_Internet(String text, String tag) {
        super(text, tag);
    }
}
