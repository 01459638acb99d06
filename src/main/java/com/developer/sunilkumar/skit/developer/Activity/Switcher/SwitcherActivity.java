/*
 * Shows an intro carousel: four drawables and four captions are paired by index and shown through
 * an ImageSwitcher and a TextSwitcher that share slide animations. Each Next tap moves both
 * switchers forward by one, wrapping around, and counts the tap in Last. After as many taps as
 * there are slides, Next is replaced by Got it. Skip and Got it both start HomeActivity.
 */
package com.developer.sunilkumar.skit.developer.Activity.Switcher;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.developer.sunilkumar.skit.developer.Activity.HomeActivity;
import com.developer.sunilkumar.skit.developer.R;
import com.wang.avi.Indicator;

public class SwitcherActivity extends AppCompatActivity
{

    private ImageSwitcher imageSwitcher;
    private TextSwitcher textSwitcher;
    private Indicator indicator;
    private TextView txtskip, txtnext, txtgotit;

    /**
     * Img and ContentImg must stay the same length, since one index reads both arrays.
     */
    Integer[] Img = {
            R.drawable.a,
            R.drawable.b,
            R.drawable.c,
            R.drawable.d,
    };
    String[] ContentImg = {
            "Android Development",
            "Core Java",
            "UI/ UX Design",
            "Play Store"
    };

    Integer Count = Img.length;
    /**
     * Starts at 1, so the first Next tap shows index 2.
     */
    Integer CurrentIndex = 1;
    /**
     * Counts Next taps and is never reset, so Got it appears only once.
     */
    Integer Last = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switcher);

        getSupportActionBar().hide();

        imageSwitcher = findViewById(R.id.simpleswitcher);
        txtskip = findViewById(R.id.skip);
        txtnext = findViewById(R.id.next);
        txtnext.setVisibility(View.VISIBLE);

        txtgotit = findViewById(R.id.Gotit);
        txtgotit.setVisibility(View.GONE);

        textSwitcher = findViewById(R.id.txtdeatils);

        // The factory builds the child views the switcher alternates between, and it must be set
        // before any image is assigned.
        imageSwitcher.setFactory(new ViewSwitcher.ViewFactory()
        {
            @Override
            public View makeView()
            {
                ImageView myView = new ImageView(getApplicationContext());
                myView.setScaleType(ImageView.ScaleType.FIT_XY);
                myView.setLayoutParams(new ImageSwitcher.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return myView;
            }
        });

        textSwitcher.setFactory(new ViewSwitcher.ViewFactory()
        {
            @Override
            public View makeView()
            {
                TextView textView = new TextView(getApplicationContext());
                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                textView.setTextSize(50);
                // This later call replaces the size set just above, so captions use 20sp.
                textView.setTextSize(20);
                textView.setTextColor(getResources().getColor(R.color.colorborder));

                return textView;
            }
        });

        // The same animation objects drive both switchers, so the picture and its caption slide in
        // and out together.
        Animation Image_In = AnimationUtils.loadAnimation(this, android.R.anim.slide_in_left);
        Animation Image_Out = AnimationUtils.loadAnimation(this, android.R.anim.slide_out_right);
        imageSwitcher.setInAnimation(Image_In);
        textSwitcher.setInAnimation(Image_In);
        imageSwitcher.setOutAnimation(Image_Out);
        textSwitcher.setOutAnimation(Image_Out);

        txtnext.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Trace with four slides, starting from index 1: taps show indices 2, 3, 0, 1, and
                // the jump from 4 to 0 is the wrap handled below.
                CurrentIndex++;

                if (CurrentIndex == Count)
                {
                    CurrentIndex = 0;
                }
                imageSwitcher.setImageResource(Img[CurrentIndex]);
                textSwitcher.setText(ContentImg[CurrentIndex]);
                Last++;
                // On the fourth tap Last equals Count, so Next is hidden and Got it shown. Both
                // are Integer objects, so equals compares their values.
                if (Count.equals(Last))
                {
                    txtnext.setVisibility(View.GONE);
                    txtgotit.setVisibility(View.VISIBLE);

                }
            }
        });

        txtskip.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // Starts HomeActivity without finishing this activity, so Back returns to the
                // carousel.
                Intent intent = new Intent(SwitcherActivity.this,HomeActivity.class);
                startActivity(intent);
            }
        });

        txtgotit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(SwitcherActivity.this,HomeActivity.class);
                startActivity(intent);
            }
        });
    }
}
