/*
 * Stores three FriendlyMessage rows through ChatDbHelper on the Robolectric application and reads
 * them back by unique key. It expects two rows for chat-1 in insertion order, one for chat-2 and
 * an empty list for an unknown key. The total size is compared with the count taken before the
 * inserts, as the database may already hold rows.
 */
package everything.appium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatDbHelperTest {

    /**
     * Builds a message through the setters only; id is left unset, so the test does not depend on
     * it.
     */
    private static FriendlyMessage message(String name, String text, String img, String uniq) {
        FriendlyMessage message = new FriendlyMessage();
        message.setName(name);
        message.setText(text);
        message.setPhotoUrl(img);
        message.setUniquekey(uniq);
        return message;
    }

    @Test
    public void storesMessagesAndGivesThemBackByKey() {
        ChatDbHelper db = new ChatDbHelper(RuntimeEnvironment.getApplication());
        int before = db.getSize();
        db.addMsg(message("Akansha", "Hi", "a.png", "chat-1"));
        db.addMsg(message("Vivek", "Heyy", "v.png", "chat-2"));
        db.addMsg(message("Akansha", "Kaise he?", "a.png", "chat-1"));

        List<FriendlyMessage> chat1 = db.getChatMsgs("chat-1");
        // Order matters here: the first chat-1 message returned must be the first one added.
        assertEquals(2, chat1.size());
        assertEquals("Akansha", chat1.get(0).getName());
        assertEquals("Hi", chat1.get(0).getText());
        assertEquals("a.png", chat1.get(0).getPhotoUrl());
        assertEquals("Kaise he?", chat1.get(1).getText());
        assertEquals("Vivek", db.getChatMsgs("chat-2").get(0).getName());
        assertTrue(db.getChatMsgs("no-such-chat").isEmpty());
        assertEquals(before + 3, db.getSize());
        db.close();
    }
}
