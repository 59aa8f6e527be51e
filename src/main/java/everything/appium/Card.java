/*
 * Holds one card's values, set in the constructor and read back through package-private getters,
 * with no setters. MainActivity builds three of these and passes them to CardAdapter inside its
 * item list.
 */
package everything.appium;

/**
 * One row of the card list: its texts, the drawable shown beside them and the page a tap opens.
 */
class Card {
    private String title;
    private String info;
    private int imageResource;
    private String heading;
    private String webPageUrl;

    /**
     * imageResource is a drawable resource id such as R.drawable.jio, not an image itself.
     */
    Card(String title, String info, int imageResource, String heading, String webPageUrl) {
        this.title = title;
        this.info = info;
        this.imageResource = imageResource;
        this.heading = heading;
        this.webPageUrl = webPageUrl;
    }

    String getTitle() {
        return title;
    }
    String getInfo() {
        return info;
    }
    int getImageResource() {
        return imageResource;
    }
    String getHeading() {
        return heading;
    }
    String getWebPageUrl() {
        return webPageUrl;
    }
}
