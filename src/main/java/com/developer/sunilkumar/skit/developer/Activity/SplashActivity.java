/*
 * Animates the logo, then after two seconds opens SwitcherActivity and finishes itself, so Back
 * from the next screen does not return here. The activity is itself the Runnable posted to its
 * Handler, so run() holds the step taken when the delay ends, and onDestroy cancels that same
 * Runnable.
 */
package com.developer.sunilkumar.skit.developer.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.developer.sunilkumar.skit.developer.Activity.Switcher.SwitcherActivity;
import com.developer.sunilkumar.skit.developer.R;

public class SplashActivity extends AppCompatActivity implements Runnable {
    private ImageView img;
    private Animation anim;
    /**
     * The Handler is created when the activity is built on the main thread and is tied to that
     * thread's looper, so run() executes on the main thread.
     */
    private Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getSupportActionBar().hide();
        img =findViewById(R.id.logo);
        anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.move);
        img.startAnimation(anim);
        // 2*1000 ms is two seconds, counted from onCreate while the animation plays.
        handler.postDelayed(this,2*1000);



    }

    @Override
    public void run() {
        startActivity(new Intent(this,SwitcherActivity.class));
        // Finishing removes the splash from the back stack.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Closing the splash early (Back) drops the pending step, so the next screen doesn't open.
        handler.removeCallbacks(this);
        super.onDestroy();
    }
}
