/*
 * Shows the login layout and opens another screen from each of four click handlers, each bound to
 * a button of the layout, as the tests' clicks show.
 */
package transpo.com.transpodrivers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher: a button for each screen that nothing else opens.
 */
public class LoginDrivers extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_drivers);
    }

    public void forgotpassword(View view)
    {
        startActivity(new Intent(this,forgot_password.class));
    }

    public void signup(View view)
    {
        // Sign-up goes through the terms screen first; that screen's accept button is what opens
        // Sign_Up.
        startActivity(new Intent(this,terms.class));
    }

    public void privacypolicy(View view)
    {
        startActivity(new Intent(this,privacy.class));
    }

    public void pendingrequests(View view)
    {
        startActivity(new Intent(this,PendingRequests.class));
    }
}
