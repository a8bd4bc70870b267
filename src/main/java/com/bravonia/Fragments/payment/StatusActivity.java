/*
 * Shows the string passed in the launching Intent's "transStatus" extra in one text view.
 * showToast displays its message with a "Toast: " prefix for the long duration.
 */
package com.bravonia.Fragments.payment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.bravonia.CommonActivity;
import com.bravonia.R;

public class StatusActivity extends CommonActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        Intent intent = getIntent();
        TextView tv = (TextView)findViewById( R.id.textView1 );
        tv.setText(intent.getStringExtra("transStatus"));
    }

    public void showToast(String message) {

        Toast.makeText(this, "Toast: " + message, Toast.LENGTH_LONG)
                .show();
    }

}
