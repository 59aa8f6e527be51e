/*
 * A message's text and its colour int, both fixed at construction and read back through
 * package-private getters.
 */
package everything.appium;

/**
 * One chat message row: its text and the background colour it is shown on.
 */
class Chat {
    private int backgroundColor;
    private String heading;

    Chat(int backgroundColor, String heading) {
        this.backgroundColor = backgroundColor;
        this.heading = heading;
    }

    String getHeading() {
        return heading;
    }
    int getBackgroundColor() {
        return backgroundColor;
    }
}
