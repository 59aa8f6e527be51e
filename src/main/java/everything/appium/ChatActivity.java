/*
 * Reveals one chat story message by message as the user taps the unlock button, then closes the
 * screen. The story is chosen from Constants.chatmsg by a counter stored in AppPreferences. That
 * counter is read on creation and then incremented, so each visit picks the next story and wraps
 * around the array. Each story string is split on "#" into messages, and their bubbles alternate
 * between green and yellow. onCreate also builds a rating dialog whose positive button opens a
 * market link.
 */
package everything.appium;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import java.util.ArrayList;

public class ChatActivity extends AppCompatActivity implements View.OnClickListener {
    private RecyclerView mRecyclerView;
    private ArrayList<Chat> mChatData;
    private ChatAdapter mAdapter;
    private AlertDialog.Builder builder;
    private AlertDialog dialog;
    private Button unlock;
    private int cardIndex=0;
    private int count = 0;
    private String toShowCategory[];
    private int storyIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chatactivity_main);
        String index = getIntent().getStringExtra("index");
        // The index extra must be present and hold a decimal string. A missing or non-numeric
        // value makes parseInt throw.
        cardIndex = Integer.parseInt(index);

        AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animate);

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // initialize the data
        mChatData = new ArrayList<>();

        // Initialize the adapter
        mAdapter = new ChatAdapter(this, mChatData);
        mRecyclerView.setAdapter(mAdapter);

        builder = new AlertDialog.Builder(this);
        builder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If no app can handle the market URI, startActivity throws and the dialog
                        // is only dismissed.
                        try {
                            Uri uri = Uri.parse("market://details?id=" + "jio.tv.new");
                            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

                            startActivity(goToMarket);
                        }catch (Exception e){
                            dialog.dismiss();
                        }
                         }
                });
        builder.setNegativeButton("Later",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        LayoutInflater inflater = getLayoutInflater();
        View ratingView = inflater.inflate(R.layout.rate_us, null);

        builder.setView(ratingView);
        String title = "Please rate this app !!";
        dialog = builder.setTitle(title).create();
        unlock = findViewById(R.id.unlock);
        unlock.setOnClickListener(this);

        toShowCategory = Constants.chatmsg;
        // The count is read before it is incremented: a stored 0 shows story 0 on this visit and
        // story 1 on the next.
        storyIndex = AppPreferences.getInstance(this).getLaunchCat1Count();
        AppPreferences.getInstance(this).incrementCat1Count();
    }

    @Override
    public void onClick(View view) {
        // The button stays disabled while a message is added and is enabled again only after an
        // add.
        unlock.setEnabled(false);
        // Wraps the stored count into the array's range, e.g. a count of 7 with 5 stories selects
        // index 2.
        storyIndex = storyIndex%toShowCategory.length;
        String[] messages = toShowCategory[storyIndex].split("#");

        int color[] = {Color.GREEN, Color.YELLOW};
        // count is the next message's index and picks its color, green when even and yellow when
        // odd. The list held count items before the add, so count is also the new item's position
        // to scroll to.
        if(messages.length > count){
            mChatData.add(new Chat(color[count%2],messages[count]));
            mRecyclerView.scrollToPosition(count);
            mAdapter.notifyDataSetChanged();
            count ++;
            unlock.setEnabled(true);
        }
        else{
            // A tap after the last message reaches here because messages.length is no longer
            // greater than count, so the screen closes.
            this.finish();
        }

    }
}
