/*
 * A mutable bean with a public no-argument constructor, filled field by field through setters, as
 * ChatDbHelperTest does before calling addMsg. Every field starts as null until it is set, and id
 * has a setter but no getter here.
 */
package everything.appium;

/**
 * A chat message as ChatDbHelper stores it; uniquekey groups the messages of one chat.
 */
public class FriendlyMessage {
    private String id;
    private String name;
    private String text;
    private String photoUrl;
    private String uniquekey;

    public FriendlyMessage() {
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getText() {
        return text;
    }
    public void setText(String text) {
        this.text = text;
    }
    public String getPhotoUrl() {
        return photoUrl;
    }
    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
    public String getUniquekey() {
        return uniquekey;
    }
    public void setUniquekey(String uniquekey) {
        this.uniquekey = uniquekey;
    }
}
