package com.developer.sunilkumar.skit.developer.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.developer.sunilkumar.skit.developer.R;

/**
 * The Technology screen opened from the home grid (see CustomAdapter): its layout shows its title.
 */
public class TechnologyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_technology);
    }
}
