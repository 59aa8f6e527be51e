/*
 * Covers ChatActivity and ChatHelper. The first test raises the Cat1 count to at least the number
 * of stories and opens ChatActivity, which adds one to the count. It then clicks unlock once per
 * message of the expected story, checking each new row's text and its alternating background, and
 * one more click must finish the activity. The other tests call ChatHelper.getMessage thirty times
 * per case and require every reply to come from the pool that its rules name.
 */
package everything.appium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void unlockRevealsTheStoryPickedByTheWrappedCat1CountThenFinishes() {
        AppPreferences prefs = AppPreferences.getInstance(RuntimeEnvironment.getApplication());
        // Raising the count to at least chatmsg.length makes the pick wrap around: with three
        // stories and a count of 3, story 0 is expected.
        while (prefs.getLaunchCat1Count() < Constants.chatmsg.length) {
            prefs.incrementCat1Count();
        }
        int n = prefs.getLaunchCat1Count();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("index", "4");
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Launching adds exactly one to Cat1, while the expected story below uses n, the count
        // read before the launch.
        assertEquals(n + 1, prefs.getLaunchCat1Count());

        String[] messages = Constants.chatmsg[n % Constants.chatmsg.length].split("#");
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        View unlock = activity.findViewById(R.id.unlock);
        int[] colours = {Color.GREEN, Color.YELLOW};
        for (int i = 0; i < messages.length; i++) {
            unlock.performClick();
            // The list is laid out again after every click so that the row just added is bound and
            // can be found.
            recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            recyclerView.layout(0, 0, 1080, 4000);
            assertEquals(i + 1, recyclerView.getAdapter().getItemCount());
            TextView row = (TextView) recyclerView.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(messages[i], row.getText().toString());
            // Even positions are green and odd positions are yellow, so row 2 is green and row 3
            // is yellow.
            assertEquals(colours[i % 2], ((ColorDrawable) row.getBackground()).getColor());
            assertFalse(activity.isFinishing());
        }
        unlock.performClick();
        assertTrue(activity.isFinishing());
    }

    private static void assertReplyFrom(String[] pool, String text, boolean isNewChat,
                                        boolean isFirstMsg, String person) {
        // Repeated so that a reply from a wider pool that overlaps this one shows up.
        List<String> replies = Arrays.asList(pool);
        for (int i = 0; i < 30; i++) {
            String reply = ChatHelper.getMessage(text, isNewChat, isFirstMsg, 3, person);
            assertTrue(text + " -> " + reply, replies.contains(reply));
        }
    }

    @Test
    public void firstMessagesGreetWhateverTheText() {
        assertReplyFrom(ChatHelper.firstTimeGreetings, "whatsapp?", true, true, "Akansha");
        // With isFirstMsg set, greetings win even over keyword text; isNewChat chooses the
        // first-time pool over the regular one.
        assertReplyFrom(ChatHelper.regularGreetings, "whatsapp?", false, true, "Akansha");
    }

    @Test
    public void theFirstMatchingKeywordRuleNamesThePool() {
        // "app" and "do" both match: the whatsapp rule comes first.
        assertReplyFrom(ChatHelper.whatsapp, "which app do you use", false, false, "Akansha");
        assertReplyFrom(ChatHelper.howRu, "How are you", false, false, "Akansha");
        assertReplyFrom(ChatHelper.whatrudoing, "kya kar rhe ho", false, false, "Akansha");
        assertReplyFrom(ChatHelper.gm, "Good Morning", false, false, "Akansha");
        assertReplyFrom(ChatHelper.love, "I love you", false, false, "Akansha");
        assertReplyFrom(ChatHelper.from, "where are you from", false, false, "Akansha");
    }

    @Test
    public void otherTextFallsToSaySomethingThePersonsPoolOrTheDefault() {
        // Whitespace-only text gets saySomething. For other unmatched text the person names the
        // pool, so Vivek gives akanshaSharma, and an unknown name gives def.
        assertReplyFrom(ChatHelper.saySomething, "   ", false, false, "Akansha");
        assertReplyFrom(ChatHelper.akanshaSharma, "hmm", false, false, "Vivek");
        assertReplyFrom(ChatHelper.ShrastiRathore, "hmm", false, false, "Aryan");
        assertReplyFrom(ChatHelper.NidhiSudha, "hmm", false, false, "Riyarth");
        assertReplyFrom(ChatHelper.def, "hmm", false, false, "Somebody");
    }
}
