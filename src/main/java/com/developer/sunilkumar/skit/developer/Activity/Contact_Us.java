package com.developer.sunilkumar.skit.developer.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.developer.sunilkumar.skit.developer.R;

/**
 * The Contact Us screen opened from the home grid (see CustomAdapter): its layout shows its title.
 */
public class Contact_Us extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
    }
}
