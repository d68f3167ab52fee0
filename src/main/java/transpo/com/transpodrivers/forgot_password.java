/*
 * Shows the forgot-password layout under the title "Forgot Password". buttonclick starts
 * LoginDrivers without finishing this screen, so Back returns here.
 */
package transpo.com.transpodrivers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class forgot_password extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        setTitle("Forgot Password");
    }

    public void buttonclick(View view)
    {
        startActivity(new Intent(this,LoginDrivers.class));
    }
}
