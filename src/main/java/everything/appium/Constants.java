/*
 * ChatTest expects ChatActivity to pick an entry by the Cat1 count modulo chatmsg.length, so with
 * three stories a count of 4 shows the second one. The private constructor prevents instances.
 */
package everything.appium;

/**
 * Chat stories for ChatActivity, one string each; "#" separates the messages of a story.
 */
public final class Constants {

    private Constants() {}

    public static final String[] chatmsg = {
            "Hi..#Heyy, aap kon he?#Main Akansha, aap ki purani dost#Oh..kaise he aap?#mst, aap bataiye?#bye..messge krna wapas..",
            "Good morning..#very good morning..#aaj kya plan he?#movie chalogee?#jarur...#accha ji..bye",
            "Kahiye ji kaise he?#busy hu, app bataiye?#khana ho gaya?#abhi nhi khaya..#thodi der se ..#gn sd tc.."
    };
}
