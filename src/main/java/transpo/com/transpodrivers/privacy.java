/*
 * Displays the privacy layout; setTitle(null) clears the title so the action bar shows no text.
 */
package transpo.com.transpodrivers;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class privacy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        setTitle(null);
    }
}
