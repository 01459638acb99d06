/*
 * Collects five text fields (name, email, mobile, location, pincode) and sends them in one
 * Retrofit request when none of them is blank after trimming. The click handler first copies the
 * trimmed text into the activity's String fields, then SendData reads those fields, so the request
 * carries the values from that click. A response with a body shows a success toast and clears the
 * name field. A missing body goes to the same "Insert Failed" toast as a network error. The
 * action-bar Up arrow acts as Back.
 */
package com.developer.sunilkumar.skit.developer.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.developer.sunilkumar.skit.developer.Activity.Manger.ApiClient;
import com.developer.sunilkumar.skit.developer.Activity.Model.BaseResponse;
import com.developer.sunilkumar.skit.developer.Activity.Model.HelpModel;
import com.developer.sunilkumar.skit.developer.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpSupportActivity extends AppCompatActivity {

    private EditText edtFullName,edtEmailAddress,edtMobileNumber,edtLocation,edtPincode;
    private Button btn;
    private String fullName,emailAddress,mobileNumber,location,pincode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_support);
        // Assumes the theme provides an action bar, and enables the Up arrow that
        // onOptionsItemSelected handles.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        edtFullName = findViewById(R.id.fullname);
        edtEmailAddress = findViewById(R.id.emailaddress);
        edtMobileNumber = findViewById(R.id.mobilenumber);
        edtLocation = findViewById(R.id.location);
        edtPincode = findViewById(R.id.pincode);
        btn = findViewById(R.id.submit);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Trimming comes first, so input made only of spaces counts as empty in the check
                // below. For example, "  " becomes "" and blocks the send.
                fullName = edtFullName.getText().toString().trim();
                emailAddress = edtEmailAddress.getText().toString().trim();
                mobileNumber = edtMobileNumber.getText().toString().trim();
                location = edtLocation.getText().toString().trim();
                pincode = edtPincode.getText().toString().trim();
                // All five values must be non-empty. If any one is empty, the toast is shown and
                // no request is made.
                if (!fullName.equals("") && !emailAddress.equals("") && !mobileNumber.equals("")&& !location.equals("")&& !pincode.equals(""))
                {
                    SendData();
                }
                else
                {
                    Toast.makeText(getApplicationContext(),"All Field Mandateory",Toast.LENGTH_LONG).show();
                }

            }

            // This reads the String fields set by the click, so it must run only after they are
            // assigned above.
            private void SendData()
            {
                // Builds the request from the five values just captured. enqueue runs it off the
                // main thread, and Retrofit on Android delivers the callbacks on the main thread,
                // which is why they can show toasts and edit views.
                Call<BaseResponse<List<HelpModel>>>call = ApiClient.getClient().getHelpSupportData(fullName,emailAddress,mobileNumber,location,pincode);
                call.enqueue(new Callback<BaseResponse<List<HelpModel>>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<List<HelpModel>>> call, Response<BaseResponse<List<HelpModel>>> response) {

                        BaseResponse<List<HelpModel>>res = response.body();
                        // An error status leaves no body: nothing was inserted.
                        if (res == null) {
                            // Sends error responses through onFailure so they show the same toast.
                            // The response message goes into the Throwable, but onFailure does not
                            // display it.
                            onFailure(call, new Throwable(response.message()));
                            return;
                        }
                        Toast.makeText(getApplicationContext(),"Insert Successfully",Toast.LENGTH_LONG).show();
                        // Only the name field is cleared on success; the other four fields keep
                        // their text.
                        edtFullName.getText().clear();

                    }

                    @Override
                    public void onFailure(Call<BaseResponse<List<HelpModel>>> call, Throwable t) {
                        // The fields keep their text, so the user can send again.
                        Toast.makeText(getApplicationContext(),"Insert Failed",Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // android.R.id.home is the Up arrow's id. Treating it as Back returns to the existing
        // previous screen instead of starting a new one.
        if(item.getItemId()==android.R.id.home)
        {
            onBackPressed();
            return  true;
        }
        // Any other menu item falls through to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
