/*
 * Holds one line of text for a row; getType returns 2, the value that selects the text layout.
 */
package uz.mnsh.ussdstart.models;

/**
 * Text-only row.
 */
public class Uz_String_Data_Internet implements Uz_Base_Data_Internet {

    private final String text;

    public Uz_String_Data_Internet(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public int getType() {
        return 2;
    }
}
