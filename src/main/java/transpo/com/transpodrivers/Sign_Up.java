/*
 * Shows a screen titled "Sign Up", reached from the terms screen's accept button.
 */
package transpo.com.transpodrivers;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Sign_Up extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("Sign Up");
    }
}
