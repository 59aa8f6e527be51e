package everything.appium;

/**
 * One chat message row: its text and the background colour it is shown on.
 */
class Chat {
    private int colorForgn;
    private String heading;

    Chat(int colorForgn, String heading) {
        this.colorForgn = colorForgn;
        this.heading = heading;
    }

    String getHeading() {
        return heading;
    }
    int getcolorForgn() {
        return colorForgn;
    }
}
