package uz.mnsh.ussdstart.models;

/**
 * One news item: its text, its title and the link to the full article.
 */
public class Uz_News_Data {

    private final String text;
    private final String title;
    private final String link;

    /**
     * The parameter order is text, then title, then link, so callers must not pass the title
     * first.
     */
    public Uz_News_Data(String text, String title, String link) {
        this.text = text;
        this.title = title;
        this.link = link;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
