/*
 * Shows the carrier extra of the starting intent in the carrier TextView. Without that extra,
 * getStringExtra gives null and the TextView shows empty text.
 */
package everything.appium;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Placeholder player screen: shows the carrier it was opened for.
 */
public class PlayerDummy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        TextView carrier = findViewById(R.id.carrier);
        carrier.setText(getIntent().getStringExtra("carrier"));
    }
}
