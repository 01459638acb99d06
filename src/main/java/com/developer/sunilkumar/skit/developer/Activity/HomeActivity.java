/*
 * Shows a two-column grid filled by one Retrofit request, which is started at the end of onCreate.
 * When the response has a body, the activity's list is replaced with the result and a new
 * CustomAdapter over that list is attached. When the body is missing or the network call fails, a
 * custom toast is shown. That toast's view is inflated once in onCreate, and its image and text
 * views are looked up then so the failure callback can fill and reuse them.
 */
package com.developer.sunilkumar.skit.developer.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.developer.sunilkumar.skit.developer.Activity.Adapter.CustomAdapter;
import com.developer.sunilkumar.skit.developer.Activity.Manger.ApiClient;
import com.developer.sunilkumar.skit.developer.Activity.Model.BaseResponse;
import com.developer.sunilkumar.skit.developer.Activity.Model.DataModel;
import com.developer.sunilkumar.skit.developer.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends AppCompatActivity {
    private RecyclerView mView;
    private List<DataModel> dataModels = new ArrayList<>();
    private View view;
    private ImageView customimg;
    private TextView customtxt;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        mView = findViewById(R.id.mView);
        // Uses two spans per row, so five items lay out in rows of 2, 2 and 1.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(),2);
        mView.setLayoutManager(manager);
        //for toast
        view = getLayoutInflater().inflate(R.layout.custom_toast_layout,findViewById(R.id.customlayout));

        customimg = view.findViewById(R.id.toastimg);
        customtxt = view.findViewById(R.id.toasttxt);

        // Runs last so the grid and the toast views already exist before any callback touches
        // them.
        PrepareData();
    }

    //fetches the home items through retrofit and shows them in the grid

    private void PrepareData() {
        Call<BaseResponse<List<DataModel>>>call = ApiClient.getClient().getDeveloperData();
        call.enqueue(new Callback<BaseResponse<List<DataModel>>>() {
            @Override
            public void onResponse(Call<BaseResponse<List<DataModel>>> call, Response<BaseResponse<List<DataModel>>> response) {

                BaseResponse<List<DataModel>> res = response.body();
                // An error status leaves no body; it is shown as a failure.
                if (res == null) {
                    // Routes an error status to onFailure so it shows the same "Network
                    // Connection" toast.
                    onFailure(call, new Throwable(response.message()));
                    return;
                }
                // Clears the list before adding, so a repeated load replaces the items instead of
                // adding them twice.
                dataModels.clear();
                dataModels.addAll(res.getResult());
                // A new adapter is attached on each load. The application context passed here is
                // replaced by the parent's context inside CustomAdapter.
                CustomAdapter adapter = new CustomAdapter(getApplicationContext(),dataModels);
                mView.setAdapter(adapter);
      }

            @Override
            public void onFailure(Call<BaseResponse<List<DataModel>>>call, Throwable t) {

                //for toast...
                customtxt.setText("Network Connection");
                customimg.setImageResource(R.drawable.iconapk);
                Toast toast = new Toast(getApplicationContext());
                toast.setDuration(Toast.LENGTH_LONG);
                // Reuses the one view inflated in onCreate, with its text and image set just
                // above.
                toast.setView(view);
                toast.show();
            }
     });
    }
}
