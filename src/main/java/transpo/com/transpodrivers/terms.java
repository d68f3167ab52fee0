/*
 * Displays the terms layout with its title cleared. onclick takes a View, as a layout click
 * handler does, and opens Sign_Up while leaving this screen on the back stack.
 */
package transpo.com.transpodrivers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class terms extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        setTitle(null);
    }

    public void onclick(View view)
    {

        startActivity(new Intent(this,Sign_Up.class));

    }

}
